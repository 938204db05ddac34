/*
 * Immutable record of one imported custom map: its numeric id, display name, act number and the
 * folder under the cdmaps folder that holds its files.
 */
package net.welnevan.craft_defense.cdmap;

import java.nio.file.Path;

public class CdmapEntry {

    private final int id;
    private final String name;
    private final int act;
    private final String folderName;

    public CdmapEntry(int id, String name, int act, String folderName) {
        this.id = id;
        this.name = name;
        this.act = act;
        this.folderName = folderName;
    }

    public int getId() { return id; }
    public String getName() { return name; }
    public int getAct() { return act; }
    public String getFolderName() { return folderName; }

    /** Returns the full path to this map's thumbnail.png */
    public Path getThumbnailPath() {
        return CdmapIndex.getCdmapsFolder().resolve(folderName).resolve("thumbnail.png");
    }

    @Override
    public String toString() {
        // For example, id 3, name "Frost Keep" and act 2 give "[3] Frost Keep (Act 2)".
        return "[" + id + "] " + name + " (Act " + act + ")";
    }
}

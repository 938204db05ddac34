/*
 * Keeps the list of imported custom maps in index.json inside the cdmaps folder. The file is a
 * JSON array of objects with id, name, act and folder keys. loadIndex reads it into CdmapEntry
 * objects, and saveIndex rewrites it whole. addEntry and removeEntry load, edit and save the full
 * list on each call, and skip the save when the load failed, so an unreadable index is not
 * overwritten by a partial list. Apart from the lastLoadFailed flag, nothing is cached between
 * calls.
 */
package net.welnevan.craft_defense.cdmap;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class CdmapIndex {

    /**
     * Pretty printing writes the saved index as indented JSON, one object per map.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /** True when the most recent loadIndex() call could not read the whole file. */
    private static boolean lastLoadFailed = false;

    /** Returns the cdmaps folder inside the game directory. */
    public static Path getCdmapsFolder() {
        Minecraft mc = Minecraft.m_91087_();
        // Rebuilt on every call by appending craft_defense/cdmaps to the directory in f_91069_;
        // nothing is cached, so the result follows that field.
        return mc.f_91069_.toPath().resolve("craft_defense").resolve("cdmaps");
    }

    /** Returns the path to index.json. */
    public static Path getIndexFile() {
        return getCdmapsFolder().resolve("index.json");
    }

    /**
     * Loads all entries from index.json.
     * Returns an empty list if the file does not exist yet.
     */
    public static List<CdmapEntry> loadIndex() {
        List<CdmapEntry> entries = new ArrayList<>();
        Path indexFile = getIndexFile();
        // The flag is reset before each read so it reflects only this call. The early returns for
        // a missing file or an empty array leave it false.
        lastLoadFailed = false;

        if (!Files.exists(indexFile)) return entries;

        try (Reader reader = Files.newBufferedReader(indexFile)) {
            JsonArray array = GSON.fromJson(reader, JsonArray.class);
            // An empty index.json parses to null and is treated as an empty list, not as a
            // failure.
            if (array == null) return entries;

            for (int i = 0; i < array.size(); i++) {
                // An object missing a key or holding the wrong type throws and ends the loop.
                // Entries read before it stay in the returned list.
                JsonObject obj = array.get(i).getAsJsonObject();
                int id        = obj.get("id").getAsInt();
                String name   = obj.get("name").getAsString();
                int act       = obj.get("act").getAsInt();
                String folder = obj.get("folder").getAsString();
                entries.add(new CdmapEntry(id, name, act, folder));
            }
        } catch (Exception e) {
            // For example, with three objects where the second lacks folder, the list holds only
            // the first entry and this flag is true.
            lastLoadFailed = true;
            System.err.println("[CraftDefense] Failed to load cdmap index: " + e.getMessage());
        }

        return entries;
    }

    /**
     * Overwrites index.json with the provided list.
     */
    public static void saveIndex(List<CdmapEntry> entries) {
        Path indexFile = getIndexFile();
        try {
            // Creates the cdmaps folder if no import has made it yet, so the first save can
            // succeed.
            Files.createDirectories(indexFile.getParent());
            JsonArray array = new JsonArray();
            for (CdmapEntry entry : entries) {
                JsonObject obj = new JsonObject();
                obj.addProperty("id",     entry.getId());
                obj.addProperty("name",   entry.getName());
                obj.addProperty("act",    entry.getAct());
                obj.addProperty("folder", entry.getFolderName());
                array.add(obj);
            }
            // newBufferedWriter truncates the existing file, so the new array fully replaces the
            // previous index. Errors are only printed, and the caller gets no return value.
            try (Writer writer = Files.newBufferedWriter(indexFile)) {
                GSON.toJson(array, writer);
            }
        } catch (Exception e) {
            System.err.println("[CraftDefense] Failed to save cdmap index: " + e.getMessage());
        }
    }

    /**
     * Adds a new entry to the index.
     */
    public static void addEntry(CdmapEntry entry) {
        List<CdmapEntry> entries = loadIndex();
        // Skipping here keeps a partial list from replacing the unreadable file; in that case the
        // new entry is not stored.
        if (lastLoadFailed) return;
        // No id check is made, so an entry whose id already exists is appended alongside the old
        // one.
        entries.add(entry);
        saveIndex(entries);
    }

    /**
     * Removes an entry from the index by ID.
     */
    public static void removeEntry(int id) {
        List<CdmapEntry> entries = loadIndex();
        if (lastLoadFailed) return;
        // Removes every entry with this id, not just the first. An unknown id leaves the list
        // unchanged, but the file is still rewritten.
        entries.removeIf(e -> e.getId() == id);
        saveIndex(entries);
    }
}

/*
 * Imports custom map archives. importCdmap first checks the archive's size and zip format. It then
 * requires manifest.json, map.nbt and thumbnail.png at the archive root and derives a folder name
 * from the manifest's id and name. It copies the map and thumbnail into that folder, writes a
 * formatted manifest and records the map through CdmapIndex.addEntry. Checks run in order and
 * return at the first failure, and the size, zip, entry, key, path and duplicate checks all happen
 * before the folder is created. openFilePicker opens a native dialog that returns a chosen file,
 * which a caller can then pass to importCdmap.
 */
package net.welnevan.craft_defense.cdmap;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.lwjgl.BufferUtils;
import org.lwjgl.PointerBuffer;
import org.lwjgl.system.MemoryStack;
import org.lwjgl.util.tinyfd.TinyFileDialogs;

public class CdmapImporter {

    private static final Gson GSON = new Gson();
    /**
     * Compared with the archive's size on disk, not its unpacked size. 64 * 1024 * 1024 is
     * 67,108,864, which still fits in int arithmetic before widening to long.
     */
    private static final long MAX_SIZE_BYTES = 64 * 1024 * 1024; // 64MB

    /**
     * Each failure value matches one early return or catch in importCdmap. IO_ERROR covers any
     * IOException raised once the archive is opened for reading.
     */
    public enum ImportResult {
        SUCCESS,
        FILE_TOO_LARGE,
        NOT_A_ZIP,
        MISSING_MANIFEST,
        MISSING_NBT,
        MISSING_THUMBNAIL,
        INVALID_MANIFEST,
        ALREADY_IMPORTED,
        IO_ERROR
    }

    /**
     * Imports the given .zip file into the cdmaps folder and adds it to the index.
     */
    public static ImportResult importCdmap(File cdmapFile) {
        // Size check
        if (cdmapFile.length() > MAX_SIZE_BYTES) {
            // A missing file reports length 0, so it passes this check and is reported by the zip
            // check as NOT_A_ZIP instead.
            return ImportResult.FILE_TOO_LARGE;
        }

        // Zip validity check
        if (!isValidZip(cdmapFile)) {
            return ImportResult.NOT_A_ZIP;
        }

        // The archive is opened a second time here, after isValidZip has closed its own handle;
        // try-with-resources closes it on every return below.
        try (ZipFile zip = new ZipFile(cdmapFile)) {

            // Check required files
            ZipEntry manifestEntry  = zip.getEntry("manifest.json");
            ZipEntry nbtEntry       = zip.getEntry("map.nbt");
            ZipEntry thumbEntry     = zip.getEntry("thumbnail.png");

            // Checked in this order, so an archive lacking both map.nbt and thumbnail.png reports
            // MISSING_NBT. Names must match exactly at the root, so maps/manifest.json would not
            // be found.
            if (manifestEntry == null) return ImportResult.MISSING_MANIFEST;
            if (nbtEntry == null)      return ImportResult.MISSING_NBT;
            if (thumbEntry == null)    return ImportResult.MISSING_THUMBNAIL;

            // Read manifest
            JsonObject manifest;
            try (Reader reader = new InputStreamReader(zip.getInputStream(manifestEntry))) {
                // An empty manifest parses to null and is caught by the check below; malformed
                // JSON throws a JsonParseException subclass.
                manifest = GSON.fromJson(reader, JsonObject.class);
            }

            // Only presence is checked here; unreadable JSON or a key with the wrong type throws,
            // and is caught below as an invalid manifest.
            if (manifest == null || !manifest.has("id") || !manifest.has("name") || !manifest.has("act")) {
                return ImportResult.INVALID_MANIFEST;
            }

            int id      = manifest.get("id").getAsInt();
            String name = manifest.get("name").getAsString();
            int act     = manifest.get("act").getAsInt();
            // The name is lowercased and its spaces become underscores, then the id is prefixed.
            // For example, id 7 with name "Lava Run" gives folder 7_lava_run.
            String folderName = id + "_" + name.toLowerCase().replace(" ", "_");

            // Check duplicate
            Path cdmapsFolder = CdmapIndex.getCdmapsFolder();
            Path targetFolder = cdmapsFolder.resolve(folderName);
            // Reject names that would place files outside the cdmaps folder
            if (!targetFolder.normalize().startsWith(cdmapsFolder.normalize())) {
                // For example, name "a/../../b" with id 7 resolves to cdmaps/7_a/../../b, which
                // normalizes to the folder beside cdmaps, so it is rejected.
                return ImportResult.INVALID_MANIFEST;
            }
            if (Files.exists(targetFolder)) {
                // Duplicates are detected only by folder name, so the same id paired with a
                // different name passes this check.
                return ImportResult.ALREADY_IMPORTED;
            }

            // Create folder
            Files.createDirectories(targetFolder);

            // Extract las files
            extractEntry(zip, nbtEntry,     targetFolder.resolve("map.nbt"));
            // Only these two entries and the manifest are written; any other files in the archive
            // are ignored.
            extractEntry(zip, thumbEntry,   targetFolder.resolve("thumbnail.png"));

            // copy manifest
            try (Writer writer = Files.newBufferedWriter(targetFolder.resolve("manifest.json"))) {
                // The manifest is re-serialized from the parsed object with pretty printing rather
                // than copied byte for byte, so the stored file keeps the keys and values but not
                // the layout.
                new GsonBuilder().setPrettyPrinting().create().toJson(manifest, writer);
            }

            // update index
            CdmapEntry entry = new CdmapEntry(id, name, act, folderName);
            // The entry is added only after all three files have been written, so this import
            // records its map only once the folder is complete.
            CdmapIndex.addEntry(entry);

            return ImportResult.SUCCESS;

        } catch (IOException e) {
            // Also covers failures while creating the folder or writing files. The message goes to
            // standard error and the caller only sees IO_ERROR.
            System.err.println("[CraftDefense] IO error during cdmap import: " + e.getMessage());
            return ImportResult.IO_ERROR;
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException | NumberFormatException e) {
            return ImportResult.INVALID_MANIFEST;
        }
    }

    /**
     * Opens a native OS file picker via TinyFileDialogs.
     * Returns the selected File, or null if cancelled.
     */
    public static File openFilePicker() {
        PointerBuffer filters = BufferUtils.createPointerBuffer(1);
        // The filter string is allocated on LWJGL's thread-local stack, so the frame must stay
        // pushed until the dialog returns. The finally pop releases it even if the dialog call
        // throws.
        MemoryStack stack = MemoryStack.stackPush();
        try {
            filters.put(stack.UTF8("*.zip"));
            // flip sets the limit to the single pointer written, so the dialog sees exactly one
            // filter pattern.
            filters.flip();

            // This call blocks until the user picks a file or cancels. The arguments are title,
            // default path, filter patterns, filter description, and false to allow only a single
            // selection.
            String result = TinyFileDialogs.tinyfd_openFileDialog(
                    "Select a .zip file",
                    "",
                    filters,
                    "Custom Map Files (*.zip)",
                    false
            );

            return result == null ? null : new File(result);
        } finally {
            stack.pop();
        }
    }

    private static boolean isValidZip(File file) {
        try {
            // Only tests that the archive can be opened as a zip. Any IOException, including one
            // for a missing or unreadable file, becomes false.
            new ZipFile(file).close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static void extractEntry(ZipFile zip, ZipEntry entry, Path target) throws IOException {
        try (InputStream in = zip.getInputStream(entry)) {
            // REPLACE_EXISTING overwrites a file already at the target instead of failing with
            // FileAlreadyExistsException.
            Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
        }
    }
}

/*
 * Tests CdmapImporter and CdmapIndex against zip archives built on the fly in a JUnit temp
 * directory. Each test first re-points the game folder into that directory, then builds archives
 * with zip, imports them, and checks the returned ImportResult and the index on disk. The cases
 * cover a first and a repeated import, archives that are not zips or lack or spoil the manifest,
 * and an index file with one incomplete entry that must survive untouched.
 */
package net.welnevan.craft_defense.cdmap;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class CdmapImporterTest {
	@TempDir
	Path dir;
	/**
	 * Written into every manifest.json entry zip builds; a test may reassign it, and the new value
	 * holds only for that test's instance.
	 */
	String manifest = "{\"id\": 7, \"name\": \"Dark Woods\", \"act\": 3}";

	@BeforeEach
	void gameDir() {
		// Runs before each test, so the f_91069_ folder always lies inside that test's own new
		// temp directory.
		Minecraft.m_91087_().f_91069_ = dir.resolve("game").toFile();
	}

	private File zip(String name, String... entries) throws IOException {
		File file = dir.resolve(name).toFile();
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
			for (String entry : entries) {
				out.putNextEntry(new ZipEntry(entry));
				// Only manifest.json gets real content; every other entry holds the single byte
				// "x".
				String body = entry.equals("manifest.json") ? manifest : "x";
				out.write(body.getBytes(StandardCharsets.UTF_8));
				out.closeEntry();
			}
		}
		return file;
	}

	@Test
	void importsOnceAndListsTheMap() throws IOException {
		File map = zip("map.zip", "manifest.json", "map.nbt", "thumbnail.png");
		assertEquals(CdmapImporter.ImportResult.SUCCESS, CdmapImporter.importCdmap(map));
		List<CdmapEntry> index = CdmapIndex.loadIndex();
		assertEquals(1, index.size());
		assertEquals("Dark Woods", index.get(0).getName());
		// Folder name expected from id 7 and name "Dark Woods": id, underscore, then the name
		// lower-cased with the space turned into "_".
		assertEquals("7_dark_woods", index.get(0).getFolderName());
		assertTrue(Files.exists(CdmapIndex.getCdmapsFolder().resolve("7_dark_woods").resolve("map.nbt")));
		// The same archive again is refused and adds no second index entry.
		assertEquals(CdmapImporter.ImportResult.ALREADY_IMPORTED, CdmapImporter.importCdmap(map));
		assertEquals(1, CdmapIndex.loadIndex().size());
	}

	@Test
	void refusesBrokenArchives() throws IOException {
		assertEquals(CdmapImporter.ImportResult.MISSING_MANIFEST, CdmapImporter.importCdmap(zip("nomanifest.zip", "map.nbt", "thumbnail.png")));
		Path text = dir.resolve("notazip.zip");
		Files.writeString(text, "plain text");
		assertEquals(CdmapImporter.ImportResult.NOT_A_ZIP, CdmapImporter.importCdmap(text.toFile()));
		// a manifest that is not JSON, or whose id is not a number, is reported, not thrown
		for (String body : new String[] { "{\"id\": 7,", "{\"id\": \"seven\", \"name\": \"Dark Woods\", \"act\": 3}" }) {
			manifest = body;
			// Every pass writes bad.zip again, replacing the previous file, so each import sees
			// only the current manifest.
			assertEquals(CdmapImporter.ImportResult.INVALID_MANIFEST, CdmapImporter.importCdmap(zip("bad.zip", "manifest.json", "map.nbt", "thumbnail.png")));
		}
		assertTrue(CdmapIndex.loadIndex().isEmpty());
	}

	@Test
	void anIndexThatCannotBeReadWholeIsNotWrittenOver() throws IOException {
		// The middle entry has only an id, so the index as a whole cannot be read into complete
		// entries.
		String index = "[{\"id\": 1, \"name\": \"A\", \"act\": 1, \"folder\": \"1_a\"}, {\"id\": 2}, {\"id\": 3, \"name\": \"C\", \"act\": 2, \"folder\": \"3_c\"}]";
		Files.createDirectories(CdmapIndex.getCdmapsFolder());
		Files.writeString(CdmapIndex.getIndexFile(), index);
		CdmapImporter.importCdmap(zip("map.zip", "manifest.json", "map.nbt", "thumbnail.png"));
		CdmapIndex.removeEntry(1);
		// Neither the import nor removing entry 1 may rewrite the file: it must match the original
		// text exactly.
		assertEquals(index, Files.readString(CdmapIndex.getIndexFile()));
	}
}

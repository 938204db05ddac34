/*
 * Drives the custom-maps screens end to end: each step goes through Play.run, and the returned
 * lines are checked with Play.saw. Setup runs once: it writes a shell zenity that answers the file
 * dialog from RUN/answer, builds tower.zip, and places the raid manager that OPEN uses at 0 64 0.
 * Before each test, fresh points the game folder at a new directory and resets permissions and the
 * screen. importMap writes the zip path to the answer file before clicking Import, so the dialog
 * returns that file. The map variables read through vars are checked after editing and after
 * pressing play.
 */
package net.welnevan.craft_defense.cdmap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestInfo;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.system.JNI;
import org.lwjgl.system.MemoryStack;
import org.lwjgl.system.MemoryUtil;
import org.lwjgl.system.linux.DynamicLinkLoader;

import com.mojang.blaze3d.platform.NativeImage;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.IntTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.registries.ForgeRegistries;
import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import standin.Loader;
import standin.Play;

/** Custom maps through the raid manager's custom-maps button: import, list, edit, delete and play (last: it leaves the player in the raid). */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class CustomMapsTest {
	/**
	 * This fixed folder under target holds the zenity script, its answer file and the built zips;
	 * unlike game, it is not given a new directory per test.
	 */
	static final Path RUN = Path.of("target", "cdmap-test").toAbsolutePath();
	/**
	 * The opening steps: use the raid manager placed at 0 64 0 in desktop, go to the next page,
	 * then press the custom-maps button.
	 */
	static final String[] OPEN = {"use 0 64 0", "click button:button_next_page", "click button:button_custom_maps"};
	@TempDir
	static Path game;

	/**
	 * The machine as a desktop: DISPLAY set and a zenity on PATH that answers the file dialog with
	 * the path in RUN/answer (tinyfd reads both from the C environment, so they are set there).
	 */
	@BeforeAll
	static void desktop() throws IOException {
		Files.createDirectories(RUN.resolve("bin"));
		Path zenity = RUN.resolve("bin").resolve("zenity");
		// For --version the script prints 3.0.0; for anything else it prints the answer file one
		// folder above bin, RUN/answer, which importMap fills.
		Files.writeString(zenity, "#!/bin/sh\n[ \"$1\" = --version ] && echo 3.0.0 || cat \"$(dirname \"$0\")/../answer\"\n");
		zenity.toFile().setExecutable(true);
		setenv("DISPLAY", ":0");
		// RUN/bin is put first on the path so this zenity is found before any other.
		setenv("PATH", RUN.resolve("bin") + ":" + System.getenv("PATH"));
		// tower.zip is built once here and reused by several tests.
		map("tower.zip", true, true);
		Play.run("place craft_defense:raid_manager 0 64 0");
	}

	static void setenv(String name, String value) {
		// The C library's setenv is looked up in libc.so.6, which ties this helper to Linux
		// systems that have that library.
		long setenv = DynamicLinkLoader.dlsym(DynamicLinkLoader.dlopen("libc.so.6", DynamicLinkLoader.RTLD_NOW), "setenv");
		try (MemoryStack stack = MemoryStack.stackPush()) {
			// The name and value are copied to the native stack as NUL-terminated UTF-8 strings;
			// the final argument 1 lets setenv overwrite an existing value.
			JNI.invokePPI(MemoryUtil.memAddress(stack.UTF8(name)), MemoryUtil.memAddress(stack.UTF8(value)), 1, setenv);
		}
	}

	/** A map of 5 blocks in a row, start tower, three path blocks, end tower, with a 16x9 thumbnail. */
	static Path map(String file, boolean nbt, boolean thumbnail) throws IOException {
		Path zip = RUN.resolve(file);
		try (ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(zip))) {
			entry(out, "manifest.json", "{\"id\": 1, \"name\": \"Tower Run\", \"act\": 1}".getBytes(StandardCharsets.UTF_8));
			if (nbt) {
				CompoundTag tag = new CompoundTag();
				// A size of 5, 1, 1 matches the five blocks laid along x.
				tag.m_128365_("size", ints(5, 1, 1));
				ListTag palette = new ListTag(), blocks = new ListTag();
				for (String id : new String[] {"start_tower", "path_block_way", "end_tower"}) {
					CompoundTag state = new CompoundTag();
					state.m_128359_("Name", "craft_defense:" + id);
					palette.add(state);
				}
				for (int x = 0; x < 5; x++) {
					CompoundTag block = new CompoundTag();
					block.m_128365_("pos", ints(x, 0, 0));
					// Palette index by x: 0 gives 0 (start_tower), 4 gives 2 (end_tower), and 1 to
					// 3 give 1 (path_block_way).
					block.m_128405_("state", x == 0 ? 0 : x == 4 ? 2 : 1);
					blocks.add(block);
				}
				tag.m_128365_("palette", palette);
				tag.m_128365_("blocks", blocks);
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				NbtIo.m_128947_(tag, bytes);
				entry(out, "map.nbt", bytes.toByteArray());
			}
			if (thumbnail) {
				BufferedImage image = new BufferedImage(16, 9, BufferedImage.TYPE_INT_ARGB);
				// Only pixel (0, 0) is coloured and the rest stays transparent;
				// importsThroughTheFileDialogAndListsTheMap reads this pixel back.
				image.setRGB(0, 0, 0xFF112233);
				ByteArrayOutputStream png = new ByteArrayOutputStream();
				ImageIO.write(image, "png", png);
				entry(out, "thumbnail.png", png.toByteArray());
			}
		}
		return zip;
	}

	static ListTag ints(int... values) {
		ListTag list = new ListTag();
		for (int v : values)
			list.add(IntTag.m_128679_(v));
		return list;
	}

	static void entry(ZipOutputStream out, String name, byte[] body) throws IOException {
		out.putNextEntry(new ZipEntry(name));
		out.write(body);
		out.closeEntry();
	}

	/** Each test starts from an empty maps folder, as an operator, with no screen open. */
	@BeforeEach
	void fresh(TestInfo test) {
		// Each test gets its own folder under the temporary game directory, named after its
		// display name, so maps imported by one test are not seen by the next.
		Minecraft.m_91087_().f_91069_ = game.resolve(test.getDisplayName()).toFile();
		CommandSourceStack.playerPermissionLevel = 4;
		// Clearing this flag undoes refusesOthersButLetsCreativeIn, which sets it so that a
		// de-opped player can get in.
		Minecraft.m_91087_().f_91074_.m_150110_().f_35937_ = false;
		Minecraft.m_91087_().m_91152_(null);
	}

	static List<String> importMap(Path zip) throws IOException {
		// The answer file must hold the path before the click, because the zenity script reads it
		// when the dialog opens.
		Files.writeString(RUN.resolve("answer"), zip.toString());
		return Play.run("click Import .cdmap", "screen");
	}

	static CraftDefenseModVariables.MapVariables vars() {
		return CraftDefenseModVariables.MapVariables.get(Loader.player.m_284548_());
	}

	@Test
	void opensForAnOperator() {
		List<String> seen = Play.run(OPEN[0], OPEN[1], OPEN[2], "screen");
		assertTrue(Play.saw(seen, "[screen] CustomMapsScreen"));
		assertTrue(Play.saw(seen, "[text] No maps imported yet."));
		assertTrue(Play.saw(seen, "[widget] Import .cdmap"));
	}

	@Test
	void refusesOthersButLetsCreativeIn() {
		// After /deop, the custom-maps button only posts the refusal. Once the flag is set,
		// pressing the same button again opens the screen without repeating the first two steps.
		List<String> seen = Play.run("/deop Player", OPEN[0], OPEN[1], OPEN[2]);
		assertTrue(Play.saw(seen, "[chat] §cYou need Creative mode or OP permissions to access Custom Maps."));
		assertFalse(Play.saw(seen, "[screen] CustomMapsScreen"));
		Minecraft.m_91087_().f_91074_.m_150110_().f_35937_ = true;
		assertTrue(Play.saw(Play.run(OPEN[2]), "[screen] CustomMapsScreen"));
	}

	@Test
	void importsThroughTheFileDialogAndListsTheMap() throws IOException {
		Play.run(OPEN);
		List<String> seen = importMap(RUN.resolve("tower.zip"));
		assertTrue(Play.saw(seen, "[text] Map imported successfully!"));
		assertTrue(Play.saw(seen, "[text] Tower Run"));
		assertTrue(Play.saw(seen, "[text] ID: 1  |  Act: 1"));
		assertTrue(Play.saw(seen, "[widget] image:cdmap_thumb_1"));
		NativeImage thumb = ((DynamicTexture) Minecraft.m_91087_().m_91097_().textures().get(new ResourceLocation("craft_defense", "dynamic/cdmap_thumb_1"))).m_117991_();
		// NativeImage keeps pixels as ABGR, so the 0xFF112233 that map wrote comes back with its
		// red and blue bytes swapped.
		assertEquals(0xFF332211, thumb.m_84985_(0, 0));
		// The folder name joins the manifest id 1 and the name Tower Run, in lower case, with
		// underscores.
		Path folder = CdmapIndex.getCdmapsFolder().resolve("1_tower_run");
		assertTrue(Files.exists(folder.resolve("map.nbt")) && Files.exists(folder.resolve("thumbnail.png")) && Files.exists(folder.resolve("manifest.json")));
	}

	@Test
	void importErrorsShowTheirMessage() throws IOException {
		Play.run(OPEN);
		Path broken = RUN.resolve("broken.zip");
		Files.writeString(broken, "not a zip");
		assertTrue(Play.saw(importMap(broken), "[text] Invalid .cdmap file."));
		assertTrue(Play.saw(importMap(map("nonbt.zip", false, true)), "[text] Missing map.nbt."));
		assertTrue(Play.saw(importMap(map("nothumb.zip", true, false)), "[text] Missing thumbnail.png."));
		// Importing the same zip a second time must be refused and must leave a single index
		// entry.
		importMap(RUN.resolve("tower.zip"));
		List<String> again = importMap(RUN.resolve("tower.zip"));
		assertTrue(Play.saw(again, "[text] This map is already imported."));
		assertEquals(1, CdmapIndex.loadIndex().size());
	}

	@Test
	void editSetsChallengeAndDifficultyAndDeleteRemovesTheMap() throws IOException {
		Play.run(OPEN);
		importMap(RUN.resolve("tower.zip"));
		// Opens the editor, presses the first > once and the second > twice, then confirms; this
		// sequence yields challenge 1 and difficulty 3 in the map variables.
		List<String> seen = Play.run("click image:edit", "click >", "click >#2", "click >#2", "screen", "click Confirm", "screen");
		assertTrue(Play.saw(seen, "[text] Editing: Tower Run"));
		assertTrue(Play.saw(seen, "[text] Challenge: Half Money"));
		assertTrue(Play.saw(seen, "[text] Difficulty: 3"));
		assertTrue(Play.saw(seen, "[text] Settings applied!"));
		assertEquals(1, vars().challenge);
		assertEquals(3, vars().difficulty);
		// Clicking the cancel image on the list deletes the map, which removes both its index
		// entry and its folder.
		seen = Play.run("click image:cancel", "screen");
		assertTrue(Play.saw(seen, "[text] Map deleted."));
		assertTrue(Play.saw(seen, "[text] No maps imported yet."));
		assertTrue(CdmapIndex.loadIndex().isEmpty());
		assertFalse(Files.exists(CdmapIndex.getCdmapsFolder().resolve("1_tower_run")));
	}

	@Test
	@Order(Integer.MAX_VALUE)
	void playQueuesForTheMapAndTheStartPlacesItInTdDim() throws IOException {
		Play.run(OPEN);
		importMap(RUN.resolve("tower.zip"));
		List<String> seen = Play.run("click image:play");
		assertTrue(Play.saw(seen, "[screen] QueueGUIScreen"));
		// Pressing play only queues the map: before any teleport, the map variables hold the
		// custom map's name with (Custom) added, act 1 and id 1.
		assertEquals("Tower Run (Custom)", vars().map);
		assertEquals(1, vars().act);
		assertEquals(1, vars().customMapId);
		seen = Play.run("click button:imagebutton_play", "tick 5");
		assertTrue(Play.saw(seen, "[chat] Teleporting!"));
		ServerLevel level = Loader.player.m_284548_();
		assertEquals("craft_defense:td_dim", level.m_46472_().m_135782_().toString());
		// The player lands at x 21000.5, y 205, above the map's first block at (21000, 200, 0).
		assertEquals(21000.5, Loader.player.m_20185_());
		assertEquals(205, Loader.player.m_20186_());
		String[] row = {"start_tower", "path_block_way", "path_block_way", "path_block_way", "end_tower"};
		// Block x of the row in the zip is placed at 21000 + x, y 200, z 0; for example, x = 4
		// puts end_tower at 21004.
		for (int x = 0; x < 5; x++)
			assertEquals("craft_defense:" + row[x], ForgeRegistries.BLOCKS.getKey(level.m_8055_(new BlockPos(21000 + x, 200, 0)).m_60734_()).toString());
		// after the countdown the start tower's enemies walk the map's path
		boolean walked = false;
		// Up to 200 rounds of 10 ticks, 2000 ticks in all, waiting for an entity listed at an x
		// that starts with 21002., the middle path block.
		for (int i = 0; i < 200 && !walked; i++)
			walked = Play.saw(Play.run("tick 10", "entities"), " 21002.");
		assertTrue(walked);
	}
}

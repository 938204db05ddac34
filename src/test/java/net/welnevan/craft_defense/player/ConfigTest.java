/*
 * Writes a server config TOML into a temporary game directory before the game starts once for the
 * whole class. The file sets the unit level cap to 2 and the XP multiplier to 3, and switches off
 * XP candy, the unit machine and the unit incubator. The tests then observe these values through
 * play. The config screen's checkboxes set map flags, unit XP follows the multiplier up to the
 * cap, and the switched-off blocks and candy refuse to open until entries are switched back on.
 * The tests share one world, and the config entries set true in the last test are not reset
 * afterwards.
 */
package net.welnevan.craft_defense.player;

import static net.welnevan.craft_defense.player.PlayerState.map;
import static net.welnevan.craft_defense.player.PlayerState.set;
import static net.welnevan.craft_defense.player.PlayerState.setMap;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static standin.Play.saw;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkHooks;
import net.welnevan.craft_defense.configuration.CraftDefenseConfigConfiguration;
import net.welnevan.craft_defense.world.inventory.CraftDefenseConfigGUIMenu;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Loader;
import standin.Play;
import standin.Sides;

class ConfigTest {
	/**
	 * Static, so JUnit creates one directory for the whole class before serverConfig runs.
	 */
	@TempDir
	static Path game;

	/** The world's server config as a player edits it before the start; the start fills in the rest. */
	@BeforeAll
	static void serverConfig() throws IOException {
		// Points the game directory at the temp folder, so the world's serverconfig is read from
		// there; this must happen before Play.start.
		Minecraft.m_91087_().f_91069_ = game.toFile();
		Path file = game.resolve("world/serverconfig/craft_defense-config.toml");
		Files.createDirectories(file.getParent());
		Files.writeString(file, "[Units]\n\"Unit Level Cap\" = 2.0\n\"XP Multiplier\" = 3.0\n\"XP Candy\" = false\n"
				+ "[Misc]\n\"Unit Machine\" = false\n\"Unit Incubator\" = false\n");
		// The game starts only after the file exists, so the loaded config sees these values.
		Play.start();
	}

	@Test
	void theConfigScreenCheckboxesHideTheHudAndStopSpawning() {
		set(v -> v.playerInGame = true);
		// The HUD draws its speed line before the checkbox is ticked, so its later absence comes
		// from the checkbox.
		assertTrue(saw(Play.run("screen"), "1x Speed"));
		// nothing in the code opens this screen: it is opened here as the host would open a menu
		Sides.server(() -> NetworkHooks.openScreen(Loader.player, new MenuProvider() {
			@Override
			public Component m_5446_() {
				return Component.m_237113_("CraftDefenseConfigGUI");
			}

			@Override
			public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
				// The menu receives a buffer holding BlockPos.f_121853_, the same position passed
				// to openScreen.
				return new CraftDefenseConfigGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(BlockPos.f_121853_));
			}
		}, BlockPos.f_121853_));
		// The ids are spelled as the screen names its checkboxes, including "diablespawning". The
		// "screen" action between the two checks draws a frame after the HUD was disabled.
		List<String> seen = Play.run("check checkbox:disablegui", "screen", "check checkbox:diablespawning", "close");
		assertTrue(saw(seen, "[screen] CraftDefenseConfigGUIScreen"));
		// No "[hud]" line may appear anywhere in the output of that sequence.
		assertFalse(saw(seen, "[hud]"));
		assertTrue(map().disableGUI && map().disableEnemiesSpawning);
	}

	@Test
	void unitXpFollowsTheMultiplierUpToTheLevelCap() {
		// Sets act to 2; the expected XP in the comment below is computed from it.
		setMap(m -> m.act = 2);
		Play.run("select 5", "give craft_defense:steve_unit", "tick", "/craft_defense unit_xp", "tick 3");
		// The given unit is read back from inventory slot 0.
		ItemStack unit = Loader.player.m_150109_().m_8020_(0);
		// 600 XP (100 x act 2 x 3): level 1 to 2 takes 100, the cap of 2 stops the rest
		assertEquals(2, unit.m_41784_().m_128459_("level"));
		assertEquals(500, unit.m_41784_().m_128459_("xp"));
	}

	@Test
	void switchedOffMachinesAndCandiesRefuseToOpen() {
		set(v -> v.isStarter = false);
		Play.run("place craft_defense:unit_machine 2 64 0", "place craft_defense:unit_incubator 4 64 0", "give craft_defense:common_xp_candy", "select 1");
		// Each action is followed by a tick before checking; a null current screen means nothing
		// opened. The action string serves as the failure message.
		for (String action : List.of("use 2 64 0", "use 4 64 0", "useitem")) {
			Play.run(action, "tick");
			assertNull(Minecraft.m_91087_().f_91080_, action);
		}
		// The config entries are changed at runtime, with no restart, and the next uses already
		// follow them.
		CraftDefenseConfigConfiguration.UNIT_MACHINE.set(true);
		CraftDefenseConfigConfiguration.XP_CANDY.set(true);
		// saw only needs the candy screen line somewhere in the output, which comes from
		// "useitem".
		assertTrue(saw(Play.run("use 2 64 0", "close", "useitem"), "[screen] CandyGUIScreen"));
		// "close" first shuts the candy screen; using the machine then opens its own screen.
		assertTrue(saw(Play.run("close", "use 2 64 0"), "[screen] UnitMachineGUIScreen"));
	}
}

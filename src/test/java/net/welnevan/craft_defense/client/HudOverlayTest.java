package net.welnevan.craft_defense.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;

import net.minecraft.world.level.Level;
import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.welnevan.craft_defense.network.CraftDefenseModVariables.MapVariables;
import net.welnevan.craft_defense.network.CraftDefenseModVariables.PlayerVariables;
import standin.Loader;
import standin.Play;
import standin.Sides;

/** The HUD overlays as the player sees them (action `screen`), for the raid state the server syncs to the client. */
class HudOverlayTest {
	/** Sets a raid's state on the server (a player in game, wave 1, full shield, 1x), then the test's changes, syncs both, and returns the HUD lines drawn. */
	static List<String> hud(Consumer<MapVariables> map, Consumer<PlayerVariables> player) {
		Play.start();
		Sides.server(() -> {
			Level level = Loader.player.m_9236_();
			MapVariables m = MapVariables.get(level);
			m.inGame = true;
			m.wave = 1;
			// 0 is a full shield, because the bar counts points lost.
			m.shield = 0;
			m.gameSpeed = 1;
			m.disableGUI = false;
			m.debugMode = false;
			map.accept(m);
			// Without the sync the client HUD would draw the previous values.
			m.syncData(level);
			// Fails with a NullPointerException if the player lacks the capability.
			PlayerVariables v = Loader.player.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
			v.playerInGame = true;
			v.moneyIG = 0;
			player.accept(v);
			v.syncPlayerVariables(Loader.player);
		});
		// Strips "[hud] ", and keeps only HUD lines in drawing order.
		return Play.run("screen").stream().filter(l -> l.startsWith("[hud] ")).map(l -> l.substring(6)).toList();
	}

	@Test
	void raidHudDrawsMoneyWaveSpeedAndShieldUnlessDisabled() {
		// 12345.6 is rounded to $12,346 and grouped by thousands, and 1 point lost shows 2/3.
		assertEquals(List.of("$12,346", "Wave 3", "§e2x Speed", "Shield: 2/3"), hud(m -> {
			m.wave = 3;
			m.gameSpeed = 2;
			m.shield = 1;
		}, v -> v.moneyIG = 12345.6));
		// Either disableGUI or a player outside the game empties the HUD.
		assertEquals(List.of(), hud(m -> m.disableGUI = true, v -> {
		}));
		assertEquals(List.of(), hud(m -> {
		}, v -> v.playerInGame = false));
	}

	/** The shield bar counts the points lost (0 full, 3 or more empty); a value between whole points draws no bar. */
	@Test
	void shieldBarAndSpeedFollowTheirValues() {
		assertEquals(List.of("$0", "Wave 1", "§a1x Speed", "Shield: 3/3"), hud(m -> {
		}, v -> {
		}));
		assertEquals("Shield: 1/3", hud(m -> m.shield = 2, v -> {
		}).get(3));
		// 5 points lost clamps to 0/3. The speed colour goes green at 1x, yellow at 2x, and bold
		// red at 3x.
		assertEquals(List.of("§c§l3x Speed", "Shield: 0/3"), hud(m -> {
			m.shield = 5;
			m.gameSpeed = 3;
		}, v -> {
		}).subList(2, 4));
		// A shield line is still emitted, but it is empty.
		assertEquals("", hud(m -> m.shield = 1.5, v -> {
		}).get(3));
	}

	/** With debugMode set (only a saved world can set it: no code does) the eleven debug lines draw, whatever disableGUI says. */
	@Test
	void debugLinesDrawWhenDebugModeIsSet() {
		List<String> lines = hud(m -> {
			m.debugMode = true;
			m.disableGUI = true;
			m.skipWave = 2;
			m.waveBonus = 120;
			m.playersInQueue = 0;
			m.playersInGame = 1;
			m.bossKilled = false;
			m.ownerOfRaid = "Player";
		}, v -> {
			v.playerVoted = true;
			v.skipWaveProcessing = false;
			v.lastBeatenAct = 7;
		});
		// Fixed order; GAME shows inGame.
		assertEquals(List.of("SKIP_WAVE: 2", "WAVE_BONUS: 120", "PLAYERS_IN_QUEUE: 0", "PLAYERS_IN_GAME: 1", "BOSS_KILLED: false", "PLAYER_VOTED: true", "GAME: true", "PLAYER_IN_GAME: true",
				"SKIP_WAVE_PROCESSING: false", "LAST_BEATEN_ACT: 7", "OWNER_OF_RAID: Player"), lines);
	}
}

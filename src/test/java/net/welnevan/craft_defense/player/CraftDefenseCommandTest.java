/*
 * Runs /craft_defense subcommands through Play as the logged-in player. It checks their chat
 * replies and the player and map variables they change. The tests cover the value-setting commands
 * and the 3x toggle, the commands hidden at permission level 0, the two-step unbug confirmation
 * from the overworld and from the raid dimension, and join_queue's refusals. All tests share one
 * game, so each first sets the state it depends on through PlayerState. The permission test
 * restores level 4 and clears unBugConfirm in its finally block.
 */
package net.welnevan.craft_defense.player;

import static net.welnevan.craft_defense.player.PlayerState.map;
import static net.welnevan.craft_defense.player.PlayerState.set;
import static net.welnevan.craft_defense.player.PlayerState.setMap;
import static net.welnevan.craft_defense.player.PlayerState.vars;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static standin.Play.saw;

import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.welnevan.craft_defense.network.CraftDefenseModVariables.MapVariables;
import net.welnevan.craft_defense.network.CraftDefenseModVariables.PlayerVariables;
import org.junit.jupiter.api.Test;
import standin.Loader;
import standin.Play;
import standin.Sides;

class CraftDefenseCommandTest {
	/**
	 * The chat line printed by the first unbug call; two tests look for it.
	 */
	private static final String WARNING = "[chat] WARNING: Using this command will bring you to your spawnpoint";

	@Test
	void eachCommandRepliesAndSetsItsValue() {
		List<String> seen = Play.run("/craft_defense set_days 2", "/craft_defense set_hours 3", "/craft_defense set_minutes 4", "/craft_defense set_seconds 5",
				"/craft_defense level_up_player 6", "/craft_defense set_last_beaten_act 7", "/craft_defense change_challenge 4", "/craft_defense unit_xp");
		PlayerVariables v = vars();
		// Each set_* command, level_up_player and set_last_beaten_act store their argument in the
		// player's variables, as doubles.
		assertEquals(List.of(2.0, 3.0, 4.0, 5.0, 6.0, 7.0), List.of(v.daysPlayed, v.hoursPlayed, v.minutesPlayed, v.secondsPlayed, v.playerLevel, v.lastBeatenAct));
		assertTrue(saw(seen, "[chat] Leveled Up sucesfully!") && saw(seen, "[chat] Changed last beaten act sucesfully!"));
		assertEquals(4, map().challenge);
		// After unit_xp, the map's unitReward flag reads true.
		assertTrue(map().unitReward);
		assertTrue(saw(Play.run("/craft_defense game_start"), "[chat] Game started. Good luck!"));
		// game_start sets both gameStart and inGame; end_game below clears both.
		assertTrue(map().gameStart && map().inGame);
		assertTrue(saw(Play.run("/craft_defense end_game"), "[chat] Game ended"));
		assertFalse(map().gameStart || map().inGame);
		assertEquals(2, map().enemyCount);
		assertTrue(saw(Play.run("/craft_defense enable_3x"), "[chat] 3x Speed enabled (use this with responsability since this can cause lag)"));
		assertTrue(map().enable3x);
		// A second enable_3x turns the flag back off and sends a different reply, so the command
		// toggles.
		assertTrue(saw(Play.run("/craft_defense enable_3x"), "[chat] 3x Speed disabled"));
		assertFalse(map().enable3x);
		set(v2 -> v2.wins = 5);
		Play.run("/craft_defense reset_player_level", "/craft_defense reset_raid_manager");
		// After the reset, wins is 0, playerLevel 1, winsLUP 0 and winsLUPCap 1. Wins was set to 5
		// first so the reset is visible.
		assertEquals(List.of(0.0, 1.0, 0.0, 1.0), List.of(vars().wins, vars().playerLevel, vars().winsLUP, vars().winsLUPCap));
		assertEquals(0, map().act);
	}

	@Test
	void withoutPermissionNothingChanges() {
		set(v -> v.daysPlayed = 1);
		// A static field that sets the player's permission level for the commands below; at 0 the
		// commands are reported as unknown.
		CommandSourceStack.playerPermissionLevel = 0;
		try {
			List<String> seen = Play.run("/craft_defense set_days 9", "/craft_defense game_start", "/craft_defense reset_raid_manager");
			// Exactly one "Unknown or incomplete command" line is expected for each of the three
			// commands.
			assertEquals(3, seen.stream().filter(l -> l.contains("Unknown or incomplete command")).count());
			assertEquals(1, vars().daysPlayed);
			assertFalse(map().gameStart);
			// the procedures check the player's own permission too
			Sides.server(() -> net.welnevan.craft_defense.procedures.GameStartPProcedure.execute(Loader.player.m_9236_(), Loader.player));
			assertFalse(map().gameStart);
			// unbug is open to everyone
			assertTrue(saw(Play.run("/craft_defense unbug"), WARNING));
		} finally {
			// Restores level 4 for the other tests. unBugConfirm is cleared because the unbug call
			// above set it.
			CommandSourceStack.playerPermissionLevel = 4;
			set(v -> v.unBugConfirm = 0);
		}
	}

	@Test
	void unbugWarnsFirstAndResetsOnTheSecondCall() {
		setMap(m -> m.inGame = true);
		set(v -> v.playerInGame = true);
		// 25 ticks are run after the first call, yet the raid state stays as it was.
		List<String> seen = Play.run("/craft_defense unbug", "tick 25");
		assertTrue(saw(seen, WARNING));
		// The first call only counts the request: unBugConfirm becomes 1 and inGame stays true.
		assertEquals(1, vars().unBugConfirm);
		assertTrue(map().inGame);
		// from the overworld: no move, but the reset runs a second later
		seen = Play.run("/craft_defense unbug", "tick 25");
		assertFalse(saw(seen, WARNING));
		// The second call clears both the map's inGame and the player's playerInGame, and sets the
		// counter back to 0.
		assertFalse(map().inGame || vars().playerInGame);
		assertEquals(0, vars().unBugConfirm);
		// from the raid dimension the second call brings the player back to the overworld
		Sides.server(() -> Loader.player.m_8999_(Loader.server.m_129880_(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("craft_defense:td_dim"))), 0, 64, 0, 0, 0));
		// Both calls run back to back, then 25 ticks; the player must end in the overworld with
		// the counter cleared.
		Play.run("/craft_defense unbug", "/craft_defense unbug", "tick 25");
		assertEquals(Level.f_46428_, Loader.player.m_9236_().m_46472_());
		assertEquals(0, vars().unBugConfirm);
	}

	@Test
	void joinQueueJoinsAQueuedRaidOnce() {
		// With nobody queued and no game running, joining is refused with the first error.
		setMap(m -> {
			m.playersInQueue = 0;
			m.inGame = false;
		});
		set(v -> v.isInQueue = false);
		assertTrue(saw(Play.run("/craft_defense join_queue"), "[chat] §cERROR: There is no raid to join!"));
		setMap(m -> m.playersInQueue = 1);
		// Once one player is queued, joining opens the queue screen, raises playersInQueue to 2
		// and marks the player as queued.
		assertTrue(saw(Play.run("/craft_defense join_queue"), "[screen] QueueGUIScreen"));
		assertEquals(2, map().playersInQueue);
		assertTrue(vars().isInQueue);
		// A second join is refused and leaves the queue count at 2.
		assertTrue(saw(Play.run("/craft_defense join_queue"), "[chat] §cERROR: You are already in the queue!"));
		assertEquals(2, map().playersInQueue);
	}
}

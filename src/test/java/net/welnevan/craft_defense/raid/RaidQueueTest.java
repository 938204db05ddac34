/*
 * Runs act choice, the queue and the raid start in one world, and the @Order numbers fix the
 * order. Each test inherits the raid manager at 0 64 2 and whatever queue or game state the test
 * before it left. Test 1 welcomes a first use and queues act 1-1. Test 2 shows that a locked act
 * is refused and the queue emptied. Test 3 starts the raid and follows its countdown. Test 4
 * queues again from inside the arena dimension. map() reads the MapVariables of the player's
 * current level.
 */
package net.welnevan.craft_defense.raid;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import java.util.List;

import standin.Loader;
import standin.Play;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Choosing an act and queueing, then the start, one world in order. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class RaidQueueTest {
	static CraftDefenseModVariables.MapVariables map() {
		return CraftDefenseModVariables.MapVariables.get(Loader.player.m_9236_());
	}

	@Test
	@Order(1)
	void firstUseWelcomesThenTheActButtonQueues() {
		// The first use opens the welcome screen and hands out starter units, which inv lists. The
		// second use reaches the act page.
		List<String> seen = Play.run("give craft_defense:raid_manager", "place craft_defense:raid_manager 0 64 2", "use 0 64 2", "tick 2", "inv", "close",
				"use 0 64 2", "click button:imagebutton_act1u", "screen");
		assertTrue(Play.saw(seen, "[screen] WelcomeGUIScreen"));
		assertTrue(Play.saw(seen, "craft_defense:steve_unit") && Play.saw(seen, "craft_defense:alex_unit"));
		assertTrue(Play.saw(seen, "[screen] RaidManagerGUI3Screen"));
		// level 0: act 2 of Plains is not beaten-unlocked yet
		assertTrue(Play.saw(seen, "[widget] button:button_12 (hidden)"));
		seen = Play.run("click button:button_11", "tick 2", "screen");
		assertTrue(Play.saw(seen, "[text] Plains - Act 1-1"));
		// the client's own run of the button and the server's sync agree on one player
		assertTrue(Play.saw(seen, "[text] Player in queue: 1/1"));
		assertEquals(1, map().act);
	}

	@Test
	@Order(2)
	void aLockedActIsRefused() {
		// Setting the last beaten act to 1 shows button_12 so it can be clicked. Setting it back
		// to 0 before the tick makes the act count as locked when the click is handled.
		List<String> seen = Play.run("close", "tick 5", "/craft_defense set_last_beaten_act 1", "use 0 64 2", "click button:imagebutton_act1u", "click button:button_12",
				"/craft_defense set_last_beaten_act 0", "tick 1");
		assertTrue(Play.saw(seen, "ERROR: You haven't unlocked this act yet!"));
		seen = Play.run("tick 5", "screen");
		// Five ticks later no screen is open and the queue count is back to 0.
		assertTrue(Play.saw(seen, "[screen] none"));
		assertEquals(0, map().playersInQueue);
	}

	@Test
	@Order(3)
	void allVotedTakesThePlayerToTheArenaAndCountsDown() {
		// the chosen challenge must survive the queue screen's close at the start
		List<String> seen = Play.run("use 0 64 2", "click button:imagebutton_act1u", "click button:button_11", "/craft_defense change_challenge 3",
				"click button:imagebutton_play", "tick 10");
		ServerPlayer player = Loader.player;
		assertTrue(Play.saw(seen, "Teleporting!"));
		assertTrue(Play.saw(seen, "[actionbar] Map is starting in 15"));
		// m_9236_() is read again after the teleport and must be the craft_defense:td_dim level,
		// not Level.f_46428_.
		assertEquals("craft_defense:td_dim", player.m_9236_().m_46472_().m_135782_().toString());
		assertFalse(player.m_9236_().m_46472_() == Level.f_46428_);
		// The player's x must lie within 0.6 of 20.5.
		assertEquals(20.5, player.m_20185_(), 0.6);
		assertTrue(map().inGame);
		assertEquals(3, map().challenge);
		assertEquals("Plains - Act 1-1", map().map);
		// 1200 countdown steps, one per level tick (four levels): 15 seconds
		Play.run("tick 280");
		assertFalse(map().gameStart);
		Play.run("tick 20");
		assertTrue(map().gameStart);
	}

	@Test
	@Order(4)
	void aPlayerQueuedFromTheArenaDimensionStartsToo() {
		// end_game closes the previous raid. The new manager is then placed inside the arena
		// dimension, where the player now is.
		Play.run("/craft_defense end_game", "tick 5", "place craft_defense:raid_manager 22 205 37", "use 22 205 37", "click button:imagebutton_act1u",
				"click button:button_11");
		List<String> seen = Play.run("click button:imagebutton_play", "tick 10");
		assertTrue(Play.saw(seen, "[actionbar] Map is starting in 15"));
		assertEquals(0, map().playersInQueue);
		assertTrue(map().inGame);
	}
}

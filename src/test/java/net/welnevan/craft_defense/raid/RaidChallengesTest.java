package net.welnevan.craft_defense.raid;

import net.minecraft.util.RandomSource;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import java.util.ArrayList;
import java.util.List;

import standin.Play;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static net.welnevan.craft_defense.raid.RaidArena.all;
import static net.welnevan.craft_defense.raid.RaidArena.map;
import static net.welnevan.craft_defense.raid.RaidArena.money;
import static net.welnevan.craft_defense.raid.RaidArena.vars;

/** The hard-mode page's challenges and their rules in the raid. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class RaidChallengesTest {
	/**
	 * Opens the act 1 page and then the hard-mode page of the raid manager at 0 64 0.
	 */
	static final String[] TO_HARD_MODE = {"use 0 64 0", "click button:imagebutton_act1u", "click button:button_hard_mode"};

	@Test
	@Order(1)
	void eachChallengeButtonQueuesWithItsRule() {
		// Order(1) places the raid manager that Order(2) uses again.
		List<String> seen = Play.run("select 8", "place craft_defense:raid_manager 0 64 0", "use 0 64 0", "tick 2", "close", "/craft_defense set_last_beaten_act 5");
		seen = Play.run(TO_HARD_MODE);
		assertTrue(Play.saw(seen, "[screen] ChallengesGUIScreen"));
		assertEquals(5, map().act);
		// button key, challenge, difficulty, the map name's mark
		Object[][] buttons = {{"chaa1h", 1, 1, "(Half Money)"}, {"chaa2u", 2, 1, "(Unsellable)"}, {"chaa5u", 3, 1, "(Aerial Enemies)"}, {"chaa6u", 5, 1, "(Single Units)"},
				{"chaa7u", 4, 1, "(No Unit Level)"}, {"chaa3u", 0, 3, "(Hard Mode)"}};
		for (Object[] b : buttons) {
			seen = Play.run("click button:imagebutton_" + b[0], "screen");
			assertTrue(Play.saw(seen, "[screen] QueueGUIScreen"), (String) b[0]);
			assertEquals((int) b[1], map().challenge, (String) b[0]);
			assertEquals((int) b[2], map().difficulty, (String) b[0]);
			assertTrue(map().map.contains((String) b[3]), map().map);
			// leaving the queue takes the player out after 4 ticks and, the queue empty, clears its map and challenge
			Play.run("click button:imagebutton_cancel", "tick 5");
			Play.run(TO_HARD_MODE);
		}
	}

	@Test
	@Order(2)
	void theRulesHoldInTheRaid() {
		// Seed 3 fixes the random enemy and roll choices the asserts depend on.
		RandomSource.seed(3);
		List<String> queue = new ArrayList<>(List.of(TO_HARD_MODE));
		queue.add("click button:imagebutton_chaa6u");
		RaidArena.enter(100, queue.toArray(String[]::new));
		assertTrue(map().inGame && map().map.contains("(Single Units)"));
		// single units: a second Steve is refused
		money(1000);
		// The given Steve lands in slot 2. Both Steves are placed with money left over, so only
		// the rule can refuse the second one.
		List<String> seen = Play.run("give craft_defense:steve_unit", "select 0", "useon 21 204 44", "tick 1", "select 2", "useon 21 204 48", "tick 1");
		assertTrue(Play.saw(seen, "ERROR: You can only deploy one unit of each type in this challenge!"));
		assertEquals(1, all("steve").size());
		// no unit level: the level 1 Alex fights at unit level 0
		Play.run("/craft_defense change_challenge 4", "select 1", "useon 21 204 52", "tick 1");
		assertEquals(0, all("alex").get(0).getPersistentData().m_128459_("unitLevel"));
		// aerial enemies: pigs fly
		Play.run("/craft_defense change_challenge 3");
		// Waits at most 30 × 20 ticks for a pig to appear.
		for (int i = 0; i < 30 && all("pig").isEmpty(); i++)
			Play.run("tick 20");
		assertTrue(all("pig").get(0).getPersistentData().m_128471_("aerial"));
		// half money: the wave's end pays half of money plus bonus
		Play.run("/craft_defense change_challenge 1");
		// Waits until the wave has spawned all its enemies before skipping it.
		for (int i = 0; i < 30 && map().spawnedEnemies < map().enemyCount; i++)
			Play.run("tick 20");
		// With 100 set just before the wave ends, a bonus of 200 would give (100 + 200) / 2 = 150.
		money(100);
		Play.run("key skip_wave_keybind", "tick 10");
		// (the bonus paid is the one the wave's end has just raised)
		assertEquals((100 + map().waveBonus) / 2, vars().moneyIG);
	}
}

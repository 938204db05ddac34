package net.welnevan.craft_defense.raid;

import org.junit.jupiter.api.Test;

import java.util.List;

import standin.Play;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static net.welnevan.craft_defense.raid.RaidArena.map;
import static net.welnevan.craft_defense.raid.RaidArena.vars;

/** Job 6: the skip-wave key. */
class RaidSkipWaveTest {
	@Test
	void theKeyVotesOncePerWaveAndTheWaveEndsWhenAllVoted() {
		RaidArena.enterAct1(60);
		// wave 1 brings two enemies, 40 ticks apart: vote while the second is still to come
		List<String> seen = Play.run("tick 45", "key skip_wave_keybind", "key skip_wave_keybind");
		assertEquals(1, map().skipWave);
		assertTrue(vars().playerVoted);
		assertEquals(1, map().wave);
		assertFalse(Play.saw(seen, "Wave Cleared!"));
		seen = Play.run("tick 45");
		assertTrue(Play.saw(seen, "Wave Cleared!"), String.join("\n", seen));
		assertEquals(2, map().wave);
		assertEquals(0, map().skipWave);
		assertFalse(vars().playerVoted);
		assertEquals(150, vars().moneyIG);
		// the next wave's prompt counts the one player again from 0
		seen = Play.run("tick 130");
		assertTrue(Play.saw(seen, "Skip wave? Press [Skip Wave Key] to vote (0/1)"));
		seen = Play.run("key skip_wave_keybind", "tick 10");
		assertEquals(3, map().wave);
	}
}

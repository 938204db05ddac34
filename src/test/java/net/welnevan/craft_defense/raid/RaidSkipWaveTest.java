/*
 * Checks the skip-wave vote. Test 1 enters act 1 and votes with the key. Test 2 adds a second
 * player in the same level and turns on autoSkip. Through @Order, test 2 carries on with the raid,
 * wave and money that test 1 left.
 */
package net.welnevan.craft_defense.raid;

import net.minecraft.server.level.ServerPlayer;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import java.util.List;
import java.util.UUID;

import standin.Loader;
import standin.Play;
import standin.Sides;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static net.welnevan.craft_defense.raid.RaidArena.map;
import static net.welnevan.craft_defense.raid.RaidArena.vars;

/** The skip-wave key. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class RaidSkipWaveTest {
	@Test
	@Order(1)
	void theKeyVotesOncePerWaveAndTheWaveEndsWhenAllVoted() {
		RaidArena.enterAct1(60);
		// wave 1 brings two enemies, 40 ticks apart: vote while the second is still to come
		List<String> seen = Play.run("tick 45", "key skip_wave_keybind", "key skip_wave_keybind");
		// The second press in the same wave adds nothing: skipWave stays at 1 and playerVoted is
		// set.
		assertEquals(1, map().skipWave);
		assertTrue(vars().playerVoted);
		assertEquals(1, map().wave);
		assertFalse(Play.saw(seen, "Wave Cleared!"));
		seen = Play.run("tick 45");
		assertTrue(Play.saw(seen, "Wave Cleared!"), String.join("\n", seen));
		assertEquals(2, map().wave);
		assertEquals(0, map().skipWave);
		assertFalse(vars().playerVoted);
		// 150 is the money left once wave 1 is skipped in this raid.
		assertEquals(150, vars().moneyIG);
		// the next wave's prompt counts the one player again from 0
		seen = Play.run("tick 130");
		// "(0/1)" shows that the votes started again from zero for the new wave.
		assertTrue(Play.saw(seen, "Skip wave? Press [Skip Wave Key] to vote (0/1)"));
		seen = Play.run("key skip_wave_keybind", "tick 10");
		assertEquals(3, map().wave);
	}

	@Test
	@Order(2)
	void autoSkipVotesOnceAWaveSoOnePlayerOfTwoSkipsNothing() {
		Sides.server(() -> {
			ServerPlayer second = new ServerPlayer(Loader.server, Loader.player.m_284548_(), UUID.nameUUIDFromBytes("Second".getBytes()), "Second");
			second.m_6021_(22, 205, 35);
			Loader.server.addPlayer(second);
			// playersInGame is set to 2, so one vote falls short of everyone voting.
			map().playersInGame = 2;
			vars().autoSkip = true;
		});
		for (int i = 0; i < 30 && map().spawnedEnemies < map().enemyCount; i++)
			Play.run("tick 10");
		Play.run("tick 20");
		// autoSkip cast one vote this wave, which leaves skipWave at 1 of 2 and the wave still at
		// 3.
		assertEquals(1, map().skipWave);
		assertEquals(3, map().wave);
	}
}

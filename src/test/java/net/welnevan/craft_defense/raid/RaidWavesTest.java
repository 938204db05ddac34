/*
 * Plays the scripted act-1 loss from the runs resource act1-loss.txt in two halves. The first half
 * ends with the "entities" action and checks wave 1's enemies and their count. The second half
 * plays on to the loss and checks the teleport home and the map's reset.
 */
package net.welnevan.craft_defense.raid;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import standin.Loader;
import standin.Play;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Waves through the scripted act-1 loss: enemies walk the placed path, the third leak loses. */
class RaidWavesTest {
	/**
	 * Splits the text on "\n", strips each line, and drops blank lines and lines starting with #.
	 * A missing resource leaves in null, so readAllBytes throws a NullPointerException.
	 */
	static List<String> actions(String file) throws IOException {
		try (InputStream in = RaidWavesTest.class.getResourceAsStream("/runs/" + file)) {
			return Arrays.stream(new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\n")).map(String::strip)
					.filter(l -> !l.isEmpty() && !l.startsWith("#")).toList();
		}
	}

	@Test
	void actOnePlaysToALoss() throws IOException {
		List<String> all = actions("act1-loss.txt");
		// The split comes just after "entities", so its output lands in the first half. If
		// "entities" is absent, indexOf gives -1, mid becomes 0, and the first half is empty.
		int mid = all.indexOf("entities") + 1;
		List<String> seen = Play.run(all.subList(0, mid).toArray(String[]::new));
		CraftDefenseModVariables.MapVariables map = CraftDefenseModVariables.MapVariables.get(Loader.player.m_9236_());
		// wave 1's enemies walk the path with their life-bar names
		assertTrue(Play.saw(seen, "[entity]") && Play.saw(seen, "❤ 20/20"));
		assertTrue(map.wave >= 1);
		// each living enemy is counted alive once, not once per tick
		long enemies = Loader.player.m_284548_().m_6443_(Entity.class, Loader.player.m_20191_().m_82400_(64), e -> e.getPersistentData().m_128471_("attackable")).size();
		assertTrue(enemies > 0);
		// aliveEnemies must match the attackable entities found within 64 blocks, one count per
		// enemy.
		assertEquals(enemies, map.aliveEnemies);
		assertTrue(Play.saw(seen, "§aWave Cleared!"));
		seen = Play.run(all.subList(mid, all.size()).toArray(String[]::new));
		assertTrue(Play.saw(seen, "You've lost the game... Teleporting back in a few seconds"));
		// After the loss the player is back in Level.f_46428_. The map has set wave back to 0,
		// while enemyCount still reads 2.
		assertEquals(Level.f_46428_, Loader.player.m_9236_().m_46472_());
		assertEquals(0, map.wave);
		assertEquals(2, map.enemyCount);
	}
}

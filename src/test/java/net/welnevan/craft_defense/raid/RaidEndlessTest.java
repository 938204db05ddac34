package net.welnevan.craft_defense.raid;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import standin.Loader;
import standin.Play;
import standin.Sides;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Infinity (act 1000) and boss rush (act 901), both from RaidManagerGUI2 after act 9. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class RaidEndlessTest {
	@BeforeAll
	static void actNineBeaten() {
		// Seed 1 fixes the enemies; act 9 beaten opens the second manager page these buttons are
		// on.
		RandomSource.seed(1);
		Play.run("/craft_defense set_last_beaten_act 9", "select 8", "place craft_defense:raid_manager 0 64 0", "use 0 64 0", "tick 2", "close");
	}

	/** From the manager's second page through the queue into the arena; a 3-block path at x, y, z; then ticks one by one. */
	static List<String> play(String button, int x, int y, int z, int ticks, Set<String> types) {
		// Each test builds its own start at a different place so the two arenas stay apart.
		List<String> seen = new ArrayList<>(Play.run("use 0 64 0", "click button:button_next_page", "click button:" + button, "screen", "click button:imagebutton_play", "tick 1",
				"select 8", "place craft_defense:start_tower " + x + " " + y + " " + z));
		for (int i = 1; i <= 3; i++)
			Play.run("place craft_defense:path_block_way " + x + " " + y + " " + (z + i));
		Play.run("place craft_defense:end_tower " + x + " " + y + " " + (z + 4));
		// until a few ticks after the loss, while the player is still in the arena
		for (int t = 0, end = ticks; t < end; t++) {
			seen.addAll(Play.run("tick 1"));
			if (end == ticks && Play.saw(seen, "You've lost the game"))
				end = t + 10;
			// Each tick records the type path of every attackable entity within 64 blocks.
			Sides.server(() -> Loader.player.m_284548_().m_6443_(Entity.class, Loader.player.m_20191_().m_82400_(64), e -> e.getPersistentData().m_128471_("attackable"))
					.forEach(e -> types.add(ForgeRegistries.ENTITY_TYPES.getKey(e.m_6095_()).m_135815_())));
		}
		return seen;
	}

	@Test
	@Order(1)
	void infinityBringsItsEnemiesAndItsLossPaysTraitCubes() {
		Set<String> types = new LinkedHashSet<>();
		// Placed far from the other tests' towers.
		List<String> seen = play("imagebutton_inf1u", 10020, 214, 10020, 1000, types);
		assertTrue(Play.saw(seen, "[text] Infinity Mode"));
		assertTrue(types.stream().allMatch(t -> t.startsWith("enemy")), types.toString());
		assertTrue(Play.saw(seen, "You've lost the game") && Play.saw(seen, "[screen] RewardGUIScreen"));
		// the third leak came in wave 2: two trait cubes
		assertEquals(2, RaidWinTest.count("craft_defense:trait_cube"));
		// After the loss the wave is back at 0.
		assertEquals(0, RaidArena.map().wave);
		// the arena's start tower goes (or it would spawn the next raid's enemies too); home again
		Play.run("break 10020 214 10020", "tick 200", "close");
	}

	@Test
	@Order(2)
	void bossRushBringsABossEachWave() {
		Set<String> types = new LinkedHashSet<>();
		List<String> seen = play("imagebutton_bru", 10040, 219, 28, 1000, types);
		// one enemy a wave, the bosses of acts 1, 2, 3 in turn; the third leak loses
		assertEquals(List.of("zombie", "skeleton", "spider"), List.copyOf(types).subList(0, 3));
		assertTrue(Play.saw(seen, "You've lost the game"));
		assertTrue(RaidArena.map().shield >= 3);
	}
}

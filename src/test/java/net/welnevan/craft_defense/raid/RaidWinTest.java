package net.welnevan.craft_defense.raid;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

import java.io.IOException;
import java.util.List;

import standin.Loader;
import standin.Play;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** The scripted act-1 run from the raid manager to the boss's death, and what the win gives. */
class RaidWinTest {
	/**
	 * Adds the stack sizes of every slot holding the item, so split stacks count in full.
	 */
	static int count(String id) {
		Inventory inv = Loader.player.m_150109_();
		int n = 0;
		for (int i = 0; i < inv.m_6643_(); i++)
			if (String.valueOf(ForgeRegistries.ITEMS.getKey(inv.m_8020_(i).m_41720_())).equals(id))
				n += inv.m_8020_(i).m_41613_();
		return n;
	}

	@Test
	void actOnePlaysToAWin() throws IOException {
		List<String> seen = Play.run(RaidWavesTest.actions("act1-win.txt").toArray(String[]::new));
		CraftDefenseModVariables.MapVariables map = RaidArena.map();
		CraftDefenseModVariables.PlayerVariables vars = RaidArena.vars();
		// the units killed wave 15's boss: the act ends with the reward screen, no loss
		assertTrue(Play.saw(seen, "[screen] RewardGUIScreen") && !Play.saw(seen, "You've lost the game"));
		assertTrue(Play.saw(seen, "[text] +100 Unit XP"));
		assertEquals(1, vars.lastBeatenAct);
		assertEquals(1, vars.wins);
		// one win reaches the first cap: level 2, with its message
		assertTrue(Play.saw(seen, "You leveled up to §e§lLevel 2!"));
		assertEquals(2, vars.playerLevel);
		// gems: challenge 0 + act 1 + difficulty 1 - 1; the crystal drops when the roll is within 0.05 + act / 100
		assertEquals(1, count("craft_defense:tower_gem"));
		// For act 1 the bound is 0.05 + 1/100 = 0.06.
		assertEquals(map.crystalChance <= 0.06 ? 1 : 0, count("craft_defense:evolution_crystal"));
		// the story win drops its loot (act 1: a common candy stack of 1 or 2 among it)
		assertEquals((int) map.candyChance, count("craft_defense:common_xp_candy"));
		assertTrue(map.candyChance >= 1);
		// every unit item got the win's unit XP (100 x act): level 1 -> 2
		for (int slot = 0; slot < 2; slot++) {
			ItemStack unit = Loader.player.m_150109_().m_8020_(slot);
			assertEquals(2, unit.m_41784_().m_128459_("level"), unit.m_41786_().getString());
		}
		// 200 ticks later the player is back where it stood before the raid
		assertSame(Level.f_46428_, Loader.player.m_9236_().m_46472_());
		// Only z is compared, to within 0.001.
		assertEquals(vars.oldZ, Loader.player.m_20189_(), 0.001);
		assertTrue(!vars.playerInGame && !map.inGame);
	}
}

/*
 * Checks that the raid HUD shows only during a raid, and that a villager unit pays its money at
 * the wave's end. The test enters act 1 and deploys the villager with 1000 money. It then checks
 * the HUD lines and waits until all the enemies have spawned. Last, it zeroes the money and skips
 * the wave, so the final total can hold only the wave bonus and the villager's income.
 */
package net.welnevan.craft_defense.raid;

import net.minecraft.world.entity.Entity;

import org.junit.jupiter.api.Test;

import java.util.List;

import standin.Play;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static net.welnevan.craft_defense.raid.RaidArena.all;
import static net.welnevan.craft_defense.raid.RaidArena.map;
import static net.welnevan.craft_defense.raid.RaidArena.money;
import static net.welnevan.craft_defense.raid.RaidArena.vars;

/** The villager unit's income at the wave's end, and the raid HUD. */
class RaidIncomeHudTest {
	@Test
	void theFarmerPaysItsOwnerAtTheWavesEndAndTheHudShowsTheRaid() {
		// Outside a raid, no HUD line is drawn at all.
		assertFalse(Play.saw(Play.run("screen"), "[hud]"));
		RaidArena.enterAct1(60);
		money(1000);
		Play.run("give craft_defense:villager_unit_item", "tick 1", "select 2", "useon 21 204 44", "tick 1");
		Entity villager = all("villager_unit").get(0);
		double income = villager.getPersistentData().m_128459_("money");
		assertTrue(income > 0);
		List<String> seen = Play.run("screen");
		// %,d groups digits, so 1234 shows as 1,234 under a locale that groups with commas.
		for (String line : List.of("[hud] $" + String.format("%,d", (int) vars().moneyIG), "[hud] Wave 1", "[hud] §a1x Speed", "[hud] Shield: 3/3"))
			assertTrue(Play.saw(seen, line), line);
		for (int i = 0; i < 10 && map().spawnedEnemies < map().enemyCount; i++)
			Play.run("tick 20");
		// Money is zeroed just before the skip, so the total checked afterwards is only what the
		// wave's end pays.
		money(0);
		Play.run("key skip_wave_keybind", "tick 10");
		// the wave bonus (just raised by the wave's end) and the farmer's money, once
		assertEquals(map().waveBonus + income, vars().moneyIG);
		assertTrue(Play.saw(Play.run("screen"), "[hud] Wave 2"));
	}
}

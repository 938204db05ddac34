/*
 * Drives the UpgradeUnitGUI of units placed in an act 1 raid arena through scripted Play commands
 * and checks money, counters and screen text. The tests share one arena and the player's hotbar,
 * which is why they run in a fixed order: each deploys the unit of its own hotbar slot at its own
 * z position. deploy resets money to 5000 before each placement, and tests then check balances
 * against that figure.
 */
package net.welnevan.craft_defense.raid;

import net.minecraft.world.entity.Entity;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import java.util.List;

import standin.Play;
import standin.Sides;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static net.welnevan.craft_defense.raid.RaidArena.all;
import static net.welnevan.craft_defense.raid.RaidArena.money;
import static net.welnevan.craft_defense.raid.RaidArena.vars;

/** A placed unit's UpgradeUnitGUI: stats, upgrade, priority, sell. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class RaidUnitGuiTest {
	@BeforeAll
	static void arena() {
		// Set up once for all tests in the class, so state left by one test is seen by the next.
		RaidArena.enterAct1(40);
		Play.run("give craft_defense:blaze_unit_item", "give craft_defense:bogged_unit_item", "tick 1", "inv");
	}

	/**
	 * Selects the hotbar slot, places its unit at (21, 204, z), waits two ticks and returns the
	 * first entity of the given type.
	 */
	static Entity deploy(int slot, String type, int z) {
		money(5000);
		Play.run("select " + slot, "useon 21 204 " + z, "tick 2");
		return all(type).get(0);
	}

	@Test
	@Order(1)
	void theScreenShowsTheStatsUpgradePaysPriorityCyclesSellRefunds() {
		Entity steve = deploy(0, "steve", 42);
		List<String> seen = Play.run("interact " + steve.m_19879_(), "screen");
		assertTrue(Play.saw(seen, "[screen] UpgradeUnitGUIScreen"));
		// the damage line shows the unit's damage (6 at unit level 1: 6.6), not the capability's 0
		for (String text : List.of("§cDMG: 6.6", "§eRNG: 5", "§9SPA: 2", "Lvl 1/4", "[text] $350", "[text] Nearest"))
			assertTrue(Play.saw(seen, text), text);
		seen = Play.run("click button:button_upgrade", "screen");
		// 5000 set by deploy, minus 200 taken by the placement, minus the $350 upgrade price the
		// screen showed.
		assertEquals(5000 - 200 - 350, vars().moneyIG);
		// Level 2 doubles the shown damage, 6.6 to 13.2, and the next upgrade now costs $500.
		assertTrue(Play.saw(seen, "Lvl 2/4") && Play.saw(seen, "§cDMG: 13.2") && Play.saw(seen, "[text] $500"));
		// an unset priority shows as Nearest and cycles to First, then on
		seen = Play.run("click button:button_empty", "screen", "click button:button_empty");
		assertTrue(Play.saw(seen, "[text] First"));
		// Two clicks move the stored priority past First, to "last".
		assertEquals("last", steve.getPersistentData().m_128461_("priority"));
		money(100);
		seen = Play.run("click button:button_upgrade");
		assertTrue(Play.saw(seen, "ERROR: You don't have enough money to upgrade this unit!"));
		seen = Play.run("click button:button_sell", "screen");
		// a quarter of the next upgrade's cost
		assertEquals(100 + 125, vars().moneyIG);
		assertEquals(0, vars().steve_spawned);
		assertTrue(all("steve").isEmpty());
		assertTrue(Play.saw(seen, "[screen] none"));
	}

	@Test
	@Order(2)
	void selling_isRefusedUnderChallenge2() {
		Entity alex = deploy(1, "alex", 46);
		// The challenge is set back to 0 in the same run, so later tests can sell again.
		List<String> seen = Play.run("/craft_defense change_challenge 2", "interact " + alex.m_19879_(), "click button:button_sell", "/craft_defense change_challenge 0");
		assertTrue(Play.saw(seen, "ERROR: You can not sell a unit in this challenge!"));
		// The unit is still there: m_6084_ stays true.
		assertTrue(alex.m_6084_());
		assertEquals(1, vars().alex_spawned);
	}

	@Test
	@Order(3)
	void blazeAndBoggedFreeTheirOwnCountersAndTheBoggedUpgrades() {
		Entity blaze = deploy(2, "blaze_unit", 50);
		Entity bogged = deploy(3, "bogged_unit", 54);
		// a Bogged unit gets its legendary maxLevel, so it can be upgraded
		Play.run("interact " + bogged.m_19879_(), "click button:button_upgrade", "click button:button_sell");
		// After one upgrade the bogged unit's persistent "level" reads 2.
		assertEquals(2, bogged.getPersistentData().m_128459_("level"));
		// selling frees bogged_spawned and blaze_spawned, and leaves pillager_spawned alone
		Play.run("close", "interact " + blaze.m_19879_(), "click button:button_sell");
		assertEquals(0, vars().bogged_spawned);
		assertEquals(0, vars().blaze_spawned);
		// pillager_spawned stays 0 after both sales.
		assertEquals(0, vars().pillager_spawned);
	}

	@Test
	@Order(4)
	void anEvolvedPufferfishPricesItsLastUpgradesUpward() {
		Play.run("give craft_defense:pufferfish_unit_item", "tick 1");
		Entity pufferfish = deploy(4, "pufferfish_unit", 58);
		// Sets evo and level 5 through Sides.server, so the upgrade that follows starts from level
		// 5 of an evolved unit.
		Sides.server(() -> {
			pufferfish.getPersistentData().m_128379_("evo", true);
			pufferfish.getPersistentData().m_128347_("level", 5);
		});
		money(100000);
		// levels 6 and 7 each set the next upgrade's price
		assertTrue(Play.saw(Play.run("tick 1", "interact " + pufferfish.m_19879_(), "click button:button_upgrade", "screen"), "[text] $7,500"));
		assertTrue(Play.saw(Play.run("click button:button_upgrade", "screen"), "[text] $10,000"));
	}
}

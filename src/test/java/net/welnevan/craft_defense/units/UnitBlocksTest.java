/*
 * Tests four unit blocks. The incubator test sets a level 1 witch with 96 XP on the server and
 * waits 40 ticks. It then takes the witch out and reads the levelled stack with UnitsPlay.inv(8).
 * The second test opens the evolver, recycler and blue portal and counts each menu's slots. It
 * then turns the incubator and evolver off and expects no screen, restoring both flags in finally.
 */
package net.welnevan.craft_defense.units;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static standin.Play.saw;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.welnevan.craft_defense.configuration.CraftDefenseConfigConfiguration;
import net.welnevan.craft_defense.init.CraftDefenseModItems;
import org.junit.jupiter.api.Test;
import standin.Loader;
import standin.Play;
import standin.Sides;

/** The incubator, and the evolver, recycler and blue portal screens. */
class UnitBlocksTest {
	@Test
	void theIncubatorGivesTwoXpEveryTwentyTicksAndTheUnitLevelsUpAtItsCap() {
		UnitsPlay.clear();
		Play.run("place craft_defense:unit_incubator 8 64 8", "use 8 64 8");
		Sides.server(() -> {
			ItemStack witch = new ItemStack(CraftDefenseModItems.WITCH_UNIT_ITEM.get());
			witch.m_41784_().m_128347_("level", 1);
			witch.m_41784_().m_128347_("xp", 96);
			Loader.player.f_36096_.m_38853_(0).m_5852_(witch);
		});
		Play.run("tick 40");
		// 40 ticks give two 20-tick steps of 2 XP, so 96 + 4 = 100, which is the cap of a level 1
		// unit.
		assertEquals(100, Loader.player.f_36096_.m_38853_(0).m_7993_().m_41783_().m_128459_("xp"));
		Play.run("take 0", "tick 1", "close");
		ItemStack unit = UnitsPlay.inv(8);
		// After the unit is taken out and a tick passes, the 100 XP at level 1 become level 2 with
		// 0 XP and a new cap of 110.
		assertEquals(2, unit.m_41783_().m_128459_("level"));
		assertEquals(0, unit.m_41783_().m_128459_("xp"));
		assertEquals(110, unit.m_41783_().m_128459_("xpCap"));
	}

	@Test
	void theUnitBlocksOpenWithTheirSlotsAndTheConfigClosesTheIncubatorAndEvolver() {
		UnitsPlay.clear();
		List<String> seen = Play.run("place craft_defense:unit_evolver 10 64 10", "use 10 64 10", "screen");
		assertTrue(saw(seen, "[screen] UnitEvolverGUIScreen"));
		// 9 slots of the block plus 36 of the player; the recycler below has 1 + 36.
		assertEquals(9 + 36, Loader.player.f_36096_.f_38839_.size());
		seen = Play.run("close", "place craft_defense:unit_recycler 12 64 12", "use 12 64 12");
		assertTrue(saw(seen, "[screen] UnitRecyclerGUIScreen"));
		assertEquals(1 + 36, Loader.player.f_36096_.f_38839_.size());
		assertTrue(saw(Play.run("close", "place craft_defense:blue_portal 14 64 14", "use 14 64 14", "close"), "[screen] BluePortalGUIScreen"));
		CraftDefenseConfigConfiguration.UNIT_INCUBATOR.set(false);
		CraftDefenseConfigConfiguration.UNIT_EVOLVER.set(false);
		try {
			assertTrue(saw(Play.run("place craft_defense:unit_incubator 16 64 16", "use 16 64 16", "tick 1", "screen"), "[screen] none"));
			// Reuses the evolver placed at 10 64 10 earlier in this test, so this step depends on
			// that placement.
			assertTrue(saw(Play.run("use 10 64 10", "tick 1", "screen"), "[screen] none"));
		} finally {
			CraftDefenseConfigConfiguration.UNIT_INCUBATOR.set(true);
			CraftDefenseConfigConfiguration.UNIT_EVOLVER.set(true);
		}
	}
}

/*
 * Tests the roll and duplicate paths of the unit machine. Before each test, the inventory is
 * cleared and the starter flag dropped so the machine screen opens. Five tower gems are given and
 * the machine is used. Then two menu slots are reset on the server. Player slot 0 holds the gems
 * that a roll spends, and slot 1 receives the result. tagged tests a stack against the
 * craft_defense:units/<rarity> item tag.
 */
package net.welnevan.craft_defense.units;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static standin.Play.saw;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;
import net.welnevan.craft_defense.init.CraftDefenseModItems;
import net.welnevan.craft_defense.procedures.ReturnNameOfEntityProcedure;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.Loader;
import standin.Play;
import standin.Sides;

/** Roll and duplicate at the unit machine. */
class UnitMachineTest {
	@BeforeEach
	void machine() {
		UnitsPlay.clear();
		UnitsPlay.set(v -> v.isStarter = false);
		Play.run("place craft_defense:unit_machine 2 64 2", "give craft_defense:tower_gem 5", "use 2 64 2");
		Sides.server(() -> {
			Loader.player.f_36096_.m_38853_(0).m_5852_(ItemStack.f_41583_);
			Loader.player.f_36096_.m_38853_(1).m_5852_(ItemStack.f_41583_);
		});
	}

	private static boolean tagged(ItemStack stack, String tag) {
		return stack.m_204117_(ItemTags.create(new ResourceLocation("craft_defense:units/" + tag)));
	}

	@Test
	void aRollTakesTwoGemsAndGivesARareUnitShownOnTheScreen() {
		List<String> seen = Play.run("click button:imagebutton_roll", "tick 1", "screen");
		// Five gems minus the two that a roll costs leaves 3.
		assertEquals(3, UnitsPlay.inv(0).m_41613_());
		ItemStack unit = UnitsPlay.inv(1);
		assertTrue(tagged(unit, "rare"));
		assertTrue(saw(seen, "[text] 3x"));
		assertTrue(saw(seen, "[text] §bRare"));
		String name = ReturnNameOfEntityProcedure.execute(Loader.player);
		assertTrue(unit.m_41786_().getString().contains(name), name);
		assertTrue(saw(seen, "[text] " + name));
	}

	@Test
	void upgradesInSlotZeroShowTheirOddsAndTheLegendaryPityForcesALegendary() {
		List<String> seen = Play.run("slot 0 craft_defense:epic_upgrade", "tick 1", "screen");
		// With an epic upgrade in slot 0, the odds shown are 80 rare and 20 epic; labels are
		// matched by a substring of their id.
		assertTrue(saw(seen, "label_rare_80_chance"));
		assertTrue(saw(seen, "label_epic_20"));
		// The pity is set to 25, its full count as the later "Pity: 0/25" shows, so the next roll
		// is forced to legendary and the counter goes back to 0.
		UnitsPlay.set(v -> v.legendary_pity = 25);
		seen = Play.run("slot 0 craft_defense:mythic_upgrade", "click button:imagebutton_roll", "tick 1", "screen");
		assertTrue(saw(seen, "label_legendary_5"));
		assertTrue(saw(seen, "[text] §eLegendary"));
		assertTrue(tagged(UnitsPlay.inv(1), "legendary"));
		assertEquals(0, UnitsPlay.vars().legendary_pity);
		assertTrue(saw(seen, "Pity: 0/25"));
	}

	@Test
	void tooFewGemsAreRefusedAndNothingIsTaken() {
		// Leaves one gem, fewer than the two that a roll needs.
		Sides.server(() -> UnitsPlay.inv(0).m_41764_(1));
		Play.run("click button:imagebutton_roll", "tick 1");
		assertEquals(1, UnitsPlay.inv(0).m_41613_());
		assertTrue(UnitsPlay.inv(1).m_41619_());
	}

	@Test
	void aDuplicationTokenCopiesTheUnitForItsRaritysGemsAndRenamesTheOriginal() {
		Sides.server(() -> {
			ItemStack witch = new ItemStack(CraftDefenseModItems.WITCH_UNIT_ITEM.get());
			witch.m_41784_().m_128359_("itemUUID", "42");
			Loader.player.f_36096_.m_38853_(0).m_5852_(witch);
			Loader.player.f_36096_.m_38853_(1).m_5852_(new ItemStack(CraftDefenseModItems.DUPLICATION_TOKEN.get(), 2));
		});
		// With a unit and a token in the menu, the roll button duplicates instead of rolling.
		Play.run("click button:imagebutton_roll", "tick 1");
		// a rare unit costs 3 gems
		assertEquals(2, UnitsPlay.inv(0).m_41613_());
		// The copy in slot 1 keeps itemUUID 42, the unit left in the menu gets a new one, and one
		// of the two tokens is used.
		assertEquals("42", UnitsPlay.inv(1).m_41783_().m_128461_("itemUUID"));
		assertEquals(CraftDefenseModItems.WITCH_UNIT_ITEM.get(), UnitsPlay.inv(1).m_41720_());
		assertEquals(1, Loader.player.f_36096_.m_38853_(1).m_7993_().m_41613_());
		assertNotEquals("42", Loader.player.f_36096_.m_38853_(0).m_7993_().m_41783_().m_128461_("itemUUID"));
	}
}

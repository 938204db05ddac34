/*
 * Checks what happens to unit items. After a tick in the inventory, each item gets an itemUUID,
 * level 1, an xpCap of 100 and a tooltip, and its glow depends on rarity. The unit_xp command then
 * awards win XP from the act, XP_MULTIPLIER and LEVEL_CAP. The second test changes the map act and
 * both config values, and its finally sets back 1.0, 50.0 and act 0.
 */
package net.welnevan.craft_defense.units;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static standin.Play.saw;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.welnevan.craft_defense.configuration.CraftDefenseConfigConfiguration;
import org.junit.jupiter.api.Test;
import standin.Play;

class UnitItemTest {
	@Test
	void inTheInventoryAUnitItemGetsItsIdentityNameGlowAndTooltip() {
		UnitsPlay.clear();
		// The shifted tooltip is printed as well, so seen holds the lines of both tooltip views.
		List<String> seen = Play.run("give craft_defense:witch_unit_item", "give craft_defense:blaze_unit_item", "tick 1", "tooltip 0", "tooltip 0 shift");
		CompoundTag tag = UnitsPlay.inv(0).m_41783_();
		assertFalse(tag.m_128461_("itemUUID").isEmpty());
		assertEquals(1, tag.m_128459_("level"));
		assertEquals(100, tag.m_128459_("xpCap"));
		assertTrue(saw(seen, "[tooltip] §lWitch §b(Rare) - §eLv.1"));
		assertTrue(saw(seen, "[tooltip] §7Press SHIFT to view more info!"));
		assertTrue(saw(seen, "[tooltip] §aDeploy $400"));
		assertTrue(saw(seen, "[tooltip] GROUND - Single Target"));
		assertTrue(saw(seen, "[tooltip] §8Item UUID: " + tag.m_128461_("itemUUID")));
		// mythic units glow, others only once evolved
		assertFalse(UnitsPlay.inv(0).m_41720_().m_5812_(UnitsPlay.inv(0)));
		assertTrue(UnitsPlay.inv(1).m_41720_().m_5812_(UnitsPlay.inv(1)));
	}

	@Test
	void theWinsUnitXpUsesTheActAndTheConfigsMultiplierAndLevelCap() {
		UnitsPlay.clear();
		Play.run("give craft_defense:witch_unit_item", "tick 1");
		UnitsPlay.setMap(m -> m.act = 3);
		CraftDefenseConfigConfiguration.XP_MULTIPLIER.set(2.0);
		CraftDefenseConfigConfiguration.LEVEL_CAP.set(3.0);
		try {
			// 100 x act 3 x 2 = 600 XP: levels 2 and 3 (100 + 110), then the cap holds it at 3
			Play.run("/craft_defense unit_xp", "tick 2");
			CompoundTag tag = UnitsPlay.inv(0).m_41783_();
			assertEquals(3, tag.m_128459_("level"));
			// 600 XP minus the 210 spent on levels 2 and 3 leaves 390, which the cap keeps from
			// buying a further level.
			assertEquals(390, tag.m_128459_("xp"));
			assertTrue(UnitsPlay.inv(0).m_41786_().getString().endsWith("Lv.3"));
		} finally {
			CraftDefenseConfigConfiguration.XP_MULTIPLIER.set(1.0);
			CraftDefenseConfigConfiguration.LEVEL_CAP.set(50.0);
			UnitsPlay.setMap(m -> m.act = 0);
		}
	}
}

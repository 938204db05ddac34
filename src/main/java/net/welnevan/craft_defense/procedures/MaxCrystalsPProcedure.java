/*
 * Writes a "maxCrystals" tier from 1 to 4 into the stack's m_41784_ tag according to which unit
 * item the stack holds. A stack matching none of the listed items is left unchanged. The four
 * groups share no item, so at most one write happens per call, even though the checks are separate
 * ifs rather than else-ifs.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.init.CraftDefenseModItems;
import net.minecraft.world.item.ItemStack;

public class MaxCrystalsPProcedure {
	public static void execute(ItemStack itemstack) {
		// Tier 1 covers only the Steve and Alex unit items.
		if (itemstack.m_41720_() == CraftDefenseModItems.STEVE_UNIT.get() || itemstack.m_41720_() == CraftDefenseModItems.ALEX_UNIT.get()) {
			// The value goes into the tag returned by m_41784_, replacing any earlier
			// "maxCrystals" entry.
			itemstack.m_41784_().m_128347_("maxCrystals", 1);
		}
		// Tier 2 covers seven unit items, zombie through slime.
		if (itemstack.m_41720_() == CraftDefenseModItems.ZOMBIE_UNIT_ITEM.get() || itemstack.m_41720_() == CraftDefenseModItems.SKELETON_UNIT_ITEM.get() || itemstack.m_41720_() == CraftDefenseModItems.CREEPER_UNIT_ITEM.get()
				|| itemstack.m_41720_() == CraftDefenseModItems.SPIDER_UNIT_ITEM.get() || itemstack.m_41720_() == CraftDefenseModItems.WITCH_UNIT_ITEM.get() || itemstack.m_41720_() == CraftDefenseModItems.WOLF_UNIT_ITEM.get()
				|| itemstack.m_41720_() == CraftDefenseModItems.SLIME_UNIT_ITEM.get()) {
			itemstack.m_41784_().m_128347_("maxCrystals", 2);
		}
		// Tier 3 is the largest group: ten items, from villager to pufferfish, including the
		// zombified piglin item, which lacks the UNIT suffix.
		if (itemstack.m_41720_() == CraftDefenseModItems.VILLAGER_UNIT_ITEM.get() || itemstack.m_41720_() == CraftDefenseModItems.CAVE_SPIDER_UNIT_ITEM.get() || itemstack.m_41720_() == CraftDefenseModItems.STRAY_UNIT_ITEM.get()
				|| itemstack.m_41720_() == CraftDefenseModItems.ZOMBIFIED_PIGLIN_ITEM.get() || itemstack.m_41720_() == CraftDefenseModItems.PIGLIN_UNIT_ITEM.get() || itemstack.m_41720_() == CraftDefenseModItems.HUSK_UNIT_ITEM.get()
				|| itemstack.m_41720_() == CraftDefenseModItems.MAGMA_CUBE_UNIT_ITEM.get() || itemstack.m_41720_() == CraftDefenseModItems.ENDERMAN_UNIT_ITEM.get() || itemstack.m_41720_() == CraftDefenseModItems.PILLAGER_UNIT_ITEM.get()
				|| itemstack.m_41720_() == CraftDefenseModItems.PUFFERFISH_UNIT_ITEM.get()) {
			itemstack.m_41784_().m_128347_("maxCrystals", 3);
		}
		// Tier 4 covers seven items, from iron golem to snow golem. For example, a ravager unit
		// stack ends with maxCrystals 4.
		if (itemstack.m_41720_() == CraftDefenseModItems.IRON_GOLEM_UNIT_ITEM.get() || itemstack.m_41720_() == CraftDefenseModItems.POLAR_BEAR_UNIT_ITEM.get() || itemstack.m_41720_() == CraftDefenseModItems.CHARGED_CREEPER_UNIT_ITEM.get()
				|| itemstack.m_41720_() == CraftDefenseModItems.RAVAGER_UNIT_ITEM.get() || itemstack.m_41720_() == CraftDefenseModItems.BREEZE_UNIT_ITEM.get() || itemstack.m_41720_() == CraftDefenseModItems.BOGGED_UNIT_ITEM.get()
				|| itemstack.m_41720_() == CraftDefenseModItems.SNOW_GOLEM_UNIT_ITEM.get()) {
			itemstack.m_41784_().m_128347_("maxCrystals", 4);
		}
	}
}

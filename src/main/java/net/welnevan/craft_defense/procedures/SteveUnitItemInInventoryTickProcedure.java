/*
 * Updates a unit item stack's tag entries. It first runs MaxCrystalsPProcedure and gives the stack
 * an id once. It then flags evolution, adds any pending reward from the map variables to 'xp', and
 * turns stored xp into levels. ItemNamePProcedure runs last, after every entry above is updated.
 * The map values unitReward and act are shared by every stack, while each stack's own xpGranted
 * entry records that it took the current reward.
 */
package net.welnevan.craft_defense.procedures;

import java.text.DecimalFormat;

import net.welnevan.craft_defense.CraftDefenseMod;
import net.welnevan.craft_defense.configuration.CraftDefenseConfigConfiguration;
import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class SteveUnitItemInInventoryTickProcedure {
	public static void execute(LevelAccessor world, ItemStack itemstack) {
		boolean gameEnd = false;
		MaxCrystalsPProcedure.execute(itemstack);
		// The id is written only while the entry is empty, so a stack keeps its number on later
		// calls; DecimalFormat("##") prints it with no fraction digits and no grouping.
		if (itemstack.m_41784_().m_128461_("itemUUID").equals("")) {
			itemstack.m_41784_().m_128359_("itemUUID", new DecimalFormat("##").format(Mth.m_216271_(RandomSource.m_216327_(), 1, 10000000)));
		}
		// Stacks in the craft_defense:units/mythic tag never get 'evo' set here; for other stacks
		// it turns on once crystals reach maxCrystals, and nothing in this method turns it off
		// again.
		if (!itemstack.m_204117_(ItemTags.create(new ResourceLocation("craft_defense:units/mythic")))) {
			if (itemstack.m_41784_().m_128459_("crystals") >= itemstack.m_41784_().m_128459_("maxCrystals")) {
				itemstack.m_41784_().m_128379_("evo", true);
			}
		}
		if ((CraftDefenseModVariables.MapVariables.get(world).wave) >= 1) {
			gameEnd = true;
		} else {
			gameEnd = false;
		}
		if (CraftDefenseModVariables.MapVariables.get(world).unitReward) {
			if (!itemstack.m_41784_().m_128471_("xpGranted")) {
				// The reward is factor × act × XP_MULTIPLIER, where factor is 1 for act above 900
				// up to 910 and 100 otherwise: act 3 with multiplier 1.0 adds 300, and act 905
				// adds 905.
				itemstack.m_41784_()
						.m_128347_("xp",
								(itemstack.m_41784_().m_128459_("xp")
										+ (((((CraftDefenseModVariables.MapVariables.get(world).act) > 900)
												&& ((CraftDefenseModVariables.MapVariables.get(world).act) <= 910))
														? 1
														: 100)
												* (CraftDefenseModVariables.MapVariables.get(world).act)
												* (CraftDefenseConfigConfiguration.XP_MULTIPLIER.get()))));
				{
					final ItemStack _itemstack = itemstack;
					CraftDefenseMod.queueServerWork(1, () -> {
						_itemstack.m_41784_().m_128379_("xpGranted", true);
					});
				}
			}
			{
				final LevelAccessor _level = world;
				// unitReward is cleared by queued work rather than at once, so other stacks
				// processed before that work runs still see it set and take their own grant.
				CraftDefenseMod.queueServerWork(1, () -> {
					CraftDefenseModVariables.MapVariables.get(_level).unitReward = false;
					CraftDefenseModVariables.MapVariables.get(_level).syncData(_level);
				});
			}
		} else {
			// Clearing xpGranted while no reward is pending re-arms this stack for the next
			// reward.
			itemstack.m_41784_().m_128379_("xpGranted", false);
		}
		if (!itemstack.m_41784_().m_128471_("initialized")) {
			// This runs before the loop below, which divides by xpCap, so a stack whose cap reads
			// 0 gets 100 first.
			if (itemstack.m_41784_().m_128459_("xpCap") == 0) {
				itemstack.m_41784_().m_128347_("xpCap", 100);
			}
			if (itemstack.m_41784_().m_128459_("level") == 0) {
				itemstack.m_41784_().m_128347_("level", 1);
			}
			itemstack.m_41784_().m_128379_("initialized", true);
		}
		// The bound is recomputed before each pass from the current xp and xpCap: with xp 250 and
		// cap 100 the first pass runs (round(2.5) = 3), leaving xp 150 and cap 110; the bound then
		// becomes round(1.36) = 1, so the loop stops and the next level waits for a later call.
		for (int index0 = 0; index0 < (int) (Math.round(itemstack.m_41784_().m_128459_("xp") / itemstack.m_41784_().m_128459_("xpCap"))); index0++) {
			if ((itemstack.m_41784_().m_128459_("xp")) >= (itemstack.m_41784_().m_128459_("xpCap"))) {
				// Levels rise only while level is at most LEVEL_CAP − 1, so level stops at
				// LEVEL_CAP while xp keeps accumulating.
				if ((itemstack.m_41784_().m_128459_("level")) <= ((CraftDefenseConfigConfiguration.LEVEL_CAP.get()) - 1)) {
					itemstack.m_41784_()
							.m_128347_("xp", ((itemstack.m_41784_().m_128459_("xp")) - (itemstack.m_41784_().m_128459_("xpCap"))));
					// Each level raises the cap by 10% and rounds it: 100, then 110, then 121.
					itemstack.m_41784_().m_128347_("xpCap", Math.round((itemstack.m_41784_().m_128459_("xpCap")) * 1.1));
					itemstack.m_41784_().m_128347_("level", ((itemstack.m_41784_().m_128459_("level")) + 1));
				}
			}
		}
		ItemNamePProcedure.execute(itemstack);
	}
}

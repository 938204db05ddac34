/*
 * Rewrites a unit item's display name and its stat tags according to the item type. A stack whose
 * tag has "evo" set to true is passed to EvoItemProcedure and gets nothing from this method.
 * Otherwise the item from m_41720_ is compared against the CraftDefenseModItems entries from top
 * to bottom. The first match renames the stack and writes deployPrice, unitType, attackType and,
 * in some branches, passive into the tag from m_41784_. An item that matches no branch is left
 * unchanged. The name is rebuilt from the stored "level" on every call, so calling again after the
 * level changes refreshes it.
 */
package net.welnevan.craft_defense.procedures;

import java.text.DecimalFormat;

import net.welnevan.craft_defense.init.CraftDefenseModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

/**
 * Holds the single static entry point and keeps no state between calls.
 */
public class ItemNamePProcedure {
	/**
	 * The caller passes a non-null stack, which is changed in place; nothing is returned.
	 */
	public static void execute(ItemStack itemstack) {
		// This check runs before any item-type comparison, so an "evo" stack of any unit keeps
		// whatever name and tags EvoItemProcedure gives it and receives none from the branches
		// below.
		if (itemstack.m_41784_().m_128471_("evo")) {
			EvoItemProcedure.execute(itemstack);
		} else if (itemstack.m_41720_() == CraftDefenseModItems.STEVE_UNIT.get()) {
			// Every branch builds the name from a bold unit name, a rarity label in parentheses
			// and "Lv." followed by the "level" tag run through DecimalFormat("##"). That format
			// drops the fraction with half-even rounding: 3.0 gives "3", 2.5 gives "2", 3.5 gives
			// "4", and 150.0 gives "150", because "##" sets no upper limit on digits.
			itemstack.m_41714_(Component
					.m_237113_("\u00A7lSteve \u00A77(Common) - \u00A7eLv." + new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("level"))));
			// Branches that write no passive leave any passive already in the tag untouched,
			// because nothing here removes that key.
			itemstack.m_41784_().m_128347_("deployPrice", 200);
			itemstack.m_41784_().m_128359_("unitType", "GROUND");
			itemstack.m_41784_().m_128359_("attackType", "Single Target");
		} else if (itemstack.m_41720_() == CraftDefenseModItems.ALEX_UNIT.get()) {
			// Writing the tags before renaming, as this branch does, gives the same result as the
			// reverse order in the Steve branch, because the name reads only "level".
			itemstack.m_41784_().m_128347_("deployPrice", 200);
			itemstack.m_41784_().m_128359_("unitType", "AERIAL");
			itemstack.m_41784_().m_128359_("attackType", "Single Target");
			itemstack.m_41714_(Component.m_237113_("\u00A7lAlex \u00A77(Common) - \u00A7eLv." + new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("level"))));
		} else if (itemstack.m_41720_() == CraftDefenseModItems.ZOMBIE_UNIT_ITEM.get()) {
			itemstack.m_41714_(
					Component.m_237113_("\u00A7lZombie \u00A7b(Rare) - \u00A7eLv." + new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("level"))));
			// Rare units cost 400 to 600 here. The price is rewritten on every call, so a
			// deployPrice changed elsewhere goes back to this value the next time this runs on the
			// stack.
			itemstack.m_41784_().m_128347_("deployPrice", 500);
			itemstack.m_41784_().m_128359_("unitType", "GROUND");
			itemstack.m_41784_().m_128359_("attackType", "Single Target");
		} else if (itemstack.m_41720_() == CraftDefenseModItems.SKELETON_UNIT_ITEM.get()) {
			itemstack.m_41714_(
					Component.m_237113_("\u00A7lSkeleton \u00A7b(Rare) - \u00A7eLv." + new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("level"))));
			itemstack.m_41784_().m_128347_("deployPrice", 500);
			itemstack.m_41784_().m_128359_("unitType", "AERIAL");
			itemstack.m_41784_().m_128359_("attackType", "Single Target");
		} else if (itemstack.m_41720_() == CraftDefenseModItems.CREEPER_UNIT_ITEM.get()) {
			itemstack.m_41714_(
					Component.m_237113_("\u00A7lCreeper \u00A7b(Rare) - \u00A7eLv." + new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("level"))));
			itemstack.m_41784_().m_128347_("deployPrice", 600);
			// Each of the three HYBRID branches (Creeper, Pufferfish, Charged Creeper) pairs that
			// type with the "AOE" attackType.
			itemstack.m_41784_().m_128359_("unitType", "HYBRID");
			itemstack.m_41784_().m_128359_("attackType", "AOE");
			itemstack.m_41784_().m_128359_("passive", "\u00A7eExplosive Unit");
		} else if (itemstack.m_41720_() == CraftDefenseModItems.SPIDER_UNIT_ITEM.get()) {
			itemstack.m_41714_(
					Component.m_237113_("\u00A7lSpider \u00A7b(Rare) - \u00A7eLv." + new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("level"))));
			itemstack.m_41784_().m_128347_("deployPrice", 500);
			itemstack.m_41784_().m_128359_("unitType", "GROUND");
			itemstack.m_41784_().m_128359_("attackType", "Single Target");
		} else if (itemstack.m_41720_() == CraftDefenseModItems.WITCH_UNIT_ITEM.get()) {
			itemstack.m_41714_(
					Component.m_237113_("\u00A7lWitch \u00A7b(Rare) - \u00A7eLv." + new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("level"))));
			itemstack.m_41784_().m_128347_("deployPrice", 400);
			itemstack.m_41784_().m_128359_("unitType", "GROUND");
			itemstack.m_41784_().m_128359_("attackType", "Single Target");
			// The Witch, Cave Spider, Pufferfish and Bogged branches all write this exact passive
			// string, so editing its text in only one branch would make those units differ.
			itemstack.m_41784_().m_128359_("passive", "\u00A72Poisoning Unit");
		} else if (itemstack.m_41720_() == CraftDefenseModItems.WOLF_UNIT_ITEM.get()) {
			itemstack.m_41714_(
					Component.m_237113_("\u00A7lWolf \u00A7b(Rare) - \u00A7eLv." + new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("level"))));
			itemstack.m_41784_().m_128347_("deployPrice", 500);
			itemstack.m_41784_().m_128359_("unitType", "GROUND");
			// Wolf, Slime, Breeze and Pillager use "Circle AOE", a separate value from the "AOE"
			// string the HYBRID units get.
			itemstack.m_41784_().m_128359_("attackType", "Circle AOE");
			itemstack.m_41784_().m_128359_("passive", "\u00A7cBuffing Unit");
		} else if (itemstack.m_41720_() == CraftDefenseModItems.SLIME_UNIT_ITEM.get()) {
			itemstack.m_41714_(
					Component.m_237113_("\u00A7lSlime \u00A7b(Rare) - \u00A7eLv." + new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("level"))));
			itemstack.m_41784_().m_128347_("deployPrice", 500);
			itemstack.m_41784_().m_128359_("unitType", "GROUND");
			itemstack.m_41784_().m_128359_("attackType", "Circle AOE");
			itemstack.m_41784_().m_128359_("passive", "\u00A73Decelerate Unit");
		} else if (itemstack.m_41720_() == CraftDefenseModItems.VILLAGER_UNIT_ITEM.get()) {
			itemstack.m_41714_(
					Component.m_237113_("\u00A7lVillager \u00A75(Epic) - \u00A7eLv." + new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("level"))));
			// Price and rarity label are set separately in each branch, so Villager and Pufferfish
			// are labelled Epic at a price of 500, the same as most Rare units.
			itemstack.m_41784_().m_128347_("deployPrice", 500);
			itemstack.m_41784_().m_128359_("unitType", "GROUND");
			itemstack.m_41784_().m_128359_("attackType", "Single Target");
			itemstack.m_41784_().m_128359_("passive", "\u00A7aFarmer Unit");
		} else if (itemstack.m_41720_() == CraftDefenseModItems.CAVE_SPIDER_UNIT_ITEM.get()) {
			itemstack.m_41714_(Component
					.m_237113_("\u00A7lCave Spider \u00A75(Epic) - \u00A7eLv." + new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("level"))));
			itemstack.m_41784_().m_128347_("deployPrice", 600);
			itemstack.m_41784_().m_128359_("unitType", "GROUND");
			itemstack.m_41784_().m_128359_("attackType", "Single Target");
			itemstack.m_41784_().m_128359_("passive", "\u00A72Poisoning Unit");
		} else if (itemstack.m_41720_() == CraftDefenseModItems.STRAY_UNIT_ITEM.get()) {
			itemstack.m_41714_(
					Component.m_237113_("\u00A7lStray \u00A75(Epic) - \u00A7eLv." + new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("level"))));
			itemstack.m_41784_().m_128347_("deployPrice", 700);
			itemstack.m_41784_().m_128359_("unitType", "AERIAL");
			itemstack.m_41784_().m_128359_("attackType", "Single Target");
			itemstack.m_41784_().m_128359_("passive", "\u00A73Decelerate Unit");
		} else if (itemstack.m_41720_() == CraftDefenseModItems.ZOMBIFIED_PIGLIN_ITEM.get()) {
			// Epic prices range from 500 to 700 across these branches.
			itemstack.m_41714_(Component.m_237113_(
					"\u00A7lZombified Piglin \u00A75(Epic) - \u00A7eLv." + new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("level"))));
			itemstack.m_41784_().m_128347_("deployPrice", 650);
			itemstack.m_41784_().m_128359_("unitType", "GROUND");
			itemstack.m_41784_().m_128359_("attackType", "Single Target");
		} else if (itemstack.m_41720_() == CraftDefenseModItems.PIGLIN_UNIT_ITEM.get()) {
			itemstack.m_41714_(
					Component.m_237113_("\u00A7lPiglin \u00A75(Epic) - \u00A7eLv." + new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("level"))));
			itemstack.m_41784_().m_128347_("deployPrice", 700);
			itemstack.m_41784_().m_128359_("unitType", "GROUND");
			itemstack.m_41784_().m_128359_("attackType", "Single Target");
		} else if (itemstack.m_41720_() == CraftDefenseModItems.PUFFERFISH_UNIT_ITEM.get()) {
			itemstack.m_41714_(Component
					.m_237113_("\u00A7lPufferfish \u00A75(Epic) - \u00A7eLv." + new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("level"))));
			itemstack.m_41784_().m_128347_("deployPrice", 500);
			itemstack.m_41784_().m_128359_("unitType", "HYBRID");
			itemstack.m_41784_().m_128359_("attackType", "AOE");
			itemstack.m_41784_().m_128359_("passive", "\u00A72Poisoning Unit");
		} else if (itemstack.m_41720_() == CraftDefenseModItems.IRON_GOLEM_UNIT_ITEM.get()) {
			itemstack.m_41714_(Component
					.m_237113_("\u00A7lIron Golem \u00A7e(Legendary) - \u00A7eLv." + new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("level"))));
			// Legendary units cost 1000, except Charged Creeper at 1500.
			itemstack.m_41784_().m_128347_("deployPrice", 1000);
			itemstack.m_41784_().m_128359_("unitType", "GROUND");
			itemstack.m_41784_().m_128359_("attackType", "Single Target");
		} else if (itemstack.m_41720_() == CraftDefenseModItems.SNOW_GOLEM_UNIT_ITEM.get()) {
			itemstack.m_41714_(Component
					.m_237113_("\u00A7lSnow Golem \u00A7e(Legendary) - \u00A7eLv." + new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("level"))));
			itemstack.m_41784_().m_128347_("deployPrice", 1000);
			itemstack.m_41784_().m_128359_("unitType", "AERIAL");
			itemstack.m_41784_().m_128359_("attackType", "Single Target");
			itemstack.m_41784_().m_128359_("passive", "\u00A73Decelerate Unit");
		} else if (itemstack.m_41720_() == CraftDefenseModItems.HUSK_UNIT_ITEM.get()) {
			// The branches are not ordered by rarity, so this Epic check sits among Legendary
			// ones. This does not change results, because the first matching branch wins and the
			// rest are skipped.
			itemstack.m_41714_(
					Component.m_237113_("\u00A7lHusk \u00A75(Epic) - \u00A7eLv." + new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("level"))));
			itemstack.m_41784_().m_128347_("deployPrice", 650);
			itemstack.m_41784_().m_128359_("unitType", "GROUND");
			itemstack.m_41784_().m_128359_("attackType", "Single Target");
		} else if (itemstack.m_41720_() == CraftDefenseModItems.MAGMA_CUBE_UNIT_ITEM.get()) {
			itemstack.m_41714_(Component
					.m_237113_("\u00A7lMagma Cube \u00A75(Epic) - \u00A7eLv." + new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("level"))));
			itemstack.m_41784_().m_128347_("deployPrice", 650);
			itemstack.m_41784_().m_128359_("unitType", "GROUND");
			itemstack.m_41784_().m_128359_("attackType", "Single Target");
		} else if (itemstack.m_41720_() == CraftDefenseModItems.POLAR_BEAR_UNIT_ITEM.get()) {
			itemstack.m_41714_(Component
					.m_237113_("\u00A7lPolar Bear \u00A7e(Legendary) - \u00A7eLv." + new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("level"))));
			itemstack.m_41784_().m_128347_("deployPrice", 1000);
			itemstack.m_41784_().m_128359_("unitType", "GROUND");
			itemstack.m_41784_().m_128359_("attackType", "Single Target");
		} else if (itemstack.m_41720_() == CraftDefenseModItems.CHARGED_CREEPER_UNIT_ITEM.get()) {
			itemstack.m_41714_(Component
					.m_237113_("\u00A7lCharged Creeper \u00A7e(Legendary) - \u00A7eLv." + new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("level"))));
			// Charged Creeper and Blaze are the two 1500 branches, the highest deployPrice written
			// here.
			itemstack.m_41784_().m_128347_("deployPrice", 1500);
			itemstack.m_41784_().m_128359_("unitType", "HYBRID");
			itemstack.m_41784_().m_128359_("attackType", "AOE");
			itemstack.m_41784_().m_128359_("passive", "\u00A7eExplosive Unit");
		} else if (itemstack.m_41720_() == CraftDefenseModItems.RAVAGER_UNIT_ITEM.get()) {
			itemstack.m_41714_(
					Component.m_237113_("\u00A7lRavager \u00A7e(Legendary) - \u00A7eLv." + new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("level"))));
			itemstack.m_41784_().m_128347_("deployPrice", 1000);
			itemstack.m_41784_().m_128359_("unitType", "GROUND");
			itemstack.m_41784_().m_128359_("attackType", "Single Target");
		} else if (itemstack.m_41720_() == CraftDefenseModItems.ENDERMAN_UNIT_ITEM.get()) {
			itemstack.m_41714_(
					Component.m_237113_("\u00A7lEnderman \u00A75(Epic) - \u00A7eLv." + new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("level"))));
			itemstack.m_41784_().m_128347_("deployPrice", 650);
			itemstack.m_41784_().m_128359_("unitType", "GROUND");
			itemstack.m_41784_().m_128359_("attackType", "Single Target");
			itemstack.m_41784_().m_128359_("passive", "\u00A75Stunning Unit");
		} else if (itemstack.m_41720_() == CraftDefenseModItems.BREEZE_UNIT_ITEM.get()) {
			itemstack.m_41714_(
					Component.m_237113_("\u00A7lBreeze \u00A7e(Legendary) - \u00A7eLv." + new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("level"))));
			itemstack.m_41784_().m_128347_("deployPrice", 1000);
			itemstack.m_41784_().m_128359_("unitType", "AERIAL");
			itemstack.m_41784_().m_128359_("attackType", "Circle AOE");
			itemstack.m_41784_().m_128359_("passive", "\u00A77Breezing Unit");
		} else if (itemstack.m_41720_() == CraftDefenseModItems.PILLAGER_UNIT_ITEM.get()) {
			itemstack.m_41714_(
					Component.m_237113_("\u00A7lPillager \u00A75(Epic) - \u00A7eLv." + new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("level"))));
			itemstack.m_41784_().m_128347_("deployPrice", 700);
			itemstack.m_41784_().m_128359_("unitType", "AERIAL");
			itemstack.m_41784_().m_128359_("attackType", "Circle AOE");
		} else if (itemstack.m_41720_() == CraftDefenseModItems.BLAZE_UNIT_ITEM.get()) {
			itemstack.m_41714_(Component.m_237113_("\u00A7lBlaze \u00A7l\u00A7c(\u00A76M\u00A7ey\u00A7at\u00A7bh\u00A79i\u00A75c\u00A7d) - \u00A7eLv."
					+ new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("level"))));
			itemstack.m_41784_().m_128347_("deployPrice", 1500);
			itemstack.m_41784_().m_128359_("unitType", "AERIAL");
			itemstack.m_41784_().m_128359_("attackType", "Single Target");
			itemstack.m_41784_().m_128359_("passive", "\u00A76Burning Unit");
		} else if (itemstack.m_41720_() == CraftDefenseModItems.BOGGED_UNIT_ITEM.get()) {
			itemstack.m_41714_(
					Component.m_237113_("\u00A7lBogged \u00A7e(Legendary) - \u00A7eLv." + new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("level"))));
			itemstack.m_41784_().m_128347_("deployPrice", 1000);
			itemstack.m_41784_().m_128359_("unitType", "AERIAL");
			itemstack.m_41784_().m_128359_("attackType", "Single Target");
			// Bogged is the last check; a stack without the "evo" flag that gets past it has
			// neither its name nor its tag changed.
			itemstack.m_41784_().m_128359_("passive", "\u00A72Poisoning Unit");
		}
	}
}

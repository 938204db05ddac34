/*
 * Rewrites an item stack into its evolved form by comparing it against each unit item registered
 * in CraftDefenseModItems in turn. The first match gets a new formatted name built from the
 * stack's stored level. It also gets fixed deployPrice, unitType and attackType values, and for
 * some units a passive string, written into the stack's tag. The if/else-if chain means at most
 * one branch runs, and a stack matching none is left untouched. Level is only read here, never
 * written.
 */
package net.welnevan.craft_defense.procedures;

import java.text.DecimalFormat;

import net.welnevan.craft_defense.init.CraftDefenseModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

/**
 * Holds a single static method and keeps no fields, so nothing persists between calls apart from
 * what is written into the stack.
 */
public class EvoItemProcedure {
	/**
	 * Works on the given stack in place and returns nothing; each write replaces any earlier value
	 * under that key, and keys a branch does not touch keep whatever the stack already held.
	 */
	public static void execute(ItemStack itemstack) {
		// Compares by object identity with the registered item, so each branch fires only for a
		// stack of exactly that unit item, and the first match wins.
		if (itemstack.m_41720_() == CraftDefenseModItems.STEVE_UNIT.get()) {
			// DecimalFormat("##") prints level with no fraction and rounds half-even: level 7.0
			// gives "Lv.7", 2.5 gives "Lv.2" and 3.5 gives "Lv.4"; the name joins the unit name, a
			// rarity tag in parentheses and that level, wrapped in formatting codes.
			itemstack.m_41714_(Component.m_237113_("§a§lEvolved §r§lSteve §7(Common) - §eLv." + new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("level"))));
			// deployPrice is stored as a number; across the chain Common units get 200, Rare 400
			// to 600, Epic 500 to 700 and Legendary 1000, with Charged Creeper the single
			// exception at 1500.
			itemstack.m_41784_().m_128347_("deployPrice", 200);
			// unitType takes one of three strings in this chain, GROUND, AERIAL or HYBRID, and
			// anything reading it must match these exact spellings.
			itemstack.m_41784_().m_128359_("unitType", "GROUND");
			itemstack.m_41784_().m_128359_("attackType", "Single Target");
		} else if (itemstack.m_41720_() == CraftDefenseModItems.ALEX_UNIT.get()) {
			// This branch writes its tag values before the name, the reverse of the others; the
			// name only reads level, so the order gives the same result.
			itemstack.m_41784_().m_128347_("deployPrice", 200);
			itemstack.m_41784_().m_128359_("unitType", "AERIAL");
			itemstack.m_41784_().m_128359_("attackType", "Single Target");
			itemstack.m_41714_(Component.m_237113_("§a§lEvolved §r§lAlex §7(Common) - §eLv." + new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("level"))));
		} else if (itemstack.m_41720_() == CraftDefenseModItems.ZOMBIE_UNIT_ITEM.get()) {
			// Rare branches have the same shape as the Common ones and differ only in the rarity
			// text and the values written.
			itemstack.m_41714_(Component.m_237113_("§a§lEvolved §r§lZombie §b(Rare) - §eLv." + new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("level"))));
			itemstack.m_41784_().m_128347_("deployPrice", 500);
			itemstack.m_41784_().m_128359_("unitType", "GROUND");
			itemstack.m_41784_().m_128359_("attackType", "Single Target");
		} else if (itemstack.m_41720_() == CraftDefenseModItems.SKELETON_UNIT_ITEM.get()) {
			itemstack.m_41714_(Component.m_237113_("§a§lEvolved §r§lSkeleton §b(Rare) - §eLv." + new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("level"))));
			itemstack.m_41784_().m_128347_("deployPrice", 500);
			itemstack.m_41784_().m_128359_("unitType", "AERIAL");
			itemstack.m_41784_().m_128359_("attackType", "Single Target");
		} else if (itemstack.m_41720_() == CraftDefenseModItems.CREEPER_UNIT_ITEM.get()) {
			itemstack.m_41714_(Component.m_237113_("§a§lEvolved §r§lCreeper §b(Rare) - §eLv." + new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("level"))));
			itemstack.m_41784_().m_128347_("deployPrice", 600);
			// The three HYBRID units, Creeper, Pufferfish and Charged Creeper, are also the three
			// with attackType "AOE".
			itemstack.m_41784_().m_128359_("unitType", "HYBRID");
			itemstack.m_41784_().m_128359_("attackType", "AOE");
		} else if (itemstack.m_41720_() == CraftDefenseModItems.SPIDER_UNIT_ITEM.get()) {
			itemstack.m_41714_(Component.m_237113_("§a§lEvolved §r§lSpider §b(Rare) - §eLv." + new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("level"))));
			itemstack.m_41784_().m_128347_("deployPrice", 500);
			itemstack.m_41784_().m_128359_("unitType", "GROUND");
			itemstack.m_41784_().m_128359_("attackType", "Single Target");
		} else if (itemstack.m_41720_() == CraftDefenseModItems.WITCH_UNIT_ITEM.get()) {
			itemstack.m_41714_(Component.m_237113_("§a§lEvolved §r§lWitch §b(Rare) - §eLv." + new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("level"))));
			// Witch is the cheapest Rare unit at 400.
			itemstack.m_41784_().m_128347_("deployPrice", 400);
			itemstack.m_41784_().m_128359_("unitType", "GROUND");
			itemstack.m_41784_().m_128359_("attackType", "Single Target");
			// Only seven branches write passive: Witch, Slime, Villager, Cave Spider, Stray,
			// Pufferfish and Snow Golem. For any other unit, a passive value already on the stack
			// is left in place.
			itemstack.m_41784_().m_128359_("passive", "§2Poisoning Unit");
		} else if (itemstack.m_41720_() == CraftDefenseModItems.SLIME_UNIT_ITEM.get()) {
			itemstack.m_41714_(Component.m_237113_("§a§lEvolved §r§lSlime §b(Rare) - §eLv." + new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("level"))));
			itemstack.m_41784_().m_128347_("deployPrice", 500);
			itemstack.m_41784_().m_128359_("unitType", "GROUND");
			// "Circle AOE" is a separate string from "AOE" and is used only by Slime and Breeze,
			// so code comparing attackType must handle both.
			itemstack.m_41784_().m_128359_("attackType", "Circle AOE");
			itemstack.m_41784_().m_128359_("passive", "§3Decelerate Unit");
		} else if (itemstack.m_41720_() == CraftDefenseModItems.VILLAGER_UNIT_ITEM.get()) {
			// Villager is Epic yet costs 500, the low end of the Epic range, the same as
			// Pufferfish.
			itemstack.m_41714_(Component.m_237113_("§a§lEvolved §r§lVillager §5(Epic) - §eLv." + new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("level"))));
			itemstack.m_41784_().m_128347_("deployPrice", 500);
			itemstack.m_41784_().m_128359_("unitType", "GROUND");
			itemstack.m_41784_().m_128359_("attackType", "Single Target");
			itemstack.m_41784_().m_128359_("passive", "§eFarmer Unit");
		} else if (itemstack.m_41720_() == CraftDefenseModItems.CAVE_SPIDER_UNIT_ITEM.get()) {
			itemstack.m_41714_(Component.m_237113_("§a§lEvolved §r§lCave Spider §5(Epic) - §eLv." + new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("level"))));
			itemstack.m_41784_().m_128347_("deployPrice", 600);
			itemstack.m_41784_().m_128359_("unitType", "GROUND");
			itemstack.m_41784_().m_128359_("attackType", "Single Target");
			itemstack.m_41784_().m_128359_("passive", "§2Poisoning Unit");
		} else if (itemstack.m_41720_() == CraftDefenseModItems.STRAY_UNIT_ITEM.get()) {
			itemstack.m_41714_(Component.m_237113_("§a§lEvolved §r§lStray §5(Epic) - §eLv." + new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("level"))));
			itemstack.m_41784_().m_128347_("deployPrice", 700);
			itemstack.m_41784_().m_128359_("unitType", "AERIAL");
			itemstack.m_41784_().m_128359_("attackType", "Single Target");
			itemstack.m_41784_().m_128359_("passive", "§3Decelerate Unit");
		} else if (itemstack.m_41720_() == CraftDefenseModItems.ZOMBIFIED_PIGLIN_ITEM.get()) {
			itemstack.m_41714_(Component.m_237113_("§a§lEvolved §r§lZombified Piglin §5(Epic) - §eLv." + new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("level"))));
			itemstack.m_41784_().m_128347_("deployPrice", 650);
			itemstack.m_41784_().m_128359_("unitType", "GROUND");
			itemstack.m_41784_().m_128359_("attackType", "Single Target");
		} else if (itemstack.m_41720_() == CraftDefenseModItems.PIGLIN_UNIT_ITEM.get()) {
			itemstack.m_41714_(Component.m_237113_("§a§lEvolved §r§lPiglin §5(Epic) - §eLv." + new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("level"))));
			itemstack.m_41784_().m_128347_("deployPrice", 700);
			itemstack.m_41784_().m_128359_("unitType", "GROUND");
			itemstack.m_41784_().m_128359_("attackType", "Single Target");
		} else if (itemstack.m_41720_() == CraftDefenseModItems.PUFFERFISH_UNIT_ITEM.get()) {
			itemstack.m_41714_(Component.m_237113_("§a§lEvolved §r§lPufferfish §5(Epic) - §eLv." + new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("level"))));
			itemstack.m_41784_().m_128347_("deployPrice", 500);
			itemstack.m_41784_().m_128359_("unitType", "HYBRID");
			itemstack.m_41784_().m_128359_("attackType", "AOE");
			itemstack.m_41784_().m_128359_("passive", "§2Poisoning Unit");
		} else if (itemstack.m_41720_() == CraftDefenseModItems.IRON_GOLEM_UNIT_ITEM.get()) {
			// Legendary units cost 1000 each, except Charged Creeper.
			itemstack.m_41714_(Component.m_237113_("§a§lEvolved §r§lIron Golem §e(Legendary) - §eLv." + new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("level"))));
			itemstack.m_41784_().m_128347_("deployPrice", 1000);
			itemstack.m_41784_().m_128359_("unitType", "GROUND");
			itemstack.m_41784_().m_128359_("attackType", "Single Target");
		} else if (itemstack.m_41720_() == CraftDefenseModItems.SNOW_GOLEM_UNIT_ITEM.get()) {
			itemstack.m_41714_(Component.m_237113_("§a§lEvolved §r§lSnow Golem §e(Legendary) - §eLv." + new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("level"))));
			itemstack.m_41784_().m_128347_("deployPrice", 1000);
			itemstack.m_41784_().m_128359_("unitType", "AERIAL");
			itemstack.m_41784_().m_128359_("attackType", "Single Target");
			itemstack.m_41784_().m_128359_("passive", "§3Decelerate Unit");
		} else if (itemstack.m_41720_() == CraftDefenseModItems.HUSK_UNIT_ITEM.get()) {
			// Husk is Epic despite its place among the Legendary branches; each stack matches at
			// most one distinct item, so where a branch sits does not change the outcome.
			itemstack.m_41714_(Component.m_237113_("§a§lEvolved §r§lHusk §5(Epic) - §eLv." + new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("level"))));
			itemstack.m_41784_().m_128347_("deployPrice", 650);
			itemstack.m_41784_().m_128359_("unitType", "GROUND");
			itemstack.m_41784_().m_128359_("attackType", "Single Target");
		} else if (itemstack.m_41720_() == CraftDefenseModItems.MAGMA_CUBE_UNIT_ITEM.get()) {
			itemstack.m_41714_(Component.m_237113_("§a§lEvolved §r§lMagma Cube §5(Epic) - §eLv." + new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("level"))));
			itemstack.m_41784_().m_128347_("deployPrice", 650);
			itemstack.m_41784_().m_128359_("unitType", "GROUND");
			itemstack.m_41784_().m_128359_("attackType", "Single Target");
		} else if (itemstack.m_41720_() == CraftDefenseModItems.POLAR_BEAR_UNIT_ITEM.get()) {
			itemstack.m_41714_(Component.m_237113_("§a§lEvolved §r§lPolar Bear §e(Legendary) - §eLv." + new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("level"))));
			itemstack.m_41784_().m_128347_("deployPrice", 1000);
			itemstack.m_41784_().m_128359_("unitType", "GROUND");
			itemstack.m_41784_().m_128359_("attackType", "Single Target");
		} else if (itemstack.m_41720_() == CraftDefenseModItems.CHARGED_CREEPER_UNIT_ITEM.get()) {
			itemstack.m_41714_(Component.m_237113_("§a§lEvolved §r§lCharged Creeper §e(Legendary) - §eLv." + new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("level"))));
			// 1500 is the highest deployPrice in the chain.
			itemstack.m_41784_().m_128347_("deployPrice", 1500);
			itemstack.m_41784_().m_128359_("unitType", "HYBRID");
			itemstack.m_41784_().m_128359_("attackType", "AOE");
		} else if (itemstack.m_41720_() == CraftDefenseModItems.RAVAGER_UNIT_ITEM.get()) {
			itemstack.m_41714_(Component.m_237113_("§a§lEvolved §r§lRavager §e(Legendary) - §eLv." + new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("level"))));
			itemstack.m_41784_().m_128347_("deployPrice", 1000);
			itemstack.m_41784_().m_128359_("unitType", "GROUND");
			itemstack.m_41784_().m_128359_("attackType", "Single Target");
		} else if (itemstack.m_41720_() == CraftDefenseModItems.ENDERMAN_UNIT_ITEM.get()) {
			itemstack.m_41714_(Component.m_237113_("§a§lEvolved §r§lEnderman §5(Epic) - §eLv." + new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("level"))));
			itemstack.m_41784_().m_128347_("deployPrice", 650);
			itemstack.m_41784_().m_128359_("unitType", "GROUND");
			itemstack.m_41784_().m_128359_("attackType", "Single Target");
		} else if (itemstack.m_41720_() == CraftDefenseModItems.BREEZE_UNIT_ITEM.get()) {
			itemstack.m_41714_(Component.m_237113_("§a§lEvolved §r§lBreeze §e(Legendary) - §eLv." + new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("level"))));
			itemstack.m_41784_().m_128347_("deployPrice", 1000);
			itemstack.m_41784_().m_128359_("unitType", "AERIAL");
			itemstack.m_41784_().m_128359_("attackType", "Circle AOE");
		} else if (itemstack.m_41720_() == CraftDefenseModItems.WOLF_UNIT_ITEM.get()) {
			// Wolf, Pillager and Bogged only get a new name; deployPrice, unitType, attackType and
			// passive keep whatever values the stack already carried, or stay absent.
			itemstack.m_41714_(Component.m_237113_("§a§lEvolved §r§lWolf §b(Rare) - §eLv." + new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("level"))));
		} else if (itemstack.m_41720_() == CraftDefenseModItems.PILLAGER_UNIT_ITEM.get()) {
			itemstack.m_41714_(Component.m_237113_("§a§lEvolved §r§lPillager §5(Epic) - §eLv." + new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("level"))));
		} else if (itemstack.m_41720_() == CraftDefenseModItems.BOGGED_UNIT_ITEM.get()) {
			itemstack.m_41714_(Component.m_237113_("§a§lEvolved §r§lBogged §e(Legendary) - §eLv." + new DecimalFormat("##").format(itemstack.m_41784_().m_128459_("level"))));
		}
	}
}

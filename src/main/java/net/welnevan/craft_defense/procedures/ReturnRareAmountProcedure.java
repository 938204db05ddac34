/*
 * Formats the world's rareAmount from MapVariables as a whole number with an "x" suffix, so 3
 * gives "3x".
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class ReturnRareAmountProcedure {
	public static String execute(LevelAccessor world) {
		return "" + new java.text.DecimalFormat("##").format(CraftDefenseModVariables.MapVariables.get(world).rareAmount) + "x";
	}
}

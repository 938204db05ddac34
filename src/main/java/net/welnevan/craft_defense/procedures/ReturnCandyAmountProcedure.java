/*
 * Formats the world's candyChance as a whole number followed by x. DecimalFormat rounds half-even
 * by default, so 2.5 shows as 2x and 3.5 as 4x.
 */
package net.welnevan.craft_defense.procedures;

import java.text.DecimalFormat;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class ReturnCandyAmountProcedure {
	public static String execute(LevelAccessor world) {
		return new DecimalFormat("##").format(CraftDefenseModVariables.MapVariables.get(world).candyChance) + "x";
	}
}

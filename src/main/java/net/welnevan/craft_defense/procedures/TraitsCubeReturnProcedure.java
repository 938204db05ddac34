/*
 * Builds a label from the map's wave value, printed with no fraction digits and followed by "x",
 * so wave 12.0 gives "12x" (DecimalFormat's half-even rounding turns 2.5 into "2").
 */
package net.welnevan.craft_defense.procedures;

import java.text.DecimalFormat;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class TraitsCubeReturnProcedure {
	public static String execute(LevelAccessor world) {
		return "" + new DecimalFormat("##").format(CraftDefenseModVariables.MapVariables.get(world).wave) + "" + "x";
	}
}

/*
 * Returns true when act is above 20 and at most 30 and candyAmount is at most 0.65; act 25 with
 * 0.65 passes, and with 0.66 it falls to C5Procedure's band.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class C4Procedure {
	public static boolean execute(LevelAccessor world) {
		if (CraftDefenseModVariables.MapVariables.get(world).act > 20 && CraftDefenseModVariables.MapVariables.get(world).act <= 30
				&& CraftDefenseModVariables.MapVariables.get(world).candyAmount <= 0.65) {
			return true;
		}
		return false;
	}
}

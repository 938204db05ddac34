/*
 * Returns true only when act is above 10 and at most 20 and candyAmount is at most 0.7; act 15
 * with 0.7 passes, and with 0.71 it fails.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class C2Procedure {
	public static boolean execute(LevelAccessor world) {
		if (CraftDefenseModVariables.MapVariables.get(world).act > 10 && CraftDefenseModVariables.MapVariables.get(world).act <= 20
				&& CraftDefenseModVariables.MapVariables.get(world).candyAmount <= 0.7) {
			return true;
		}
		return false;
	}
}

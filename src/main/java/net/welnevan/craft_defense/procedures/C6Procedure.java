/*
 * Returns true for act above 20 and at most 30 with candyAmount above 0.95, the top band after
 * C4Procedure and C5Procedure; act 30 with 1.0 passes, act 31 fails.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class C6Procedure {
	public static boolean execute(LevelAccessor world) {
		if (CraftDefenseModVariables.MapVariables.get(world).act > 20 && CraftDefenseModVariables.MapVariables.get(world).act <= 30
				&& CraftDefenseModVariables.MapVariables.get(world).candyAmount > 0.95) {
			return true;
		}
		return false;
	}
}

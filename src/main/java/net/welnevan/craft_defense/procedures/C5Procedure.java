/*
 * Returns true for act above 20 and at most 30 with candyAmount above 0.65 and up to 0.95, the
 * middle band between C4Procedure and C6Procedure; 0.8 and 0.95 pass, 0.96 fails.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class C5Procedure {
	public static boolean execute(LevelAccessor world) {
		if (CraftDefenseModVariables.MapVariables.get(world).act > 20 && CraftDefenseModVariables.MapVariables.get(world).act <= 30
				&& CraftDefenseModVariables.MapVariables.get(world).candyAmount > 0.65 && CraftDefenseModVariables.MapVariables.get(world).candyAmount <= 0.95) {
			return true;
		}
		return false;
	}
}

/*
 * Returns true when act is above 10 and at most 20 and candyAmount exceeds 0.7, so with
 * C2Procedure every act in that band satisfies exactly one of the two.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class C3Procedure {
	public static boolean execute(LevelAccessor world) {
		if (CraftDefenseModVariables.MapVariables.get(world).act > 10 && CraftDefenseModVariables.MapVariables.get(world).act <= 20
				&& CraftDefenseModVariables.MapVariables.get(world).candyAmount > 0.7) {
			return true;
		}
		return false;
	}
}

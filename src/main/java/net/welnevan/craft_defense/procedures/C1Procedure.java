/*
 * Returns true while the map variable act is at most 10, so act 10 passes and act 11 fails.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class C1Procedure {
	public static boolean execute(LevelAccessor world) {
		if (CraftDefenseModVariables.MapVariables.get(world).act <= 10) {
			return true;
		}
		return false;
	}
}

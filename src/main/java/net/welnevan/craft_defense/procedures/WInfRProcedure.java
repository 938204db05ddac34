/*
 * Returns true only when the map-wide act value equals exactly 1000; any other value, including
 * 999, gives false.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class WInfRProcedure {
	public static boolean execute(LevelAccessor world) {
		if (CraftDefenseModVariables.MapVariables.get(world).act == 1000) {
			return true;
		}
		return false;
	}
}

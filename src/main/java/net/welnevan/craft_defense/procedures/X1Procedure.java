/*
 * Returns the map-wide debugMode flag unchanged: true while debug mode is on, false otherwise.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class X1Procedure {
	public static boolean execute(LevelAccessor world) {
		boolean result = false;
		if (CraftDefenseModVariables.MapVariables.get(world).debugMode == true) {
			result = true;
		} else {
			result = false;
		}
		return result;
	}
}

/*
 * Returns true when the map-wide act value is one of 5, 10, 15, 20, 25 or 30, and false otherwise.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class WaveReturnP0Procedure {
	public static boolean execute(LevelAccessor world) {
		// False needs all six inequalities to hold, so matching any one listed value gives true.
		if (CraftDefenseModVariables.MapVariables.get(world).act != 5 && CraftDefenseModVariables.MapVariables.get(world).act != 15 && CraftDefenseModVariables.MapVariables.get(world).act != 20 && CraftDefenseModVariables.MapVariables.get(world).act != 25 && CraftDefenseModVariables.MapVariables.get(world).act != 30
				&& CraftDefenseModVariables.MapVariables.get(world).act != 10) {
			return false;
		}
		return true;
	}
}

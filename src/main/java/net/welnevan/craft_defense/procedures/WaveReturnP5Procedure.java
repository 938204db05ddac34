/*
 * Returns true only when the map-wide act value equals exactly 25, and false for every other
 * value.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class WaveReturnP5Procedure {
	public static boolean execute(LevelAccessor world) {
		if (CraftDefenseModVariables.MapVariables.get(world).act == 25) {
			return true;
		}
		return false;
	}
}

/*
 * Returns true only when the map-wide act value equals exactly 20, and false for every other
 * value.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class WaveReturnP4Procedure {
	public static boolean execute(LevelAccessor world) {
		if (CraftDefenseModVariables.MapVariables.get(world).act == 20) {
			return true;
		}
		return false;
	}
}

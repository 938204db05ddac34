/*
 * Returns true only when the map's act is at most 5 and commonDrops lies above 0.50 and at most
 * 0.75; for example, 0.60 passes and 0.50 fails.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class L3Procedure {
	public static boolean execute(LevelAccessor world) {
		if (CraftDefenseModVariables.MapVariables.get(world).act <= 5 && (CraftDefenseModVariables.MapVariables.get(world).commonDrops > 0.50 && CraftDefenseModVariables.MapVariables.get(world).commonDrops <= 0.75)) {
			return true;
		}
		return false;
	}
}

/*
 * Returns true when the map's act is at most 5 and commonDrops is strictly above 0.75, so 0.75
 * fails and 0.76 passes.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class L4Procedure {
	public static boolean execute(LevelAccessor world) {
		if (CraftDefenseModVariables.MapVariables.get(world).act <= 5 && CraftDefenseModVariables.MapVariables.get(world).commonDrops > 0.75) {
			return true;
		}
		return false;
	}
}

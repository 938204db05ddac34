/*
 * Returns true when the map's act is above 5 and at most 10, and commonDrops is strictly above
 * 0.50; for example, act 8 with 0.51 passes.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class L6Procedure {
	public static boolean execute(LevelAccessor world) {
		if (CraftDefenseModVariables.MapVariables.get(world).act > 5 && (CraftDefenseModVariables.MapVariables.get(world).act <= 10 && CraftDefenseModVariables.MapVariables.get(world).commonDrops > 0.50)) {
			return true;
		}
		return false;
	}
}

/*
 * Returns true when the map's act is above 10 and at most 15, and commonDrops is above 0.25 and at
 * most 0.50; for example, act 12 with 0.25 fails and 0.30 passes.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class L8Procedure {
	public static boolean execute(LevelAccessor world) {
		if (CraftDefenseModVariables.MapVariables.get(world).act > 10 && (CraftDefenseModVariables.MapVariables.get(world).act <= 15 && (CraftDefenseModVariables.MapVariables.get(world).commonDrops > 0.25 && CraftDefenseModVariables.MapVariables.get(world).commonDrops <= 0.50))) {
			return true;
		}
		return false;
	}
}

/*
 * Returns true when the map's act is above 10 and at most 15, and commonDrops is above 0.50 and at
 * most 0.75; for example, act 11 with 0.75 passes.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class L9Procedure {
	public static boolean execute(LevelAccessor world) {
		if (CraftDefenseModVariables.MapVariables.get(world).act > 10 && (CraftDefenseModVariables.MapVariables.get(world).act <= 15 && (CraftDefenseModVariables.MapVariables.get(world).commonDrops > 0.50 && CraftDefenseModVariables.MapVariables.get(world).commonDrops <= 0.75))) {
			return true;
		}
		return false;
	}
}

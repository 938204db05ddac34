/*
 * Returns true when the map's act is above 10 and at most 15, and commonDrops is at most 0.25; for
 * example, act 15 with 0.25 passes.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class L7Procedure {
	public static boolean execute(LevelAccessor world) {
		if (CraftDefenseModVariables.MapVariables.get(world).act > 10 && (CraftDefenseModVariables.MapVariables.get(world).act <= 15 && CraftDefenseModVariables.MapVariables.get(world).commonDrops <= 0.25)) {
			return true;
		}
		return false;
	}
}

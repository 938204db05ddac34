/*
 * Returns true when the map's act is at most 5 and rareDrops is above 0.40 and at most 0.60; for
 * example, act 6 fails at any rareDrops.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class LL3Procedure {
	public static boolean execute(LevelAccessor world) {
		if (CraftDefenseModVariables.MapVariables.get(world).act <= 5 && (CraftDefenseModVariables.MapVariables.get(world).rareDrops > 0.40 && CraftDefenseModVariables.MapVariables.get(world).rareDrops <= 0.60)) {
			return true;
		}
		return false;
	}
}

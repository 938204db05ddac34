/*
 * Returns true when the map's act is at most 5 and rareDrops is above 0.60 and at most 0.80; for
 * example, 0.80 passes and 0.81 fails.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class LL4Procedure {
	public static boolean execute(LevelAccessor world) {
		if (CraftDefenseModVariables.MapVariables.get(world).act <= 5 && (CraftDefenseModVariables.MapVariables.get(world).rareDrops > 0.60 && CraftDefenseModVariables.MapVariables.get(world).rareDrops <= 0.80)) {
			return true;
		}
		return false;
	}
}

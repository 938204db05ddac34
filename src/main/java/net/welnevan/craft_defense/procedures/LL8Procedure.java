/*
 * Returns true when the map's act is above 10 and at most 15, and rareDrops is above 0.20 and at
 * most 0.30; for example, act 12 with 0.25 passes and 0.20 fails.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class LL8Procedure {
	public static boolean execute(LevelAccessor world) {
		if (CraftDefenseModVariables.MapVariables.get(world).act > 10 && (CraftDefenseModVariables.MapVariables.get(world).act <= 15 && (CraftDefenseModVariables.MapVariables.get(world).rareDrops > 0.20 && CraftDefenseModVariables.MapVariables.get(world).rareDrops <= 0.30))) {
			return true;
		}
		return false;
	}
}

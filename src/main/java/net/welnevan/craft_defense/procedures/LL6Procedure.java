/*
 * Returns true when the map's act is above 5 and at most 10, and rareDrops is above 0.20 and at
 * most 0.40; for example, act 10 with 0.40 passes and act 11 fails.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class LL6Procedure {
	public static boolean execute(LevelAccessor world) {
		if (CraftDefenseModVariables.MapVariables.get(world).act > 5 && (CraftDefenseModVariables.MapVariables.get(world).act <= 10 && (CraftDefenseModVariables.MapVariables.get(world).rareDrops > 0.20 && CraftDefenseModVariables.MapVariables.get(world).rareDrops <= 0.40))) {
			return true;
		}
		return false;
	}
}

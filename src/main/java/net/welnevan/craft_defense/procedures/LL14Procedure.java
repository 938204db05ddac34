/*
 * Returns true when the map's act is above 15 and at most 20, and rareDrops is above 0.15 and at
 * most 0.40; for example, act 18 with 0.15 fails and 0.20 passes.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class LL14Procedure {
	public static boolean execute(LevelAccessor world) {
		if (CraftDefenseModVariables.MapVariables.get(world).act > 15 && (CraftDefenseModVariables.MapVariables.get(world).act <= 20 && (CraftDefenseModVariables.MapVariables.get(world).rareDrops > 0.15 && CraftDefenseModVariables.MapVariables.get(world).rareDrops <= 0.40))) {
			return true;
		}
		return false;
	}
}

/*
 * Returns true when the map's act is above 15 and at most 20, and rareDrops is above 0.40 and at
 * most 0.80; for example, act 20 with 0.80 passes.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class LL15Procedure {
	public static boolean execute(LevelAccessor world) {
		if (CraftDefenseModVariables.MapVariables.get(world).act > 15 && (CraftDefenseModVariables.MapVariables.get(world).act <= 20 && (CraftDefenseModVariables.MapVariables.get(world).rareDrops > 0.40 && CraftDefenseModVariables.MapVariables.get(world).rareDrops <= 0.80))) {
			return true;
		}
		return false;
	}
}

/*
 * Returns true when the map's act is above 20 and at most 25, and rareDrops is above 0.40 and at
 * most 0.80; for example, act 22 with 0.40 fails and 0.41 passes.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class LL19Procedure {
	public static boolean execute(LevelAccessor world) {
		if (CraftDefenseModVariables.MapVariables.get(world).act > 20 && (CraftDefenseModVariables.MapVariables.get(world).act <= 25 && (CraftDefenseModVariables.MapVariables.get(world).rareDrops > 0.40 && CraftDefenseModVariables.MapVariables.get(world).rareDrops <= 0.80))) {
			return true;
		}
		return false;
	}
}

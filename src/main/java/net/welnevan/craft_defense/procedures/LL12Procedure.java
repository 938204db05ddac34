/*
 * Returns true when the map's act is above 10 and at most 15, and rareDrops is strictly above
 * 0.70; for example, 0.70 fails and 0.71 passes.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class LL12Procedure {
	public static boolean execute(LevelAccessor world) {
		if (CraftDefenseModVariables.MapVariables.get(world).act > 10 && (CraftDefenseModVariables.MapVariables.get(world).act <= 15 && CraftDefenseModVariables.MapVariables.get(world).rareDrops > 0.70)) {
			return true;
		}
		return false;
	}
}

/*
 * Returns true when the map's act is at most 5 and rareDrops is at most 0.20, so 0.20 passes and
 * 0.21 fails.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class LL1Procedure {
	public static boolean execute(LevelAccessor world) {
		if (CraftDefenseModVariables.MapVariables.get(world).act <= 5 && CraftDefenseModVariables.MapVariables.get(world).rareDrops <= 0.20) {
			return true;
		}
		return false;
	}
}

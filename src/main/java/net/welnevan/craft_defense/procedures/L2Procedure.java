/*
 * Returns true when the map act is at most 5, with no lower bound, and commonDrops is above 0.25
 * and at most 0.5; act 1 with commonDrops 0.3 passes.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class L2Procedure {
	public static boolean execute(LevelAccessor world) {
		if (CraftDefenseModVariables.MapVariables.get(world).act <= 5 && CraftDefenseModVariables.MapVariables.get(world).commonDrops > 0.25
				&& CraftDefenseModVariables.MapVariables.get(world).commonDrops <= 0.5)
			return true;
		return false;
	}
}

/*
 * Returns true when the map act is at most 5 and commonDrops is at most 0.25; act has no lower
 * bound, so act 0 passes too.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class L1Procedure {
	public static boolean execute(LevelAccessor world) {
		if (CraftDefenseModVariables.MapVariables.get(world).act <= 5 && CraftDefenseModVariables.MapVariables.get(world).commonDrops <= 0.25)
			return true;
		return false;
	}
}

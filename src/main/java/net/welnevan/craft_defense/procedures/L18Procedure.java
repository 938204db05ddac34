/*
 * Returns true when the map act is above 20 and at most 25 and commonDrops is above 0.75; act 23
 * with commonDrops 0.9 passes, while 0.75 fails.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class L18Procedure {
	public static boolean execute(LevelAccessor world) {
		if (CraftDefenseModVariables.MapVariables.get(world).act > 20 && CraftDefenseModVariables.MapVariables.get(world).act <= 25
				&& CraftDefenseModVariables.MapVariables.get(world).commonDrops > 0.75)
			return true;
		return false;
	}
}

/*
 * Returns true when the map act is above 15 and at most 20 and commonDrops is above 0.25 and at
 * most 0.5; commonDrops exactly 0.25 fails, while 0.5 passes.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class L12Procedure {
	public static boolean execute(LevelAccessor world) {
		if (CraftDefenseModVariables.MapVariables.get(world).act > 15 && CraftDefenseModVariables.MapVariables.get(world).act <= 20
				&& CraftDefenseModVariables.MapVariables.get(world).commonDrops > 0.25 && CraftDefenseModVariables.MapVariables.get(world).commonDrops <= 0.5)
			return true;
		return false;
	}
}

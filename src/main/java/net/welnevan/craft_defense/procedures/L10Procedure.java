/*
 * Returns true only when the world's map act is above 10 and at most 15 and commonDrops is above
 * 0.75; act 15 with commonDrops exactly 0.75 gives false.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class L10Procedure {
	public static boolean execute(LevelAccessor world) {
		if (CraftDefenseModVariables.MapVariables.get(world).act > 10 && CraftDefenseModVariables.MapVariables.get(world).act <= 15
				&& CraftDefenseModVariables.MapVariables.get(world).commonDrops > 0.75)
			return true;
		return false;
	}
}

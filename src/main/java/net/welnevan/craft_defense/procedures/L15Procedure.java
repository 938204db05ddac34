/*
 * Returns true when the map act is above 20 and at most 25 and commonDrops is at most 0.25; act 20
 * fails, while act 25 with commonDrops 0 passes.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class L15Procedure {
	public static boolean execute(LevelAccessor world) {
		if (CraftDefenseModVariables.MapVariables.get(world).act > 20 && CraftDefenseModVariables.MapVariables.get(world).act <= 25
				&& CraftDefenseModVariables.MapVariables.get(world).commonDrops <= 0.25)
			return true;
		return false;
	}
}

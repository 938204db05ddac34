/*
 * Returns true when the map act is above 20 and at most 25 and commonDrops is above 0.5 and at
 * most 0.75; act 25 with commonDrops 0.75 passes, while act 26 fails.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class L17Procedure {
	public static boolean execute(LevelAccessor world) {
		if (CraftDefenseModVariables.MapVariables.get(world).act > 20 && CraftDefenseModVariables.MapVariables.get(world).act <= 25
				&& CraftDefenseModVariables.MapVariables.get(world).commonDrops > 0.5 && CraftDefenseModVariables.MapVariables.get(world).commonDrops <= 0.75)
			return true;
		return false;
	}
}

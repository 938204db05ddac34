/*
 * Returns true when the map act is above 15 and at most 20 and commonDrops is above 0.5 and at
 * most 0.75; act 16 with 0.75 passes, while commonDrops 0.5 fails.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class L13Procedure {
	public static boolean execute(LevelAccessor world) {
		if (CraftDefenseModVariables.MapVariables.get(world).act > 15 && CraftDefenseModVariables.MapVariables.get(world).act <= 20
				&& CraftDefenseModVariables.MapVariables.get(world).commonDrops > 0.5 && CraftDefenseModVariables.MapVariables.get(world).commonDrops <= 0.75)
			return true;
		return false;
	}
}

/*
 * Returns true when the map act is above 15 and at most 20 and commonDrops is above 0.75; act 21,
 * or commonDrops exactly 0.75, gives false.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class L14Procedure {
	public static boolean execute(LevelAccessor world) {
		if (CraftDefenseModVariables.MapVariables.get(world).act > 15 && CraftDefenseModVariables.MapVariables.get(world).act <= 20
				&& CraftDefenseModVariables.MapVariables.get(world).commonDrops > 0.75)
			return true;
		return false;
	}
}

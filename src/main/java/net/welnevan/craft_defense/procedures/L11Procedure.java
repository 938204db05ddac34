/*
 * Returns true when the map act is above 15 and at most 20 and commonDrops is at most 0.25, so act
 * 20 with commonDrops 0.25 passes.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class L11Procedure {
	public static boolean execute(LevelAccessor world) {
		if (CraftDefenseModVariables.MapVariables.get(world).act > 15 && CraftDefenseModVariables.MapVariables.get(world).act <= 20
				&& CraftDefenseModVariables.MapVariables.get(world).commonDrops <= 0.25)
			return true;
		return false;
	}
}

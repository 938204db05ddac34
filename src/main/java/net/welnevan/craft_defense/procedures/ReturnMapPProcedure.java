/*
 * Returns the map string held in the world's shared MapVariables, with no null check or
 * formatting.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class ReturnMapPProcedure {
	public static String execute(LevelAccessor world) {
		return CraftDefenseModVariables.MapVariables.get(world).map;
	}
}

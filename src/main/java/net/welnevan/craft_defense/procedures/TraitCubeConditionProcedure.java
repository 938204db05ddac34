/*
 * Condition that holds only when the map variable act equals exactly 1000; every other value
 * returns false.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class TraitCubeConditionProcedure {
	public static boolean execute(LevelAccessor world) {
		if (CraftDefenseModVariables.MapVariables.get(world).act == 1000) {
			return true;
		}
		return false;
	}
}

/*
 * Condition that holds whenever the map variable act is anything other than 1000, the exact
 * opposite of TraitCubeConditionProcedure.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class TraitCubeCondition2Procedure {
	public static boolean execute(LevelAccessor world) {
		if ((CraftDefenseModVariables.MapVariables.get(world).act) != 1000) {
			return true;
		}
		return false;
	}
}

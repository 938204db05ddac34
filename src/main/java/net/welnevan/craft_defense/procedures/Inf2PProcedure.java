/*
 * Returns true only for a non-null entity with lastBeatenAct of at least 4 while cooldownInf is
 * from 20 to below 40, so 25 passes and 40 does not.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class Inf2PProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		// All three conditions must hold, so the order in which they are tested does not change
		// the result.
		if ((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).lastBeatenAct >= 4 && CraftDefenseModVariables.MapVariables.get(world).cooldownInf >= 20 && CraftDefenseModVariables.MapVariables.get(world).cooldownInf < 40) {
			return true;
		}
		return false;
	}
}

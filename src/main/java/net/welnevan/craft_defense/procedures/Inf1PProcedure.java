/*
 * Returns true only for a non-null entity whose lastBeatenAct is at least 4 while cooldownInf is
 * below 20. This is the first of three bands, which Inf2P and Inf3P continue at 20 to 39 and 40
 * up.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class Inf1PProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		// An entity lacking the capability falls back to a new PlayerVariables, so that default's
		// lastBeatenAct decides the result.
		if (CraftDefenseModVariables.MapVariables.get(world).cooldownInf < 20 && (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).lastBeatenAct >= 4) {
			return true;
		}
		return false;
	}
}

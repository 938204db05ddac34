/*
 * Zeroes this entity's four candy counters and its xpToAdd in the PlayerVariables capability. Each
 * field is written and synced in its own step, so five syncs go out. Nothing changes when the
 * entity lacks the capability.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.entity.Entity;

public class ResetButtonPProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each lambda captures its own separate local because a captured local must be effectively
		// final.
		double _setval = 0.0;
		entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.commonCandies = _setval;
			capability.syncPlayerVariables(entity);
		});
		double _setval1 = 0.0;
		entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.rareCandies = _setval1;
			capability.syncPlayerVariables(entity);
		});
		double _setval2 = 0.0;
		entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.epicCandies = _setval2;
			capability.syncPlayerVariables(entity);
		});
		double _setval3 = 0.0;
		entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.legendaryCandies = _setval3;
			capability.syncPlayerVariables(entity);
		});
		double _setval4 = 0.0;
		entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.xpToAdd = _setval4;
			capability.syncPlayerVariables(entity);
		});
	}
}

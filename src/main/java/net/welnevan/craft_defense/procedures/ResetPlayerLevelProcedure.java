/*
 * When entity.m_20310_(1) returns true, puts the entity's progression back to its start values:
 * wins and winsLUP become 0, and playerLevel and winsLUPCap become 1. Otherwise nothing changes.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.entity.Entity;

public class ResetPlayerLevelProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.m_20310_(1)) {
			double _setval = 0.0;
			entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.wins = _setval;
				capability.syncPlayerVariables(entity);
			});
			// The start level is 1, not 0, which falls in the band that ReturnLevel1PProcedure
			// reports as true.
			double _setval2 = 1.0;
			entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.playerLevel = _setval2;
				capability.syncPlayerVariables(entity);
			});
			double _setval3 = 0.0;
			entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.winsLUP = _setval3;
				capability.syncPlayerVariables(entity);
			});
			double _setval4 = 1.0;
			entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.winsLUPCap = _setval4;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}

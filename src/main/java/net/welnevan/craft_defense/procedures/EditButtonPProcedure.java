/*
 * Toggles the entity's editingRoom capability flag and syncs the player variables after each
 * change. The current value is read with a fallback to a new PlayerVariables, but writes go only
 * through ifPresent. An entity lacking the capability is therefore left unchanged, and a null
 * entity is ignored.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.entity.Entity;

public class EditButtonPProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).editingRoom)) {
			entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.editingRoom = false;
				capability.syncPlayerVariables(entity);
			});
		} else {
			entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.editingRoom = true;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}

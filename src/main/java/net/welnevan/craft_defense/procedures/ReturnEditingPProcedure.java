/*
 * Reports the entity's editingRoom flag, read from its capability or from a fresh PlayerVariables
 * when the capability is absent. A null entity gets false.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnEditingPProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables()).editingRoom) {
			return true;
		}
		return false;
	}
}

/*
 * Returns the negation of the entity's editingRoom flag: true when the flag is false and false
 * when it is true. A null entity yields false.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnNotEditingPProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((!(entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftDefenseModVariables.PlayerVariables())).editingRoom)) {
			return true;
		}
		return false;
	}
}

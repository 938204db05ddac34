/*
 * Returns true when the entity's lastBeatenAct player variable is below 9 and false for a null
 * entity; an entity lacking the capability is read through a new PlayerVariables instead.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.entity.Entity;

public class C901pProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables()).lastBeatenAct < 9) {
			return true;
		}
		return false;
	}
}

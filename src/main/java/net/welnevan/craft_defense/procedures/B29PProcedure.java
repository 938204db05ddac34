/*
 * Returns true when the entity's PlayerVariables capability has a lastBeatenAct of at least 29. A
 * null entity returns false. An entity without the capability is checked against a new
 * PlayerVariables.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.entity.Entity;

public class B29PProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).lastBeatenAct >= 29) {
			return true;
		}
		return false;
	}
}

/*
 * Returns true once the entity's PlayerVariables capability shows a lastBeatenAct of at least 30.
 * A null entity gives false, and a missing capability falls back to a new PlayerVariables.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.entity.Entity;

public class B30PProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).lastBeatenAct >= 30) {
			return true;
		}
		return false;
	}
}

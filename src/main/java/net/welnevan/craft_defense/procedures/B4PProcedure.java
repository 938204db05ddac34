/*
 * Returns true when the entity's PlayerVariables capability holds a lastBeatenAct of at least 4. A
 * null entity gives false, and a missing capability is read as a new PlayerVariables.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.entity.Entity;

public class B4PProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).lastBeatenAct >= 4) {
			return true;
		}
		return false;
	}
}

/*
 * Returns true when the entity's PlayerVariables capability holds a lastBeatenAct of 3 or more, so
 * 3 passes and 2 fails. A null entity returns false.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.entity.Entity;

public class B3PProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).lastBeatenAct >= 3) {
			return true;
		}
		return false;
	}
}

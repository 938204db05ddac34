/*
 * Returns true when the entity's PlayerVariables capability holds a lastBeatenAct of 9 or more, so
 * 9 passes and 8 fails. A null entity returns false.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.entity.Entity;

public class B901PProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).lastBeatenAct >= 9) {
			return true;
		}
		return false;
	}
}

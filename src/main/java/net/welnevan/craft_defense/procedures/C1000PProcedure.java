/*
 * Returns true only while the entity's PlayerVariables capability holds a lastBeatenAct below 4,
 * so 3 gives true and 4 gives false. A null entity returns false.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.entity.Entity;

public class C1000PProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).lastBeatenAct < 4) {
			return true;
		}
		return false;
	}
}

/*
 * Returns true only when the entity's capability records lastRolledUnit as exactly "Pufferfish"; a
 * null entity gives false, and a missing capability reads a default PlayerVariables.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.entity.Entity;

public class LRPufferFishProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).lastRolledUnit.equals("Pufferfish");
	}
}

/*
 * Returns true when the player's spaBuff, read from the player-variables capability or from a
 * fresh PlayerVariables when that capability is absent, is nonzero, whatever its sign.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ReturnSPABPProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		if (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables()).spaBuff != 0) {
			return true;
		}
		return false;
	}
}

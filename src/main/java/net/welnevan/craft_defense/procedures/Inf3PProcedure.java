/*
 * Returns true only for a non-null entity with lastBeatenAct of at least 4 once cooldownInf
 * reaches 40. InfCooldownImage wraps the counter at 60, so in practice this band lasts until the
 * wrap.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class Inf3PProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		if (CraftDefenseModVariables.MapVariables.get(world).cooldownInf >= 40 && (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).lastBeatenAct >= 4) {
			return true;
		}
		return false;
	}
}

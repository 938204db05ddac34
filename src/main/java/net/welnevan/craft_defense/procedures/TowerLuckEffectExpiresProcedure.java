/*
 * Sets the entity's additionalChance capability value back to 1 and syncs it, replacing the value
 * set when TOWER_LUCK starts; a null entity is ignored.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.entity.Entity;

public class TowerLuckEffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double chance = 0;
		chance = 1;
		{
			double _setval = (double) chance;
			entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.additionalChance = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}

/*
 * Complements LBR1 within act 901 by returning true when rareDrops is strictly above one tenth of
 * the entity's additionalChance; a null entity returns false.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class LBR2Procedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		if (CraftDefenseModVariables.MapVariables.get(world).act == 901) {
			// With additionalChance 3, the threshold is 0.3, so rareDrops 0.3 fails and 0.31
			// passes; without the capability, a new PlayerVariables supplies the value.
			if (CraftDefenseModVariables.MapVariables.get(world).rareDrops > (0.1 * (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).additionalChance)) {
				return true;
			}
		}
		return false;
	}
}

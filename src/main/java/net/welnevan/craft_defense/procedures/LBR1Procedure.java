/*
 * Returns true only when the map's act equals 901 exactly and rareDrops is at most one tenth of
 * the entity's additionalChance; a null entity returns false.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class LBR1Procedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		if (CraftDefenseModVariables.MapVariables.get(world).act == 901) {
			// The threshold is 0.1 times additionalChance, so additionalChance 3 gives 0.3;
			// without the capability, a new PlayerVariables supplies the value.
			if (CraftDefenseModVariables.MapVariables.get(world).rareDrops <= (0.1 * (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).additionalChance)) {
				return true;
			}
		}
		return false;
	}
}

/*
 * Formats the player's unitLevel, read from the player-variables capability or from a fresh
 * PlayerVariables when it is absent, as "Lv." plus a whole number, so 7.0 shows as "Lv.7".
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class UnitLevelPProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return "";
		// The XP level copied from the unit when it was right-clicked.
		return "Lv." + new java.text.DecimalFormat("##").format(entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftDefenseModVariables.PlayerVariables()).unitLevel);
	}
}

package net.welnevan.craft_defense.procedures;

import java.text.DecimalFormat;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class LegendaryPityTextProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return "";
		// Shown only with the side panel of a legendary roll; a legendary is forced at 25.
		if (LegendaryUpReturnProcedure.execute(world, x, y, z)) {
			// "##" prints a whole number, so a pity of 7 shows "Pity: 7/25". Other upgrades get an
			// empty string.
			return "Pity: " + new DecimalFormat("##").format(entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables()).legendary_pity) + "/25";
		}
		return "";
	}
}

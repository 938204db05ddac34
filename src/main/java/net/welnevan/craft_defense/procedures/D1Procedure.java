/*
 * Returns "SKIP_WAVE: " followed by the world's skipWave map variable, formatted with at most two
 * decimals, so 3.0 prints as "3".
 */
package net.welnevan.craft_defense.procedures;

import java.text.DecimalFormat;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class D1Procedure {
	public static String execute(LevelAccessor world) {
		return "SKIP_WAVE: " + new DecimalFormat("##.##").format(CraftDefenseModVariables.MapVariables.get(world).skipWave);
	}
}

/*
 * Returns a "WAVE_BONUS: " label built from the world's waveBonus map variable; the end-game reset
 * value 120 prints as "120".
 */
package net.welnevan.craft_defense.procedures;

import java.text.DecimalFormat;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class D2Procedure {
	public static String execute(LevelAccessor world) {
		return "WAVE_BONUS: " + new DecimalFormat("##.##").format(CraftDefenseModVariables.MapVariables.get(world).waveBonus);
	}
}

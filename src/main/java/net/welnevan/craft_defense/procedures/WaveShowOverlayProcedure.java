/*
 * Builds a label such as "Wave 3" from the map-wide wave value while inGame is set, otherwise an
 * empty string.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class WaveShowOverlayProcedure {
	public static String execute(LevelAccessor world) {
		if (CraftDefenseModVariables.MapVariables.get(world).inGame) {
			// The "##" pattern prints no decimal places, so a wave of 3 shows as "Wave 3".
			return "Wave " + new java.text.DecimalFormat("##").format(CraftDefenseModVariables.MapVariables.get(world).wave);
		}
		return "";
	}
}

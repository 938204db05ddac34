/*
 * Formats the player's rareCandies value, taken from the player-variables capability or from a
 * fresh PlayerVariables when it is absent, as a whole number followed by x; the ## pattern rounds
 * half to even, so 2.5 gives "2x".
 */
package net.welnevan.craft_defense.procedures;

import java.text.DecimalFormat;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ReturnRareCandyProcedure {
	public static String execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return "";
		// The count chosen with the plus and minus buttons, e.g. "3x".
		return new DecimalFormat("##").format(entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables()).rareCandies) + "x";
	}
}

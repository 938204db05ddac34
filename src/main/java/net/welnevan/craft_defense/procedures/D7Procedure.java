/*
 * Maps the world's inGame flag, which EndGamePProcedure clears, to the label "GAME: true" or
 * "GAME: false".
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class D7Procedure {
	public static String execute(LevelAccessor world) {
		String texttoreturn = "";
		if ((CraftDefenseModVariables.MapVariables.get(world).inGame)) {
			texttoreturn = "GAME: true";
		} else {
			texttoreturn = "GAME: false";
		}
		return texttoreturn;
	}
}

/*
 * Turns the world's bossKilled flag into the text "BOSS_KILLED: true" or "BOSS_KILLED: false" for
 * display; one of the two branches always overwrites the empty initial string.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class D5Procedure {
	public static String execute(LevelAccessor world) {
		String texttoreturn = "";
		if ((CraftDefenseModVariables.MapVariables.get(world).bossKilled)) {
			texttoreturn = "BOSS_KILLED: true";
		} else {
			texttoreturn = "BOSS_KILLED: false";
		}
		return texttoreturn;
	}
}

/*
 * Labels the world's playersInGame map variable as "PLAYERS_IN_GAME: n". Every integer digit is
 * printed, so 150 gives "150", along with at most two fraction digits.
 */
package net.welnevan.craft_defense.procedures;

import java.text.DecimalFormat;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class D4Procedure {
	public static String execute(LevelAccessor world) {
		return "PLAYERS_IN_GAME: " + new DecimalFormat("##.##").format(CraftDefenseModVariables.MapVariables.get(world).playersInGame);
	}
}

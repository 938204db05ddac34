/*
 * Labels the world's playersInQueue value as "PLAYERS_IN_QUEUE: n". The "##.##" pattern drops a
 * zero fraction and keeps up to two decimals, so 12.5 stays "12.5".
 */
package net.welnevan.craft_defense.procedures;

import java.text.DecimalFormat;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class D3Procedure {
	public static String execute(LevelAccessor world) {
		return "PLAYERS_IN_QUEUE: " + new DecimalFormat("##.##").format(CraftDefenseModVariables.MapVariables.get(world).playersInQueue);
	}
}

/*
 * Formats the start-vote count against the queue size from the world's map variables as
 * "votes/queued".
 */
package net.welnevan.craft_defense.procedures;

import java.text.DecimalFormat;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class ReturnVotesToStartProcedure {
	public static String execute(LevelAccessor world) {
		// Pattern "##" prints whole numbers without grouping, so voteStart 2.0 and playersInQueue
		// 5.0 give "2/5".
		return "" + (new DecimalFormat("##")
				.format((CraftDefenseModVariables.MapVariables.get(world).voteStart)) + "/"
				+ new DecimalFormat("##").format((CraftDefenseModVariables.MapVariables.get(world).playersInQueue)));
	}
}

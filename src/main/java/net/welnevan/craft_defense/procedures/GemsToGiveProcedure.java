/*
 * Builds the reward label shown as a count followed by "x", from the act, challenge and difficulty
 * map variables.
 */
package net.welnevan.craft_defense.procedures;

import java.text.DecimalFormat;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class GemsToGiveProcedure {
	public static String execute(LevelAccessor world) {
		// Acts 901 to 910 give (act - 900) * 20, so act 903 yields "60x"; any other act sums
		// challenge + act + difficulty - 1, so 1, 2 and 1 yield "3x".
		return new DecimalFormat("##").format((CraftDefenseModVariables.MapVariables.get(world).act > 900 && CraftDefenseModVariables.MapVariables.get(world).act <= 910) ? (CraftDefenseModVariables.MapVariables.get(world).act - 900) * 20 : CraftDefenseModVariables.MapVariables.get(world).challenge + CraftDefenseModVariables.MapVariables.get(world).act + CraftDefenseModVariables.MapVariables.get(world).difficulty - 1) + "x";
	}
}

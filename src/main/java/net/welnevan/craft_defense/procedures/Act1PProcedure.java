/*
 * Stores 1.0 as the act in the world's map variables, then calls syncData, fetching MapVariables
 * for each step.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class Act1PProcedure {

	public static void execute(LevelAccessor world) {
		(CraftDefenseModVariables.MapVariables.get(world)).act = 1.0;
		(CraftDefenseModVariables.MapVariables.get(world)).syncData(world);
	}

}

/*
 * Returns true while the map-wide act counter is 5 or lower.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class W1RProcedure {
	public static boolean execute(LevelAccessor world) {
		return (CraftDefenseModVariables.MapVariables.get(world).act <= 5);
	}
}

/*
 * Returns true only for act above 5 and up to 10; act 10 qualifies, 5 and 11 do not.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class W2RProcedure {
	public static boolean execute(LevelAccessor world) {
		return (CraftDefenseModVariables.MapVariables.get(world).act > 5 && CraftDefenseModVariables.MapVariables.get(world).act <= 10);
	}
}

/*
 * Returns true only for act above 10 and up to 15; act 15 qualifies, 10 and 16 do not.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class W3RProcedure {
	public static boolean execute(LevelAccessor world) {
		return (CraftDefenseModVariables.MapVariables.get(world).act > 10 && CraftDefenseModVariables.MapVariables.get(world).act <= 15);
	}
}

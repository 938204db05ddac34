/*
 * Reports whether the second shield-bar state applies: a game is in progress and shield is exactly
 * 1.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class ShieldBarP2Procedure {
	public static boolean execute(LevelAccessor world) {
		// Only an exact shield of 1 passes; 0 or less belongs to P1, 2 to P3, and 3 or more to P4.
		if (((CraftDefenseModVariables.MapVariables.get(world).inGame) && (CraftDefenseModVariables.MapVariables.get(world).shield == 1))) {
			return true;
		} else {
			return false;
		}
	}
}

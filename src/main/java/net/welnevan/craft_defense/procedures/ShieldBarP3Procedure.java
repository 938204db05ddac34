/*
 * Reports whether the third shield-bar state applies: a game is in progress and shield is exactly
 * 2.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class ShieldBarP3Procedure {
	public static boolean execute(LevelAccessor world) {
		// Only an exact 2 passes, so a value of 1 falls to P2 and a value of 3 falls to P4.
		if (((CraftDefenseModVariables.MapVariables.get(world).inGame) && (CraftDefenseModVariables.MapVariables.get(world).shield == 2))) {
			return true;
		} else {
			return false;
		}
	}
}

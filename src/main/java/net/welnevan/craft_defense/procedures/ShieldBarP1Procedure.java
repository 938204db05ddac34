/*
 * Reports whether the first shield-bar state applies: a game is in progress and shield is 0 or
 * less.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class ShieldBarP1Procedure {
	public static boolean execute(LevelAccessor world) {
		// With the P2 to P4 checks, each whole shield value matches exactly one of the four states
		// while inGame is set; outside a game all four return false.
		if (((CraftDefenseModVariables.MapVariables.get(world).inGame) && (CraftDefenseModVariables.MapVariables.get(world).shield <= 0))) {
			return true;
		} else {
			return false;
		}
	}
}

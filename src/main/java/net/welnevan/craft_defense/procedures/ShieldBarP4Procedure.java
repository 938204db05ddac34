/*
 * Reports whether the fourth shield-bar state applies: a game is in progress and shield is 3 or
 * more.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class ShieldBarP4Procedure {
	public static boolean execute(LevelAccessor world) {
		// Open-ended at the top, so a shield of 5 still shows this state, just as 3 does.
		if (((CraftDefenseModVariables.MapVariables.get(world).inGame) && (CraftDefenseModVariables.MapVariables.get(world).shield >= 3))) {
			return true;
		} else {
			return false;
		}
	}
}

/*
 * Returns true when the world's crystalChance is at or below a threshold picked from the current
 * act.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class ReturnEvolutionCrystalChanceProcedure {
	public static boolean execute(LevelAccessor world) {
		// Acts 901 to 910 use a fixed 0.5 threshold. Any other act uses 0.05 plus act / 100.
		if (CraftDefenseModVariables.MapVariables.get(world).crystalChance <= (CraftDefenseModVariables.MapVariables.get(world).act > 900 && CraftDefenseModVariables.MapVariables.get(world).act <= 910 ? 0.5 : 0.05 + CraftDefenseModVariables.MapVariables.get(world).act / 100)) {
			return true;
		}
		return false;
	}
}

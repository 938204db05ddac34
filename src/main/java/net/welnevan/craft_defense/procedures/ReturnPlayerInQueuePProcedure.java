/*
 * Scans the entities returned by world.m_6907_() and returns the m_5446_() string of one whose
 * player variables mark isInQueue. It returns an empty string if none does.
 */
package net.welnevan.craft_defense.procedures;

import java.util.ArrayList;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ReturnPlayerInQueuePProcedure {
	public static String execute(LevelAccessor world) {
		String texto = "";
		// The loop runs over a copy of the list. When several entities are queued, each match
		// overwrites texto, so the last one wins.
		for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
			if ((entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CraftDefenseModVariables.PlayerVariables())).isInQueue) {
				texto = entityiterator.m_5446_().getString();
			}
		}
		return texto;
	}
}

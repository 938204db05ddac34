/*
 * When the UNIT_EVOLVER config option is off, calls m_6915_() on a player opening this GUI; with
 * the option on, or for a non-player or null entity, nothing happens.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.configuration.CraftDefenseConfigConfiguration;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class UnitEvolverGUIThisGUIIsOpenedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!(CraftDefenseConfigConfiguration.UNIT_EVOLVER.get())) {
			if (entity instanceof Player _player)
				_player.m_6915_();
		}
	}
}

/*
 * Counts one skip-wave vote per player: if the entity has not voted yet, it increments the world's
 * skipWave tally, syncs the map data, then marks the player as voted and syncs the player
 * variables.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SkipWaveKeybindOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The playerVoted flag is what keeps repeated key presses from adding more than one vote.
		if (!((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).playerVoted)) {
			// Map data is synced right after the increment so the new tally is shared, for example
			// skipWave 2 becoming 3.
			CraftDefenseModVariables.MapVariables.get(world).skipWave = CraftDefenseModVariables.MapVariables.get(world).skipWave + 1;
			CraftDefenseModVariables.MapVariables.get(world).syncData(world);
			{
				boolean _setval = true;
				entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.playerVoted = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}

/*
 * Ends the running game when called by an entity that passes m_20310_(1). It clears the world's
 * gameStart, gameStarted and inGame flags, resets the caller's vote, in-game flag and moneyIG,
 * then restores the wave counters to their starting values. Each map-variable write is followed by
 * syncData, and each player-variable write by syncPlayerVariables.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class EndGamePProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Without this check nothing is reset and no message is sent.
		if (entity.m_20310_(1)) {
			CraftDefenseModVariables.MapVariables.get(world).gameStart = false;
			CraftDefenseModVariables.MapVariables.get(world).syncData(world);
			CraftDefenseModVariables.MapVariables.get(world).gameStarted = false;
			CraftDefenseModVariables.MapVariables.get(world).syncData(world);
			// Only the calling entity's capability is reset; other players keep their own
			// playerVoted, playerInGame and moneyIG values.
			entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.playerVoted = false;
				capability.syncPlayerVariables(entity);
			});
			CraftDefenseModVariables.MapVariables.get(world).inGame = false;
			CraftDefenseModVariables.MapVariables.get(world).syncData(world);
			entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.playerInGame = false;
				capability.syncPlayerVariables(entity);
			});
			CraftDefenseModVariables.MapVariables.get(world).inGame = false;
			CraftDefenseModVariables.MapVariables.get(world).syncData(world);
			entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.moneyIG = 0;
				capability.syncPlayerVariables(entity);
			});
			//Resetting game variables
			CraftDefenseModVariables.MapVariables.get(world).wave = 0;
			CraftDefenseModVariables.MapVariables.get(world).syncData(world);
			// enemyCount restarts at 2, while wave, kills, spawned enemies and shield all return
			// to zero.
			CraftDefenseModVariables.MapVariables.get(world).enemyCount = 2;
			CraftDefenseModVariables.MapVariables.get(world).syncData(world);
			CraftDefenseModVariables.MapVariables.get(world).enemiesKilled = 0;
			CraftDefenseModVariables.MapVariables.get(world).syncData(world);
			CraftDefenseModVariables.MapVariables.get(world).spawnedEnemies = 0;
			CraftDefenseModVariables.MapVariables.get(world).syncData(world);
			CraftDefenseModVariables.MapVariables.get(world).shield = 0.0;
			CraftDefenseModVariables.MapVariables.get(world).syncData(world);
			// lastAnnouncedWave is set to -1, below the reset wave of 0, and waveBonus goes back
			// to 120.
			CraftDefenseModVariables.MapVariables.get(world).lastAnnouncedWave = -1;
			CraftDefenseModVariables.MapVariables.get(world).syncData(world);
			CraftDefenseModVariables.MapVariables.get(world).waveBonus = 120;
			CraftDefenseModVariables.MapVariables.get(world).syncData(world);
			// The "Game ended" confirmation is sent only when the player's level fails the m_5776_
			// check.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Game ended"), false);
		}
	}
}

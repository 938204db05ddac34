/*
 * Returns the shared raid state to idle. In MapVariables, act, playersInGame, playersInQueue,
 * voteStart and skipWave each go to 0, with a world sync after each. Then the given entity's
 * autoSkip, isInQueue, playerVotedStart and playerVoted flags go to false. Only the entity passed
 * in has its flags cleared; other players keep theirs.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ResetRaidManagerPProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// With act at 0, which is neither 901 nor 1000, QueueOnTickUpdateProcedure's lock check
		// uses the regular act - 1 rule. Any lastBeatenAct of -1 or more passes it.
		CraftDefenseModVariables.MapVariables.get(world).act = 0;
		CraftDefenseModVariables.MapVariables.get(world).syncData(world);
		CraftDefenseModVariables.MapVariables.get(world).playersInGame = 0.0;
		CraftDefenseModVariables.MapVariables.get(world).syncData(world);
		CraftDefenseModVariables.MapVariables.get(world).playersInQueue = 0.0;
		CraftDefenseModVariables.MapVariables.get(world).syncData(world);
		CraftDefenseModVariables.MapVariables.get(world).voteStart = 0;
		CraftDefenseModVariables.MapVariables.get(world).syncData(world);
		CraftDefenseModVariables.MapVariables.get(world).skipWave = 0;
		CraftDefenseModVariables.MapVariables.get(world).syncData(world);
		boolean _setval = false;
		entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.autoSkip = _setval;
			capability.syncPlayerVariables(entity);
		});
		boolean _setval2 = false;
		entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.isInQueue = _setval2;
			capability.syncPlayerVariables(entity);
		});
		boolean _setval3 = false;
		entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.playerVotedStart = _setval3;
			capability.syncPlayerVariables(entity);
		});
		boolean _setval4 = false;
		entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.playerVoted = _setval4;
			capability.syncPlayerVariables(entity);
		});
	}
}

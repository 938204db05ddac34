/*
 * Defers its work through queueServerWork with a delay of 4, then removes the player from the
 * shared queue count, withdraws the player's start vote if one was cast, and clears isInQueue.
 * When the queue ends up empty and no game is running, the map-wide raid settings go back to their
 * defaults.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.CraftDefenseMod;
import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ClosedQueueGUIProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		CraftDefenseMod.queueServerWork(4, () -> {
			// The guard keeps playersInQueue from going below zero, and voteStart is decremented
			// only together with a successful queue decrement.
			if (CraftDefenseModVariables.MapVariables.get(world).playersInQueue > 0) {
				CraftDefenseModVariables.MapVariables.get(world).playersInQueue = CraftDefenseModVariables.MapVariables.get(world).playersInQueue - 1;
				CraftDefenseModVariables.MapVariables.get(world).syncData(world);
				// A vote is cleared on both sides, the player's playerVotedStart flag and the
				// shared voteStart tally; 3 queued with 2 votes becomes 2 queued with 1 vote.
				if (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables()).playerVotedStart) {
					{
						boolean _setval = false;
						entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.playerVotedStart = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					CraftDefenseModVariables.MapVariables.get(world).voteStart = CraftDefenseModVariables.MapVariables.get(world).voteStart - 1;
					CraftDefenseModVariables.MapVariables.get(world).syncData(world);
				}
			}
			if (CraftDefenseModVariables.MapVariables.get(world).playersInQueue <= 0 && !CraftDefenseModVariables.MapVariables.get(world).inGame) {
				// An empty queue is wiped unless its raid has started (the start closes the screen).
				CraftDefenseModVariables.MapVariables.get(world).map = "";
				CraftDefenseModVariables.MapVariables.get(world).syncData(world);
				CraftDefenseModVariables.MapVariables.get(world).ownerOfRaid = "";
				CraftDefenseModVariables.MapVariables.get(world).syncData(world);
				CraftDefenseModVariables.MapVariables.get(world).difficulty = 1;
				CraftDefenseModVariables.MapVariables.get(world).syncData(world);
				CraftDefenseModVariables.MapVariables.get(world).challenge = 0;
				CraftDefenseModVariables.MapVariables.get(world).syncData(world);
				// playersInQueue is forced to 0, so a count that has dropped below zero is also
				// reset.
				CraftDefenseModVariables.MapVariables.get(world).playersInQueue = 0;
				CraftDefenseModVariables.MapVariables.get(world).syncData(world);
				CraftDefenseModVariables.MapVariables.get(world).voteStart = 0;
				CraftDefenseModVariables.MapVariables.get(world).syncData(world);
			}
			{
				// isInQueue is cleared on every run, even when playersInQueue was already 0.
				boolean _setval = false;
				entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.isInQueue = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		});
	}
}

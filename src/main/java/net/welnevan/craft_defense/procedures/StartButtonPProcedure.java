/*
 * Records one player's start vote: the first press by a player adds one to the shared voteStart
 * count and saves that player's coordinates and a dimension label into their player capability.
 * Repeat presses do nothing, because playerVotedStart gates the whole body.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class StartButtonPProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// When the entity has no such capability, the check reads a fresh PlayerVariables, and the
		// ifPresent writes below then change nothing.
		if (!entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables()).playerVotedStart) {
			// The tally rises before playerVotedStart is set; both happen in the same call, so a
			// second press by the same player finds the flag set and is skipped.
			CraftDefenseModVariables.MapVariables.get(world).voteStart = (CraftDefenseModVariables.MapVariables.get(world).voteStart + 1);
			CraftDefenseModVariables.MapVariables.get(world).syncData(world);
			{
				boolean _setval = true;
				entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.playerVotedStart = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Each field is set and synced in its own block, so one vote sends several syncs.
				double _setval = (entity.m_20185_());
				entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.oldX = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.m_20186_());
				entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.oldY = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.m_20189_());
				entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.oldZ = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Only the two Level keys compared here get their own labels; any other dimension is
			// saved as "overworld".
			if (entity.m_9236_().m_46472_() == Level.f_46430_) {
				String _setval = "end";
				entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.oldDim = _setval;
					capability.syncPlayerVariables(entity);
				});
			} else if (entity.m_9236_().m_46472_() == Level.f_46429_) {
				String _setval = "nether";
				entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.oldDim = _setval;
					capability.syncPlayerVariables(entity);
				});
			} else {
				String _setval = "overworld";
				entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.oldDim = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}

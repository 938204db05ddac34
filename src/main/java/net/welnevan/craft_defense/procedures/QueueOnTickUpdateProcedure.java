/*
 * Checks one entity against the shared MapVariables before a raid starts. A negative vote counter
 * is cleared along with this entity's queue flags. The entity gets an error message when a raid is
 * already in game or when the selected act is still locked for it. The first entity seen claims
 * raid ownership. Each write to the world record or to the entity's PlayerVariables capability is
 * followed by its own sync call.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class QueueOnTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A negative voteStart acts as a reset signal: the queue count and the vote counter go
		// back to 0, and this entity leaves the queue and loses its start vote.
		if (CraftDefenseModVariables.MapVariables.get(world).voteStart < 0) {
			CraftDefenseModVariables.MapVariables.get(world).playersInQueue = 0.0;
			CraftDefenseModVariables.MapVariables.get(world).syncData(world);
			CraftDefenseModVariables.MapVariables.get(world).voteStart = 0;
			CraftDefenseModVariables.MapVariables.get(world).syncData(world);
			boolean _setval = false;
			entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.isInQueue = _setval;
				capability.syncPlayerVariables(entity);
			});
			boolean _setval2 = false;
			entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.playerVotedStart = _setval2;
				capability.syncPlayerVariables(entity);
			});
		}
		if (CraftDefenseModVariables.MapVariables.get(world).inGame) {
			if (entity instanceof Player _player)
				_player.m_6915_();
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00a7cERROR: You can not start a raid while there is already one raid happening!"), false);
		}
		// The lock rule applies only on customMapId 0. A regular act needs lastBeatenAct of at
		// least act - 1, act 901 needs at least 9, and act 1000 needs at least 4. For example, act
		// 5 with lastBeatenAct 3 fails because 3 < 4, while lastBeatenAct 4 passes.
		if (CraftDefenseModVariables.MapVariables.get(world).customMapId == 0 && (CraftDefenseModVariables.MapVariables.get(world).act != 901 && CraftDefenseModVariables.MapVariables.get(world).act != 1000 && entity
				.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())
				.lastBeatenAct < CraftDefenseModVariables.MapVariables.get(world).act - 1 || CraftDefenseModVariables.MapVariables.get(world).act == 901 && entity
						.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())
						.lastBeatenAct < 9
						|| CraftDefenseModVariables.MapVariables.get(world).act == 1000 && entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CraftDefenseModVariables.PlayerVariables()).lastBeatenAct < 4)) {
			if (entity instanceof Player _player)
				_player.m_6915_();
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00a7cERROR: You haven't unlocked this act yet!"), false);
		}
		// Neither error branch returns, so an entity that was just shown an error can still claim
		// an empty ownerOfRaid. ReturnEditPermProcedure compares against this same
		// m_5446_().getString() value.
		if (CraftDefenseModVariables.MapVariables.get(world).ownerOfRaid.equals("")) {
			CraftDefenseModVariables.MapVariables.get(world).ownerOfRaid = entity.m_5446_().getString();
			CraftDefenseModVariables.MapVariables.get(world).syncData(world);
		}
	}
}

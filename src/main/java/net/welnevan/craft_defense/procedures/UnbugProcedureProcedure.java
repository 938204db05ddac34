/*
 * Runs a two-step reset keyed on the unBugConfirm value in the player's capability. At 0, a call
 * sends a red tellraw warning and sets the value to 1. At 1, a call moves a ServerPlayer to the
 * Level.f_46428_ dimension when it is elsewhere. It then queues work that moves the entity to
 * spawn coordinates, sets the map's gameEnded flag and clears its inGame flag, clears the player's
 * vote and in-game flags, and sets unBugConfirm back to 0. Any other value makes the call do
 * nothing.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.CraftDefenseMod;
import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class UnbugProcedureProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftDefenseModVariables.PlayerVariables())).unBugConfirm) == 0) {
			Entity _ent = entity;
			// The warning runs only when m_5776_() is false and a server is present, at permission
			// level 4 with the entity as source so @s selects it; the flag below is set to 1 even
			// when the command is skipped.
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
				_ent.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
								_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
								_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
						"tellraw @s [\"\",{\"text\":\"WARNING: \",\"bold\":true,\"color\":\"red\"},{\"text\":\"Using this command will bring you to your spawnpoint and will unbug you from starting raids. Only use this if you are stuck in the mod dimension or can not start a raid at all. Use \\\"/craft_defense unbug\\\" again if you are bugged in one of these conditions (stats, units and quests are not affected).\",\"color\":\"red\"},{\"text\":\"IF YOUR SPAWNPOINT IS SET TO A MODDED DIMENSION IT MIGHT NOT WORK AS INTENDED\",\"bold\":true,\"color\":\"red\"}]");
			double _setval = 1;
			entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.unBugConfirm = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The second call (flag at 1) moves the player and resets; the first only warns.
		else if (((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftDefenseModVariables.PlayerVariables())).unBugConfirm) == 1) {
			// Sends the player to the Overworld, resending abilities, effects and the level event
			// the client needs after a dimension change.
			// A player already in the Overworld is not moved; the delayed reset below still runs.
			if (entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_() && _player.m_9236_().m_46472_() != Level.f_46428_) {
				ResourceKey<Level> destinationType = Level.f_46428_;
				ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
				// If the server has no level for that key the player is not moved, but the queued
				// reset below still runs.
				if (nextLevel != null) {
					// This packet goes out before m_8999_ is called, and the abilities, effects
					// and level event are sent only after it.
					_player.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
					_player.m_8999_(nextLevel, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(), _player.m_146908_(), _player.m_146909_());
					_player.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
					for (MobEffectInstance _effectinstance : _player.m_21220_())
						_player.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_player.m_19879_(), _effectinstance));
					_player.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
				}
			}
			// One second later: move to the respawn point and reset the raid state
			{
				final LevelAccessor _level = world;
				final Entity _ent = entity;
				// Until this work runs unBugConfirm stays 1, so another call in that window takes
				// this branch again and queues a second run.
				CraftDefenseMod.queueServerWork(20, () -> {
					// Each coordinate comes from the respawn position when the respawn dimension
					// equals the player's dimension at run time and the position is non-null. That
					// dimension may already be Level.f_46428_ after the move above. Otherwise the
					// coordinate comes from the current level's m_6106_() values, and a
					// non-ServerPlayer gets 0, 0, 0.
					_ent.m_6021_((entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_())
							? (_player.m_8963_().equals(_player.m_9236_().m_46472_()) && _player.m_8961_() != null)
									? _player.m_8961_().m_123341_()
									: _player.m_9236_().m_6106_().m_6789_()
							: 0,
							(entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_())
									? (_player.m_8963_().equals(_player.m_9236_().m_46472_()) && _player.m_8961_() != null)
											? _player.m_8961_().m_123342_()
											: _player.m_9236_().m_6106_().m_6527_()
									: 0,
							(entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_())
									? (_player.m_8963_().equals(_player.m_9236_().m_46472_()) && _player.m_8961_() != null)
											? _player.m_8961_().m_123343_()
											: _player.m_9236_().m_6106_().m_6526_()
									: 0);
					// For a ServerPlayer the same three coordinates are also sent through its
					// connection, together with the entity's m_146908_() and m_146909_() values.
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(
								(entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_())
										? (_player.m_8963_().equals(_player.m_9236_().m_46472_()) && _player.m_8961_() != null)
												? _player.m_8961_().m_123341_()
												: _player.m_9236_().m_6106_().m_6789_()
										: 0,
								(entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_())
										? (_player.m_8963_().equals(_player.m_9236_().m_46472_()) && _player.m_8961_() != null)
												? _player.m_8961_().m_123342_()
												: _player.m_9236_().m_6106_().m_6527_()
										: 0,
								(entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_())
										? (_player.m_8963_().equals(_player.m_9236_().m_46472_()) && _player.m_8961_() != null)
												? _player.m_8961_().m_123343_()
												: _player.m_9236_().m_6106_().m_6526_()
										: 0,
								_ent.m_146908_(), _ent.m_146909_());
					// gameEnded is set and synced before inGame is cleared and synced, so two
					// syncs go out.
					CraftDefenseModVariables.MapVariables.get(_level).gameEnded = true;
					CraftDefenseModVariables.MapVariables.get(_level).syncData(_level);
					CraftDefenseModVariables.MapVariables.get(_level).inGame = false;
					CraftDefenseModVariables.MapVariables.get(_level).syncData(_level);
					{
						boolean _setval = false;
						entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.playerVoted = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						boolean _setval = false;
						entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.playerVotedStart = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						boolean _setval = false;
						entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.playerInGame = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Resetting unBugConfirm to 0 last means the next call starts again at the
						// warning.
						double _setval = 0;
						entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.unBugConfirm = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				});
			}
		}
	}
}

/*
 * Drives a wave-based match from the end of each level tick. It starts a game once every queued
 * player has voted, runs a start countdown, advances waves when the current one is finished, and
 * resets shared state after a win or a loss. All state lives in CraftDefenseModVariables:
 * match-wide values in MapVariables, each written and then synced with syncData, and per-player
 * flags in the PLAYER_VARIABLES_CAPABILITY, synced with syncPlayerVariables. The blocks of execute
 * run in a fixed order within one call, so a value written by an earlier block, such as inGame or
 * startCooldown, is already seen by a later block in the same call. Several writes are deferred
 * through CraftDefenseMod.queueServerWork, so they land one or five ticks after the call that
 * scheduled them.
 */
package net.welnevan.craft_defense.procedures;

import java.text.DecimalFormat;
import java.util.ArrayList;

import javax.annotation.Nullable;

import net.welnevan.craft_defense.CraftDefenseMod;
import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The annotation registers the class on the Forge event bus, so onWorldTick is called without any
 * explicit registration; the class keeps no fields of its own, and everything it reads or writes
 * goes through MapVariables and the player capability.
 */
@Mod.EventBusSubscriber
public class WaveSystemProcedure {
	/**
	 * Runs the whole state machine once per tick for the level the event reports, so each ticking
	 * level gets its own pass over its own MapVariables.get(world).
	 */
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		// LevelTickEvent fires in both the START and END phases; checking END keeps the logic to a
		// single pass per tick, after the level has ticked.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.level);
		}
	}

	/**
	 * Entry point for callers that have no event; it runs the same pass with a null event, which
	 * the private execute never reads.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	/**
	 * Works through six blocks in order: the match start, the countdown step, the gameStart
	 * trigger, wave advancing and the win reset inside the inGame check, and the loss reset. Each
	 * MapVariables field is written and synced on its own, so every single change is pushed out
	 * even when several fields change in a row.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world) {
		boolean playMusic = false;
		// A match starts only when the vote count equals the queue size and both are positive.
		// Without the positive check, an empty queue with no votes would satisfy 0 == 0 and start
		// a game with nobody in it.
		if (CraftDefenseModVariables.MapVariables.get(world).playersInQueue == CraftDefenseModVariables.MapVariables.get(world).voteStart
				&& (CraftDefenseModVariables.MapVariables.get(world).playersInQueue > 0
						&& CraftDefenseModVariables.MapVariables.get(world).voteStart > 0)) {
			CraftDefenseModVariables.MapVariables.get(world).shield = 0;
			CraftDefenseModVariables.MapVariables.get(world).syncData(world);
			// playersInGame is fixed here from the queue size, and the wave check further down
			// compares skipWave against it. With 3 queued players, for example, skipWave must
			// reach exactly 3 for that branch of the check to hold.
			CraftDefenseModVariables.MapVariables.get(world).playersInGame = CraftDefenseModVariables.MapVariables.get(world).playersInQueue;
			CraftDefenseModVariables.MapVariables.get(world).syncData(world);
			// Setting inGame here lets the wave block further down run in this same call.
			CraftDefenseModVariables.MapVariables.get(world).inGame = true;
			CraftDefenseModVariables.MapVariables.get(world).syncData(world);
			// Iterates over a copy of world.m_6907_(), so changes to that list during the loop do
			// not disturb the iteration. Every entity in it, queued or not, first has gameNotWon
			// and gameWon cleared.
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				// The value is held in a local so the lambda can capture it, because Java lambdas
				// only capture effectively final locals; the same pattern is used for every
				// capability write below.
				boolean gameNotWon = false;
				entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerData -> {
					CraftDefenseModVariables.PlayerVariables capability = (CraftDefenseModVariables.PlayerVariables) playerData;
					capability.gameNotWon = gameNotWon;
					capability.syncPlayerVariables(entityiterator);
				});
				boolean gameWon = false;
				entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerData -> {
					CraftDefenseModVariables.PlayerVariables capability = (CraftDefenseModVariables.PlayerVariables) playerData;
					capability.gameWon = gameWon;
					capability.syncPlayerVariables(entityiterator);
				});
				// Only entities whose capability reports isInQueue get the match setup. An entity
				// without the capability is read through a fresh PlayerVariables, so the default
				// of that field decides its case.
				if (((CraftDefenseModVariables.PlayerVariables) entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CraftDefenseModVariables.PlayerVariables())).isInQueue) {
					if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Teleporting!"), false);
					if (entityiterator instanceof ServerPlayer _serverPlayer && !_serverPlayer.m_9236_().m_5776_()) {
						// The destination is looked up by key on every pass. If m_129880_ returns
						// null, both the structure placement and the level change are skipped, but
						// the act teleports below still run for the entity wherever it is.
						ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("craft_defense:td_dim"));
						ServerLevel nextLevel = _serverPlayer.f_8924_.m_129880_(destinationType);
						// The act's arena (or the custom map) is placed in td_dim, also for a player already there.
						if (nextLevel != null)
							SpawnStructureProcedure.execute(nextLevel);
						// A queued player already in td_dim skips only the dimension change; the
						// rest of their setup below still runs.
						if (nextLevel != null && _serverPlayer.m_9236_().m_46472_() != destinationType) {
							// These packets are sent in a fixed order around the m_8999_ call: a
							// game event before the move, and after it the abilities packet, one
							// ClientboundUpdateMobEffectPacket for each effect from m_21220_, and
							// a level event.
							_serverPlayer.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
							_serverPlayer.m_8999_(nextLevel, _serverPlayer.m_20185_(), _serverPlayer.m_20186_(), _serverPlayer.m_20189_(), _serverPlayer.m_146908_(),
									_serverPlayer.m_146909_());
							_serverPlayer.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_serverPlayer.m_150110_()));
							for (MobEffectInstance _effectinstance : _serverPlayer.m_21220_())
								_serverPlayer.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_serverPlayer.m_19879_(), _effectinstance));
							_serverPlayer.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
						}
					}
					// The act selects the spawn point. The ranges up to 5, 6-10, 11-15, 16-20,
					// 21-25, 26-30, 901-910 and exactly 1000 each have their own coordinates, and
					// none overlap, so at most one tp runs. Zero and negative acts fall into the
					// first range, while 31-900, 911-999 and values above 1000 get no tp here.
					if (CraftDefenseModVariables.MapVariables.get(world).act <= 5) {
						Entity _ent = entityiterator;
						// Each command runs from a CommandSourceStack built at the entity with
						// permission level 4 and the entity as source, so @s targets that entity.
						// The guard skips the command when m_5776_() is true or m_20194_() is
						// null.
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
									_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
									_ent.m_9236_().m_7654_(), _ent), "tp @s 20 205 35");
					}
					// Acts 6 to 10 get only the teleport, with no tip message.
					if (CraftDefenseModVariables.MapVariables.get(world).act > 5 && CraftDefenseModVariables.MapVariables.get(world).act <= 10) {
						Entity _ent = entityiterator;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
									_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
									_ent.m_9236_().m_7654_(), _ent), "tp @s 1035 205 1006");
					}
					// Acts 11 to 15 also get a tellraw tip after the teleport. The same tip text
					// is sent for acts 21-30, 901-910 and 1000, but not for the ranges up to 10 or
					// for 16-20.
					if (CraftDefenseModVariables.MapVariables.get(world).act > 10 && CraftDefenseModVariables.MapVariables.get(world).act <= 15) {
						{
							Entity _ent = entityiterator;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
								_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
										_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
										_ent.m_9236_().m_7654_(), _ent), "tp @s 1020 210 -980");
						}
						{
							Entity _ent = entityiterator;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
								_ent.m_20194_().m_129892_()
										.m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
												_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(),
												_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), "tellraw @s [\"\",{\"text\":\"TIP: \",\"bold\":true,\"color\":\"aqua\"},{\"text\":\"This map has two paths to defend! It is recommended to bring more units to this map!\"}]");
						}
					}
					// Acts 16 to 20 get only the teleport, like the ranges up to 10.
					if (CraftDefenseModVariables.MapVariables.get(world).act > 15 && CraftDefenseModVariables.MapVariables.get(world).act <= 20) {
						Entity _ent = entityiterator;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
									_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
									_ent.m_9236_().m_7654_(), _ent), "tp @s -970 210 -1000");
					}
					// Acts 21 to 25 use the highest y of the numbered ranges, 220, and send the
					// tip.
					if (CraftDefenseModVariables.MapVariables.get(world).act > 20 && CraftDefenseModVariables.MapVariables.get(world).act <= 25) {
						{
							Entity _ent = entityiterator;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
								_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
										_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
										_ent.m_9236_().m_7654_(), _ent), "tp @s -970 220 1020");
						}
						{
							Entity _ent = entityiterator;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
								_ent.m_20194_().m_129892_()
										.m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
												_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(),
												_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), "tellraw @s [\"\",{\"text\":\"TIP: \",\"bold\":true,\"color\":\"aqua\"},{\"text\":\"This map has two paths to defend! It is recommended to bring more units to this map!\"}]");
						}
					}
					if (CraftDefenseModVariables.MapVariables.get(world).act > 25 && CraftDefenseModVariables.MapVariables.get(world).act <= 30) {
						{
							Entity _ent = entityiterator;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
								_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
										_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
										_ent.m_9236_().m_7654_(), _ent), "tp @s 1045 205 30");
						}
						{
							Entity _ent = entityiterator;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
								_ent.m_20194_().m_129892_()
										.m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
												_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(),
												_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), "tellraw @s [\"\",{\"text\":\"TIP: \",\"bold\":true,\"color\":\"aqua\"},{\"text\":\"This map has two paths to defend! It is recommended to bring more units to this map!\"}]");
						}
					}
					// Acts 901 to 910 also change enemy counting further down: enemyCount is
					// forced to 1 at setup and again on each wave advance.
					if (CraftDefenseModVariables.MapVariables.get(world).act > 900 && CraftDefenseModVariables.MapVariables.get(world).act <= 910) {
						{
							Entity _ent = entityiterator;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
								_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
										_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
										_ent.m_9236_().m_7654_(), _ent), "tp @s 10040 220 23");
						}
						{
							Entity _ent = entityiterator;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
								_ent.m_20194_().m_129892_()
										.m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
												_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(),
												_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), "tellraw @s [\"\",{\"text\":\"TIP: \",\"bold\":true,\"color\":\"aqua\"},{\"text\":\"This map has two paths to defend! It is recommended to bring more units to this map!\"}]");
						}
					}
					// Act 1000 is an exact match, not a range. The wave block below treats it as
					// the only act with no wave limit.
					if (CraftDefenseModVariables.MapVariables.get(world).act == 1000) {
						{
							Entity _ent = entityiterator;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
								_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
										_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
										_ent.m_9236_().m_7654_(), _ent), "tp @s 10020 215 10015");
						}
						{
							Entity _ent = entityiterator;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
								_ent.m_20194_().m_129892_()
										.m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
												_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(),
												_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), "tellraw @s [\"\",{\"text\":\"TIP: \",\"bold\":true,\"color\":\"aqua\"},{\"text\":\"This map has two paths to defend! It is recommended to bring more units to this map!\"}]");
						}
					}
					// Runs for every queued entity whatever the act, after the act-based teleports
					// and before stopsound.
					TeleportCustomStrucutreProcedure.execute(world, entityiterator);
					{
						// stopsound with no sound name stops all sounds for @s.
						Entity _ent = entityiterator;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
									_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
									_ent.m_9236_().m_7654_(), _ent), "stopsound @s");
					}
					// Votes are cleared so a later start needs fresh ones. The playerInGame flag
					// set next is what the countdown loop below filters on.
					boolean playerVotedStart = false;
					entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerData -> {
						CraftDefenseModVariables.PlayerVariables capability = (CraftDefenseModVariables.PlayerVariables) playerData;
						capability.playerVotedStart = playerVotedStart;
						capability.syncPlayerVariables(entityiterator);
					});
					boolean playerInGame = true;
					entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerData -> {
						CraftDefenseModVariables.PlayerVariables capability = (CraftDefenseModVariables.PlayerVariables) playerData;
						capability.playerInGame = playerInGame;
						capability.syncPlayerVariables(entityiterator);
					});
					if (entityiterator instanceof Player _player)
						_player.m_6915_();
					// The ten *_spawned counters all start each match at 0. Each one takes its own
					// capability lookup and its own sync.
					double steveSpawned = 0;
					entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerData -> {
						CraftDefenseModVariables.PlayerVariables capability = (CraftDefenseModVariables.PlayerVariables) playerData;
						capability.steve_spawned = steveSpawned;
						capability.syncPlayerVariables(entityiterator);
					});
					double alexSpawned = 0;
					entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerData -> {
						CraftDefenseModVariables.PlayerVariables capability = (CraftDefenseModVariables.PlayerVariables) playerData;
						capability.alex_spawned = alexSpawned;
						capability.syncPlayerVariables(entityiterator);
					});
					double zombieSpawned = 0;
					entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerData -> {
						CraftDefenseModVariables.PlayerVariables capability = (CraftDefenseModVariables.PlayerVariables) playerData;
						capability.zombie_spawned = zombieSpawned;
						capability.syncPlayerVariables(entityiterator);
					});
					double skeletonSpawned = 0;
					entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerData -> {
						CraftDefenseModVariables.PlayerVariables capability = (CraftDefenseModVariables.PlayerVariables) playerData;
						capability.skeleton_spawned = skeletonSpawned;
						capability.syncPlayerVariables(entityiterator);
					});
					double creeperSpawned = 0;
					entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerData -> {
						CraftDefenseModVariables.PlayerVariables capability = (CraftDefenseModVariables.PlayerVariables) playerData;
						capability.creeper_spawned = creeperSpawned;
						capability.syncPlayerVariables(entityiterator);
					});
					double spiderSpawned = 0;
					entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerData -> {
						CraftDefenseModVariables.PlayerVariables capability = (CraftDefenseModVariables.PlayerVariables) playerData;
						capability.spider_spawned = spiderSpawned;
						capability.syncPlayerVariables(entityiterator);
					});
					double slimeSpawned = 0;
					entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerData -> {
						CraftDefenseModVariables.PlayerVariables capability = (CraftDefenseModVariables.PlayerVariables) playerData;
						capability.slime_spawned = slimeSpawned;
						capability.syncPlayerVariables(entityiterator);
					});
					double witchSpawned = 0;
					entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerData -> {
						CraftDefenseModVariables.PlayerVariables capability = (CraftDefenseModVariables.PlayerVariables) playerData;
						capability.witch_spawned = witchSpawned;
						capability.syncPlayerVariables(entityiterator);
					});
					double villagerSpawned = 0;
					entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerData -> {
						CraftDefenseModVariables.PlayerVariables capability = (CraftDefenseModVariables.PlayerVariables) playerData;
						capability.villager_spawned = villagerSpawned;
						capability.syncPlayerVariables(entityiterator);
					});
					double cavespiderSpawned = 0;
					entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerData -> {
						CraftDefenseModVariables.PlayerVariables capability = (CraftDefenseModVariables.PlayerVariables) playerData;
						capability.cavespider_spawned = cavespiderSpawned;
						capability.syncPlayerVariables(entityiterator);
					});
					// For acts 901 to 910 the enemy count is forced to 1; for any other act the
					// current value is written back unchanged. For example, act 905 with
					// enemyCount 2 gives 1, while act 3 keeps 2. The same value is written once
					// per queued player.
					CraftDefenseModVariables.MapVariables.get(world).enemyCount = CraftDefenseModVariables.MapVariables.get(world).act > 900
							&& CraftDefenseModVariables.MapVariables.get(world).act <= 910 ? 1 : CraftDefenseModVariables.MapVariables.get(world).enemyCount;
					CraftDefenseModVariables.MapVariables.get(world).syncData(world);
					// isInQueue is cleared near the end of the setup, so any later pass of this
					// loop skips the setup for this entity.
					boolean isInQueue = false;
					entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerData -> {
						CraftDefenseModVariables.PlayerVariables capability = (CraftDefenseModVariables.PlayerVariables) playerData;
						capability.isInQueue = isInQueue;
						capability.syncPlayerVariables(entityiterator);
					});
					// Every queued player writes the same 1200, so the final value does not depend
					// on how many there are. The countdown block below already takes its first
					// step in this same call.
					CraftDefenseModVariables.MapVariables.get(world).startCooldown = 1200;
					CraftDefenseModVariables.MapVariables.get(world).syncData(world);
				}
				{
					// This is queued once per listed entity, queued or not, and every copy writes
					// the same three values. Because playersInQueue and voteStart are cleared one
					// tick later instead of now, they keep their values for the rest of this call.
					// With an empty entity list nothing is queued, and the start condition stays
					// true on the next tick.
					final int _wait = 1;
					CraftDefenseMod.queueServerWork(_wait, () -> {
						CraftDefenseModVariables.MapVariables.get(world).playersInQueue = 0;
						CraftDefenseModVariables.MapVariables.get(world).syncData(world);
						CraftDefenseModVariables.MapVariables.get(world).voteStart = 0;
						CraftDefenseModVariables.MapVariables.get(world).syncData(world);
						CraftDefenseModVariables.MapVariables.get(world).spawnEnemies = true;
						CraftDefenseModVariables.MapVariables.get(world).syncData(world);
					});
				}
				// Written on every iteration, for every listed entity; with an empty list,
				// playMusic is left as it was.
				CraftDefenseModVariables.MapVariables.get(world).playMusic = true;
				CraftDefenseModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// While startCooldown is above 1, each call lowers it by one and sends every player
		// flagged playerInGame the remaining value divided by 80 and rounded. For example, 1199
		// shows round(14.99) = 15, and 40 shows round(0.5) = 1.
		if (CraftDefenseModVariables.MapVariables.get(world).startCooldown > 1) {
			CraftDefenseModVariables.MapVariables.get(world).startCooldown = CraftDefenseModVariables.MapVariables.get(world).startCooldown - 1;
			CraftDefenseModVariables.MapVariables.get(world).syncData(world);
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				if (((CraftDefenseModVariables.PlayerVariables) entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CraftDefenseModVariables.PlayerVariables())).playerInGame) {
					if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Map is starting in "
								+ new DecimalFormat("##").format(Math.round(CraftDefenseModVariables.MapVariables.get(world).startCooldown / 80d))), true);
				}
			}
		}
		// From 1200 this fires on the 1198th call, the one that lowers the value from 3 to 2, and
		// then 0 ends the countdown. A value of 1 is left alone by both checks. A value set
		// directly to 2 is lowered to 1 before this check, so gameStart is not set in that case.
		if (CraftDefenseModVariables.MapVariables.get(world).startCooldown == 2) {
			CraftDefenseModVariables.MapVariables.get(world).gameStart = true;
			CraftDefenseModVariables.MapVariables.get(world).syncData(world);
			CraftDefenseModVariables.MapVariables.get(world).startCooldown = 0;
			CraftDefenseModVariables.MapVariables.get(world).syncData(world);
		}
		// The loop visits every entity, but the advance condition cannot hold twice in one pass:
		// each advance sets spawnedEnemies to 0 while enemyCount stays above 0. So a wave advances
		// at most once per call, and the playerVoted and skipWaveProcessing updates reach only the
		// entity being visited at that moment.
		if (CraftDefenseModVariables.MapVariables.get(world).inGame) {
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				// A wave ends when all its enemies are killed, when skipWave equals playersInGame,
				// or when no enemies are alive, but only from wave 1 on and after all enemyCount
				// enemies have spawned. For example, with enemyCount 2, spawnedEnemies 2, one
				// kill, one alive enemy and 1 player, it advances once skipWave reaches 1.
				if ((CraftDefenseModVariables.MapVariables.get(world).enemiesKilled == CraftDefenseModVariables.MapVariables.get(world).enemyCount
						|| CraftDefenseModVariables.MapVariables.get(world).skipWave == CraftDefenseModVariables.MapVariables.get(world).playersInGame
						|| CraftDefenseModVariables.MapVariables.get(world).aliveEnemies == 0)
						&& (CraftDefenseModVariables.MapVariables.get(world).wave >= 1
								&& (CraftDefenseModVariables.MapVariables.get(world).spawnedEnemies == CraftDefenseModVariables.MapVariables.get(world).enemyCount
										&& CraftDefenseModVariables.MapVariables.get(world).enemyCount > 0))) {
					// Act 1000 has no wave limit, and its enemy count grows by one on every wave.
					if (CraftDefenseModVariables.MapVariables.get(world).act == 1000) {
						CraftDefenseModVariables.MapVariables.get(world).wave = CraftDefenseModVariables.MapVariables.get(world).wave + 1;
						CraftDefenseModVariables.MapVariables.get(world).syncData(world);
						CraftDefenseModVariables.MapVariables.get(world).enemiesKilled = 0;
						CraftDefenseModVariables.MapVariables.get(world).syncData(world);
						CraftDefenseModVariables.MapVariables.get(world).enemyCount = CraftDefenseModVariables.MapVariables.get(world).enemyCount + 1;
						CraftDefenseModVariables.MapVariables.get(world).syncData(world);
						CraftDefenseModVariables.MapVariables.get(world).skipWave = 0;
						CraftDefenseModVariables.MapVariables.get(world).syncData(world);
						// The bonus grows by a quarter per wave, rounded half up: from 120 it goes
						// to 150, then 188 from 187.5, then 235.
						CraftDefenseModVariables.MapVariables.get(world).waveBonus = Math
								.round(CraftDefenseModVariables.MapVariables.get(world).waveBonus * 1.25);
						CraftDefenseModVariables.MapVariables.get(world).syncData(world);
						boolean playerVoted = false;
						entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerData -> {
							CraftDefenseModVariables.PlayerVariables capability = (CraftDefenseModVariables.PlayerVariables) playerData;
							capability.playerVoted = playerVoted;
							capability.syncPlayerVariables(entityiterator);
						});
						// farmerVar is set true on every wave advance; nothing in this method sets
						// it back.
						CraftDefenseModVariables.MapVariables.get(world).farmerVar = true;
						CraftDefenseModVariables.MapVariables.get(world).syncData(world);
						{
							// skipWaveProcessing is set on the visited entity five ticks after the
							// advance, not at once.
							final int _wait = 5;
							CraftDefenseMod.queueServerWork(_wait, () -> {
								boolean skipWaveProcessing = true;
								entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerData -> {
									CraftDefenseModVariables.PlayerVariables capability = (CraftDefenseModVariables.PlayerVariables) playerData;
									capability.skipWaveProcessing = skipWaveProcessing;
									capability.syncPlayerVariables(entityiterator);
								});
							});
						}
						// Resetting spawnedEnemies keeps the advance condition false until the
						// next wave has spawned all of its enemyCount enemies.
						CraftDefenseModVariables.MapVariables.get(world).spawnedEnemies = 0;
						CraftDefenseModVariables.MapVariables.get(world).syncData(world);
					} else if (CraftDefenseModVariables.MapVariables.get(world).wave < 15) {
						CraftDefenseModVariables.MapVariables.get(world).wave = CraftDefenseModVariables.MapVariables.get(world).wave + 1;
						CraftDefenseModVariables.MapVariables.get(world).syncData(world);
						CraftDefenseModVariables.MapVariables.get(world).enemiesKilled = 0;
						CraftDefenseModVariables.MapVariables.get(world).syncData(world);
						// For acts 901 to 910 each new wave has exactly 1 enemy; any other act
						// adds one, so 2 becomes 3.
						CraftDefenseModVariables.MapVariables.get(world).enemyCount = CraftDefenseModVariables.MapVariables.get(world).act > 900
								&& CraftDefenseModVariables.MapVariables.get(world).act <= 910 ? 1 : CraftDefenseModVariables.MapVariables.get(world).enemyCount + 1;
						CraftDefenseModVariables.MapVariables.get(world).syncData(world);
						CraftDefenseModVariables.MapVariables.get(world).skipWave = 0;
						CraftDefenseModVariables.MapVariables.get(world).syncData(world);
						CraftDefenseModVariables.MapVariables.get(world).waveBonus = Math
								.round(CraftDefenseModVariables.MapVariables.get(world).waveBonus * 1.25);
						CraftDefenseModVariables.MapVariables.get(world).syncData(world);
						boolean playerVoted = false;
						entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerData -> {
							CraftDefenseModVariables.PlayerVariables capability = (CraftDefenseModVariables.PlayerVariables) playerData;
							capability.playerVoted = playerVoted;
							capability.syncPlayerVariables(entityiterator);
						});
						CraftDefenseModVariables.MapVariables.get(world).farmerVar = true;
						CraftDefenseModVariables.MapVariables.get(world).syncData(world);
						{
							final int _wait = 5;
							CraftDefenseMod.queueServerWork(_wait, () -> {
								boolean skipWaveProcessing = true;
								entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerData -> {
									CraftDefenseModVariables.PlayerVariables capability = (CraftDefenseModVariables.PlayerVariables) playerData;
									capability.skipWaveProcessing = skipWaveProcessing;
									capability.syncPlayerVariables(entityiterator);
								});
							});
						}
						CraftDefenseModVariables.MapVariables.get(world).spawnedEnemies = 0;
						CraftDefenseModVariables.MapVariables.get(world).syncData(world);
					}
				}
				// Checked on each entity visit. The first visit clears bossKilled, so later
				// entities in the same pass skip the block, and the gameWon write is queued only
				// for the entity visited first. With an empty entity list, bossKilled stays true.
				if (CraftDefenseModVariables.MapVariables.get(world).bossKilled) {
					// Returning wave to 0 also keeps the advance check above from firing, since it
					// needs wave to be at least 1.
					CraftDefenseModVariables.MapVariables.get(world).wave = 0;
					CraftDefenseModVariables.MapVariables.get(world).syncData(world);
					CraftDefenseModVariables.MapVariables.get(world).enemiesKilled = 0;
					CraftDefenseModVariables.MapVariables.get(world).syncData(world);
					// These values restore the defaults for a new game: 2 enemies, a bonus of 120,
					// speed 1, and -1 so that wave 0 is announced again. Difficulty, challenge and
					// the map id are reset by the win's handler in WaveSystem2, after it read them.
					CraftDefenseModVariables.MapVariables.get(world).enemyCount = 2;
					CraftDefenseModVariables.MapVariables.get(world).syncData(world);
					CraftDefenseModVariables.MapVariables.get(world).spawnedEnemies = 0;
					CraftDefenseModVariables.MapVariables.get(world).syncData(world);
					CraftDefenseModVariables.MapVariables.get(world).skipWave = 0;
					CraftDefenseModVariables.MapVariables.get(world).syncData(world);
					CraftDefenseModVariables.MapVariables.get(world).waveBonus = 120;
					CraftDefenseModVariables.MapVariables.get(world).syncData(world);
					CraftDefenseModVariables.MapVariables.get(world).lastAnnouncedWave = -1;
					CraftDefenseModVariables.MapVariables.get(world).syncData(world);
					CraftDefenseModVariables.MapVariables.get(world).gameSpeed = 1;
					CraftDefenseModVariables.MapVariables.get(world).syncData(world);
					CraftDefenseModVariables.MapVariables.get(world).gameStart = false;
					CraftDefenseModVariables.MapVariables.get(world).syncData(world);
					CraftDefenseModVariables.MapVariables.get(world).gameStarted = false;
					CraftDefenseModVariables.MapVariables.get(world).syncData(world);
					// unitReward is set only on this win path; the loss reset below leaves it
					// unchanged.
					CraftDefenseModVariables.MapVariables.get(world).unitReward = true;
					CraftDefenseModVariables.MapVariables.get(world).syncData(world);
					// Both the win and the loss reset set gameEnded, and neither one changes
					// inGame.
					CraftDefenseModVariables.MapVariables.get(world).gameEnded = true;
					CraftDefenseModVariables.MapVariables.get(world).syncData(world);
					CraftDefenseModVariables.MapVariables.get(world).bossKilled = false;
					CraftDefenseModVariables.MapVariables.get(world).syncData(world);
					{
						// The win flag waits 5 ticks, after the state above has been cleared and
						// synced.
						final int _wait = 5;
						CraftDefenseMod.queueServerWork(_wait, () -> {
							boolean gameWon = true;
							entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerData -> {
								CraftDefenseModVariables.PlayerVariables capability = (CraftDefenseModVariables.PlayerVariables) playerData;
								capability.gameWon = gameWon;
								capability.syncPlayerVariables(entityiterator);
							});
						});
					}
				}
			}
		}
		// This block sits outside the inGame check, so it runs whenever gameLost is true. Unlike
		// the win reset, it also sets difficulty back to 1 and challenge back to 0.
		if (CraftDefenseModVariables.MapVariables.get(world).gameLost) {
			CraftDefenseModVariables.MapVariables.get(world).enemiesKilled = 0;
			CraftDefenseModVariables.MapVariables.get(world).syncData(world);
			CraftDefenseModVariables.MapVariables.get(world).enemyCount = 2;
			CraftDefenseModVariables.MapVariables.get(world).syncData(world);
			CraftDefenseModVariables.MapVariables.get(world).spawnedEnemies = 0;
			CraftDefenseModVariables.MapVariables.get(world).syncData(world);
			CraftDefenseModVariables.MapVariables.get(world).skipWave = 0;
			CraftDefenseModVariables.MapVariables.get(world).syncData(world);
			CraftDefenseModVariables.MapVariables.get(world).waveBonus = 120;
			CraftDefenseModVariables.MapVariables.get(world).syncData(world);
			CraftDefenseModVariables.MapVariables.get(world).lastAnnouncedWave = -1;
			CraftDefenseModVariables.MapVariables.get(world).syncData(world);
			CraftDefenseModVariables.MapVariables.get(world).gameSpeed = 1;
			CraftDefenseModVariables.MapVariables.get(world).syncData(world);
			CraftDefenseModVariables.MapVariables.get(world).difficulty = 1;
			CraftDefenseModVariables.MapVariables.get(world).syncData(world);
			CraftDefenseModVariables.MapVariables.get(world).challenge = 0;
			CraftDefenseModVariables.MapVariables.get(world).syncData(world);
			CraftDefenseModVariables.MapVariables.get(world).gameStart = false;
			CraftDefenseModVariables.MapVariables.get(world).syncData(world);
			CraftDefenseModVariables.MapVariables.get(world).gameStarted = false;
			CraftDefenseModVariables.MapVariables.get(world).syncData(world);
			CraftDefenseModVariables.MapVariables.get(world).gameEnded = true;
			CraftDefenseModVariables.MapVariables.get(world).syncData(world);
			CraftDefenseModVariables.MapVariables.get(world).bossKilled = false;
			CraftDefenseModVariables.MapVariables.get(world).syncData(world);
			// Every listed entity gets the loss message now and gameNotWon five ticks later. Each
			// of those queued tasks also writes customMapId 0.
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				{
					final int _wait = 5;
					CraftDefenseMod.queueServerWork(_wait, () -> {
						boolean gameNotWon = true;
						entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerData -> {
							CraftDefenseModVariables.PlayerVariables capability = (CraftDefenseModVariables.PlayerVariables) playerData;
							capability.gameNotWon = gameNotWon;
							capability.syncPlayerVariables(entityiterator);
						});
						CraftDefenseModVariables.MapVariables.get(world).customMapId = 0;
						CraftDefenseModVariables.MapVariables.get(world).syncData(world);
					});
				}
				// The text begins with section-sign formatting codes for colour and bold, and the
				// true argument is passed to m_5661_ as in the countdown message.
				if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§4§lYou've lost the game... Teleporting back in a few seconds"), true);
			}
			{
				// gameLost is cleared by queued work one tick later, not directly, so it stays
				// true for the rest of this call. The match start uses the same one-tick deferral
				// for playersInQueue and voteStart.
				final int _wait = 1;
				CraftDefenseMod.queueServerWork(_wait, () -> {
					CraftDefenseModVariables.MapVariables.get(world).gameLost = false;
					CraftDefenseModVariables.MapVariables.get(world).syncData(world);
				});
			}
		}
	}
}

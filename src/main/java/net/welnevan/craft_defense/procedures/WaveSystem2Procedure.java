/*
 * Runs on each player's end-of-tick event and drives the tower-defense game loop from per-player
 * capability fields (CraftDefenseModVariables.PlayerVariables) and world-wide MapVariables. Each
 * call first grants level-milestone crystals and level-ups, then counts auto-skip votes, then pays
 * the wave-clear bonus to every listed player when the calling player's skipWaveProcessing flag is
 * set. Inside the craft_defense:td_dim level it handles a win or a loss through tasks queued on
 * CraftDefenseMod.queueServerWork. One tick later rewards are given and counters reset, and 200
 * ticks later each player still marked in game is sent back to the saved dimension and
 * coordinates. Flags such as gameWon, gameNotWon, skipWaveProcessing and playMusic act as one-shot
 * triggers that the code clears after acting on them.
 */
package net.welnevan.craft_defense.procedures;

import io.netty.buffer.Unpooled;

import java.text.DecimalFormat;
import java.util.ArrayList;

import javax.annotation.Nullable;

import net.welnevan.craft_defense.CraftDefenseMod;
import net.welnevan.craft_defense.init.CraftDefenseModBlocks;
import net.welnevan.craft_defense.init.CraftDefenseModItems;
import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.welnevan.craft_defense.network.CraftDefenseModVariables.MapVariables;
import net.welnevan.craft_defense.world.inventory.RewardGUIMenu;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registering the class on the Forge event bus lets the static onPlayerTick method receive player
 * tick events without any instance of the class being created.
 */
@Mod.EventBusSubscriber
public class WaveSystem2Procedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Player tick events fire in a START and an END phase each tick; filtering on END makes
		// the whole procedure run once per player per tick instead of twice.
		if (event.phase == TickEvent.Phase.END) {
			// The world argument is read from the ticking player itself, so each player drives the
			// procedure against its own level.
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Entry point for callers that have no event object; it forwards a null event, and the private
	 * execute never reads the event, so the result matches a call from the tick handler.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * Steps run in a fixed order on each call: milestone crystals, level-up, auto-skip vote and
	 * wave-clear payout, then, only in craft_defense:td_dim, win handling, the skip prompt, loss
	 * handling and music. Every per-player read uses getCapability(...).orElse(new
	 * PlayerVariables()), so a missing capability is read as a fresh default object while the
	 * matching ifPresent writes do nothing. Each write is paired with a syncPlayerVariables or
	 * syncData call right after the field is set.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// A null entity ends the call before any capability lookup, which every later step needs.
		if (entity == null)
			return;
		// Holds the draw for the music step at the end; it is a double because the branches there
		// compare it against the whole numbers 0 to 11.
		double randomDisc = 0;
		boolean playMusic = false;
		// Below level 10 all three milestone flags are cleared on every call, so the level 10, 15
		// and 20 crystal grants below become available again after the level has been under 10.
		if (((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).playerLevel) < 10) {
			{
				boolean _setval = false;
				entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.crystalsL10 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = false;
				entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.crystalsL15 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = false;
				entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.crystalsL20 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Milestone grant only when playerLevel is exactly 10 and crystalsL10 is still false. The
		// level-up step further down adds at most one level per call and runs after these checks,
		// so a level raised there is first seen here on the following call.
		if (((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).playerLevel) == 10 && !((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).crystalsL10)) {
			{
				// The new stack is copied and then sized to 4, the same amount given at levels 15
				// and 20.
				ItemStack _setstack = new ItemStack(CraftDefenseModItems.EVOLUTION_CRYSTAL.get()).m_41777_();
				_setstack.m_41764_(4);
				// The stack is handed out only when the entity is a Player and its level's
				// m_5776_() check is false; ItemHandlerHelper.giveItemToPlayer puts it in the
				// inventory and drops whatever does not fit.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				// Setting crystalsL10 to true is what stops the grant above from repeating on
				// every tick while the level stays at 10.
				boolean _setval = true;
				entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.crystalsL10 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Same once-only grant of four crystals as for level 10, guarded by crystalsL15: exactly
		// level 15 and the flag still false.
		if (((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).playerLevel) == 15 && !((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).crystalsL15)) {
			{
				ItemStack _setstack = new ItemStack(CraftDefenseModItems.EVOLUTION_CRYSTAL.get()).m_41777_();
				_setstack.m_41764_(4);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				boolean _setval = true;
				entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.crystalsL15 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Third milestone at exactly level 20, guarded by crystalsL20; levels between or above
		// these three values give no crystals here.
		if (((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).playerLevel) == 20 && !((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).crystalsL20)) {
			{
				ItemStack _setstack = new ItemStack(CraftDefenseModItems.EVOLUTION_CRYSTAL.get()).m_41777_();
				_setstack.m_41764_(4);
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				boolean _setval = true;
				entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.crystalsL20 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Level-up test: wins reaching winsLUPCap raises the level by one. Only one level is added
		// per call, so a player whose wins pass several caps climbs one level per tick, because
		// each new cap is compared again on the next call.
		if (((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).wins) >= ((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).winsLUPCap)) {
			{
				// playerLevel is written before the cap on purpose: the cap computation below
				// reads the capability again and so adds the already raised level.
				double _setval = (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).playerLevel + 1;
				entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.playerLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// New cap is old cap plus new level. Example: level 3 with cap 10 and 10 wins
				// becomes level 4 with cap 14; at 14 wins it becomes level 5 with cap 19, so each
				// level needs more wins than the one before.
				double _setval = (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).winsLUPCap + (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).playerLevel;
				entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.winsLUPCap = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The message reads playerLevel after the increment, and DecimalFormat("##") prints it
			// with no fraction digits, so a stored 4.0 shows as Level 4!. It is sent only to a
			// Player whose level's m_5776_() check is false.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("You leveled up to ") + ("\u00A7e\u00A7lLevel ") + (new DecimalFormat("##").format((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).playerLevel)) + ("!")), false);
		}
		// Auto-skip casts one vote per wave. autoSkip2 records that the vote was already cast, and
		// it is cleared again when the wave is cleared or when the skip prompt shows to a player
		// who has not voted.
		if ((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).playerInGame
				&& (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).autoSkip
				&& !(entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).autoSkip2) {
			{
				// skipWave is a single counter in MapVariables shared by all players; each
				// auto-skipping player adds one vote per wave here, and the skip prompt prints it
				// against playersInGame.
				double _setval = MapVariables.get(world).skipWave + 1;
				MapVariables.get(world).skipWave = _setval;
				MapVariables.get(world).syncData(world);
			}
			{
				boolean _setval = true;
				entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// playerVoted marks this player as having voted this wave; the skip prompt
					// further down clears autoSkip2 only while playerVoted is false, so setting
					// both keeps this vote from being added again on the next tick.
					capability.playerVoted = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = true;
				entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.autoSkip2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The calling player's skipWaveProcessing flag triggers the wave-clear payout for every
		// listed player; the flag is cleared on the calling player after the loop, so one trigger
		// pays out once.
		if ((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).skipWaveProcessing) {
			// Iterating a copy of world.m_6907_() keeps the loop independent of any change made to
			// that list while it runs.
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A7aWave Cleared!")), true);
				// Under challenge 1 the bonus is added and then the whole balance is halved; every
				// other challenge value simply adds waveBonus.
				if (MapVariables.get(world).challenge == 1) {
					{
						// Example: moneyIG 300 and waveBonus 100 gives (300 + 100) / 2 = 200, so
						// under challenge 1 a balance larger than waveBonus shrinks on each clear.
						double _setval = ((entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).moneyIG + MapVariables.get(world).waveBonus) / 2;
						entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.moneyIG = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
				} else {
					{
						// Example: moneyIG 300 and waveBonus 100 gives 400.
						double _setval = (entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).moneyIG + MapVariables.get(world).waveBonus;
						entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.moneyIG = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
				}
				// The pickup sound goes through the level: on one side of the m_5776_() check at
				// the player's block position, on the other at its exact coordinates, both at
				// volume 1 and pitch 1 in the neutral source.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				{
					// The same pickup sound is also played by a playsound command run as the
					// player with permission level 4; the @s target means only that player hears
					// this copy.
					Entity _ent = entityiterator;
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4,
										_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
								("playsound minecraft:entity.experience_orb.pickup master @s"));
				}
				{
					// Clearing playerVoted for every player opens voting again for the next wave.
					boolean _setval = false;
					entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.playerVoted = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				// autoSkip2 is cleared only for players with autoSkip on, which lets the auto-skip
				// step near the top cast their vote again for the next wave.
				if ((entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).autoSkip) {
					{
						boolean _setval = false;
						entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.autoSkip2 = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
				}
				{
					// playerVotedStart is reset for each player on every wave clear as well.
					boolean _setval = false;
					entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.playerVotedStart = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
			}
			{
				// Only the calling player's flag is cleared because it is the one read above;
				// other players' skipWaveProcessing values are left as they are.
				boolean _setval = false;
				entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skipWaveProcessing = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Everything below runs only while the calling player is in the craft_defense:td_dim
		// level. The key is built on each call and compared with ==, so the check relies on the
		// level holding the very same key instance.
		if (entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("craft_defense:td_dim"))) {
			// A win is handled through a task queued one tick ahead; gameWon itself is cleared at
			// the end of that task and only for the calling player.
			if ((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).gameWon) {
				CraftDefenseMod.queueServerWork(1, () -> {
					// DropsForRaidProcedure runs first, before the loop and before difficulty,
					// challenge and customMapId are reset at the end of this task.
					DropsForRaidProcedure.execute(world, entity);
					// Every listed player gets the same cleanup and rewards, not only the player
					// whose gameWon flag started this task.
					for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
						{
							// The money balance and every per-mob *_spawned counter are zeroed for
							// each player, on custom and non-custom maps alike.
							double _setval = 0;
							entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.moneyIG = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							double _setval = 0;
							entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.steve_spawned = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							double _setval = 0;
							entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.alex_spawned = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							double _setval = 0;
							entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.zombie_spawned = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							double _setval = 0;
							entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skeleton_spawned = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							double _setval = 0;
							entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.creeper_spawned = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							double _setval = 0;
							entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.spider_spawned = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							double _setval = 0;
							entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.slime_spawned = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							double _setval = 0;
							entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.witch_spawned = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							double _setval = 0;
							entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.villager_spawned = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							double _setval = 0;
							entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.cavespider_spawned = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							double _setval = 0;
							entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.stray_spawned = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							double _setval = 0;
							entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.zombiepig_spawned = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							double _setval = 0;
							entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.piglin_spawned = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							double _setval = 0;
							entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.puffer_fish_spawned = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							double _setval = 0;
							entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.iron_golem_spawned = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							double _setval = 0;
							entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.snowgolem_spawned = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							double _setval = 0;
							entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.husk_spawned = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							double _setval = 0;
							entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.magmacube_spawned = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							double _setval = 0;
							entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.polarbear_spawned = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							double _setval = 0;
							entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.charged_creeper_spawned = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							double _setval = 0;
							entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ravager_spawned = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							double _setval = 0;
							entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.enderman_spawned = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							double _setval = 0;
							entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.breeze_spawned = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							double _setval = 0;
							entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.wolf_spawned = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							double _setval = 0;
							entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.pillager_spawned = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							double _setval = 0;
							entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.blaze_spawned = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							double _setval = 0;
							entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.bogged_spawned = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						// customMapId 0 selects the full reward path: wins, reward screen, tower
						// gems, crystal roll, trophies, lastBeatenAct, quests and the return trip.
						// Any other id only opens the reward screen and schedules the return trip.
						if (MapVariables.get(world).customMapId == 0) {
							{
								// wins feeds the level-up test at the top of execute, so a win
								// here can raise the player's level on a later tick; winsLUP grows
								// by the same step right after.
								double _setval = (entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).wins + 1;
								entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.wins = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
							{
								double _setval = (entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).winsLUP + 1;
								entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.winsLUP = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
							if (entityiterator instanceof Player _player)
								_player.m_6915_();
							// NetworkHooks.openScreen sends the player's block position as extra
							// data, and the menu factory below builds its own buffer holding the
							// same position, so both sides construct RewardGUIMenu from one
							// BlockPos.
							if (entityiterator instanceof ServerPlayer _ent) {
								BlockPos _bpos = BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_());
								NetworkHooks.openScreen(_ent, new MenuProvider() {
									@Override
									public Component m_5446_() {
										return Component.m_237113_("RewardGUI");
									}

									@Override
									public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
										// A new Unpooled buffer holds only the position, matching
										// what openScreen writes for the other side.
										return new RewardGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
									}
								}, _bpos);
							}
							// The tower gem count depends on the act: ordinary acts give challenge
							// + act + difficulty - 1, while acts above 900 up to 910 give (act -
							// 900) * 20.
							if (entityiterator instanceof Player _player) {
								ItemStack _setstack = new ItemStack(CraftDefenseModItems.TOWER_GEM.get()).m_41777_();
								// Examples: act 5, difficulty 1, challenge 0 gives 5 gems; act 10,
								// difficulty 3, challenge 1 gives 13; act 905 gives 100. The
								// double sum is cast to int, so any fraction is dropped.
								_setstack.m_41764_((int) (!(MapVariables.get(world).act > 900 && MapVariables.get(world).act <= 910) ? MapVariables.get(world).challenge + MapVariables.get(world).act + MapVariables.get(world).difficulty - 1 : (MapVariables.get(world).act - 900) * 20));
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
							{
								// Each player gets an independent roll from Math.random(), in the
								// range [0, 1); it is stored in the shared crystalChance field and
								// read back at once, so only the last player's roll stays stored.
								double _setval = Math.random();
								MapVariables.get(world).crystalChance = _setval;
								MapVariables.get(world).syncData(world);
							}
							// The threshold is 0.05 + act / 100 for ordinary acts and 0.3 for acts
							// 901 to 910. Example: act 5 gives 0.10, a 10% chance; act 30 gives
							// 0.35; an act of 95 or more gives at least 1.0, which every roll
							// passes.
							if ((MapVariables.get(world).crystalChance) <= (!(MapVariables.get(world).act > 900 && MapVariables.get(world).act <= 910) ? 0.05 + ((MapVariables.get(world).act) / 100) : 0.3)) {
								if (entityiterator instanceof Player _player) {
									ItemStack _setstack = new ItemStack(CraftDefenseModItems.EVOLUTION_CRYSTAL.get()).m_41777_();
									_setstack.m_41764_(1);
									ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
								}
							}
							{
								// playerVoted is cleared again here so no vote carries over into
								// the next game.
								boolean _setval = false;
								entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.playerVoted = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
							// Acts 5, 10, 15, 20, 25 and 30 each give one trophy block and one
							// advancement, adv_2 to adv_7 in that order; any other act gives
							// neither.
							if (MapVariables.get(world).act == 5) {
								if (entityiterator instanceof Player _player) {
									ItemStack _setstack = new ItemStack(CraftDefenseModBlocks.FIRST_WORLD_TROPHY.get()).m_41777_();
									_setstack.m_41764_(1);
									ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
								}
								// The advancement is granted criterion by criterion from the
								// player's progress and only while that progress is not complete,
								// so winning the same act again grants nothing more.
								if (entityiterator instanceof ServerPlayer _player) {
									Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("craft_defense:adv_2"));
									AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
									if (!_ap.m_8193_()) {
										for (String criteria : _ap.m_8219_())
											_player.m_8960_().m_135988_(_adv, criteria);
									}
								}
							}
							// Act 10: second trophy and adv_3, granted the same way as for act 5.
							if (MapVariables.get(world).act == 10) {
								if (entityiterator instanceof Player _player) {
									ItemStack _setstack = new ItemStack(CraftDefenseModBlocks.SECOND_WORLD_TROPHY.get()).m_41777_();
									_setstack.m_41764_(1);
									ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
								}
								if (entityiterator instanceof ServerPlayer _player) {
									Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("craft_defense:adv_3"));
									AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
									if (!_ap.m_8193_()) {
										for (String criteria : _ap.m_8219_())
											_player.m_8960_().m_135988_(_adv, criteria);
									}
								}
							}
							// Act 15: third trophy and adv_4.
							if (MapVariables.get(world).act == 15) {
								if (entityiterator instanceof Player _player) {
									ItemStack _setstack = new ItemStack(CraftDefenseModBlocks.THIRD_WORLD_TROPHY.get()).m_41777_();
									_setstack.m_41764_(1);
									ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
								}
								if (entityiterator instanceof ServerPlayer _player) {
									Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("craft_defense:adv_4"));
									AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
									if (!_ap.m_8193_()) {
										for (String criteria : _ap.m_8219_())
											_player.m_8960_().m_135988_(_adv, criteria);
									}
								}
							}
							// Act 20: fourth trophy and adv_5.
							if (MapVariables.get(world).act == 20) {
								if (entityiterator instanceof Player _player) {
									ItemStack _setstack = new ItemStack(CraftDefenseModBlocks.FOURTH_WORLD_TROPHY.get()).m_41777_();
									_setstack.m_41764_(1);
									ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
								}
								if (entityiterator instanceof ServerPlayer _player) {
									Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("craft_defense:adv_5"));
									AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
									if (!_ap.m_8193_()) {
										for (String criteria : _ap.m_8219_())
											_player.m_8960_().m_135988_(_adv, criteria);
									}
								}
							}
							// Act 25: fifth trophy and adv_6.
							if (MapVariables.get(world).act == 25) {
								if (entityiterator instanceof Player _player) {
									ItemStack _setstack = new ItemStack(CraftDefenseModBlocks.FIFTH_WORLD_TROPHY.get()).m_41777_();
									_setstack.m_41764_(1);
									ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
								}
								if (entityiterator instanceof ServerPlayer _player) {
									Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("craft_defense:adv_6"));
									AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
									if (!_ap.m_8193_()) {
										for (String criteria : _ap.m_8219_())
											_player.m_8960_().m_135988_(_adv, criteria);
									}
								}
							}
							// Act 30: sixth trophy and adv_7, the last act with a trophy here.
							if (MapVariables.get(world).act == 30) {
								if (entityiterator instanceof Player _player) {
									ItemStack _setstack = new ItemStack(CraftDefenseModBlocks.SIXTH_WORLD_TROPHY.get()).m_41777_();
									_setstack.m_41764_(1);
									ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
								}
								if (entityiterator instanceof ServerPlayer _player) {
									Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("craft_defense:adv_7"));
									AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
									if (!_ap.m_8193_()) {
										for (String criteria : _ap.m_8219_())
											_player.m_8960_().m_135988_(_adv, criteria);
									}
								}
							}
							// lastBeatenAct keeps the highest act cleared: it is raised to the
							// current act only when it is not already higher, and acts 901 to 910
							// never change it. Example: lastBeatenAct 10 with act 5 stays 10; act
							// 15 sets it to 15.
							if (!(MapVariables.get(world).act > 900 && MapVariables.get(world).act <= 910) && (entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).lastBeatenAct <= MapVariables.get(world).act) {
								{
									double _setval = MapVariables.get(world).act;
									entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.lastBeatenAct = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							}
							// Java evaluates && before ||, so this reads (difficulty != 1 and act
							// not in 901..910) or challenge != 0. Example: difficulty 1 with
							// challenge 1 counts; difficulty 2 on act 905 with challenge 0 does
							// not.
							if (MapVariables.get(world).difficulty != 1 && !(MapVariables.get(world).act > 900 && MapVariables.get(world).act <= 910) || MapVariables.get(world).challenge != 0) {
								// Each of the four quest slots (1, 3, 6 and 24) whose type is 5
								// gets its matching quest2Number counter raised by one under the
								// condition above; a slot of any other type is skipped.
								if ((entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).questType1 == 5) {
									{
										double _setval = (entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).quest2Number1 + 1;
										entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.quest2Number1 = _setval;
											capability.syncPlayerVariables(entityiterator);
										});
									}
								}
								if ((entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).questType3 == 5) {
									{
										double _setval = (entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).quest2Number3 + 1;
										entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.quest2Number3 = _setval;
											capability.syncPlayerVariables(entityiterator);
										});
									}
								}
								if ((entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).questType6 == 5) {
									{
										double _setval = (entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).quest2Number6 + 1;
										entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.quest2Number6 = _setval;
											capability.syncPlayerVariables(entityiterator);
										});
									}
								}
								if ((entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).questType24 == 5) {
									{
										double _setval = (entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).quest2Number24 + 1;
										entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.quest2Number24 = _setval;
											capability.syncPlayerVariables(entityiterator);
										});
									}
								}
							}
							// Type 4 quest slots count every win on the full reward path, with no
							// difficulty, act or challenge condition.
							if ((entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).questType1 == 4) {
								{
									double _setval = (entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).quest2Number1 + 1;
									entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.quest2Number1 = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							}
							if ((entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).questType3 == 4) {
								{
									double _setval = (entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).quest2Number3 + 1;
									entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.quest2Number3 = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							}
							if ((entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).questType6 == 4) {
								{
									double _setval = (entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).quest2Number6 + 1;
									entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.quest2Number6 = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							}
							if ((entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).questType24 == 4) {
								{
									double _setval = (entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).quest2Number24 + 1;
									entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.quest2Number24 = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							}
							// after 200 ticks, send the player back to the dimension and position saved before the game
							CraftDefenseMod.queueServerWork(200, () -> {
								// The return trip runs only if the player is still marked in game
								// when the delayed task fires; playerInGame is cleared at the end,
								// so a later task queued for the same player finds it false and
								// does nothing.
								if ((entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).playerInGame) {
									// oldDim "nether" and "end" each pick their own destination
									// key; any other stored value takes the last branch.
									if ((entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).oldDim.equals(("nether"))) {
										if (entityiterator instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) {
											ResourceKey<Level> destinationType = Level.f_46429_;
											if (_player.m_9236_().m_46472_() == destinationType)
												return;
											// The destination level is looked up on the server;
											// when it is null no dimension change happens and the
											// position step below runs in the player's current
											// level.
											ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
											if (nextLevel != null) {
												_player.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
												// The move keeps the player's current coordinates
												// and rotation values; the saved oldX, oldY and oldZ
												// are applied afterwards.
												_player.m_8999_(nextLevel, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(), _player.m_146908_(), _player.m_146909_());
												// After the move the player's abilities and each
												// active mob effect are sent again in their own
												// packets, followed by a level-event packet; the
												// same sequence repeats in every branch.
												_player.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
												for (MobEffectInstance effect : _player.m_21220_())
													_player.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_player.m_19879_(), effect));
												_player.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
											}
										}
									} else if ((entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).oldDim.equals(("end"))) {
										if (entityiterator instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) {
											ResourceKey<Level> destinationType = Level.f_46430_;
											if (_player.m_9236_().m_46472_() == destinationType)
												return;
											ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
											if (nextLevel != null) {
												_player.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
												_player.m_8999_(nextLevel, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(), _player.m_146908_(), _player.m_146909_());
												_player.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
												for (MobEffectInstance effect : _player.m_21220_())
													_player.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_player.m_19879_(), effect));
												_player.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
											}
										}
									} else {
										if (entityiterator instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) {
											ResourceKey<Level> destinationType = Level.f_46428_;
											if (_player.m_9236_().m_46472_() == destinationType)
												return;
											ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
											if (nextLevel != null) {
												_player.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
												_player.m_8999_(nextLevel, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(), _player.m_146908_(), _player.m_146909_());
												_player.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
												for (MobEffectInstance effect : _player.m_21220_())
													_player.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_player.m_19879_(), effect));
												_player.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
											}
										}
									}
									{
										Entity _ent = entityiterator;
										// Restores the coordinates saved before the game: they are
										// set on the entity and then, for a ServerPlayer, passed
										// again through its f_8906_ field together with the
										// entity's own m_146908_() and m_146909_() values.
										_ent.m_6021_((entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new CraftDefenseModVariables.PlayerVariables())).oldX, (entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new CraftDefenseModVariables.PlayerVariables())).oldY, (entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new CraftDefenseModVariables.PlayerVariables())).oldZ);
										if (_ent instanceof ServerPlayer _serverPlayer)
											_serverPlayer.f_8906_.m_9774_((entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new CraftDefenseModVariables.PlayerVariables())).oldX,
													(entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new CraftDefenseModVariables.PlayerVariables())).oldY,
													(entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new CraftDefenseModVariables.PlayerVariables())).oldZ,
													_ent.m_146908_(), _ent.m_146909_());
									}
									{
										// playerInGame is cleared for this player only after the
										// teleport, and this is what keeps the delayed task from
										// acting twice for the same player.
										boolean _setval = false;
										entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.playerInGame = _setval;
											capability.syncPlayerVariables(entityiterator);
										});
									}
									{
										boolean _setval = false;
										// The shared inGame flag is cleared by every player's
										// return task; the first task to run already makes it
										// false for everyone.
										MapVariables.get(world).inGame = _setval;
										MapVariables.get(world).syncData(world);
									}
									// globalTime is cast to int before being applied to the server
									// level, so a stored 6000.7 becomes 6000.
									if (world instanceof ServerLevel _level)
										_level.m_8615_((int) MapVariables.get(world).globalTime);
								}
							});
						} else {
							// Custom maps skip wins, gems, crystals, trophies, lastBeatenAct and
							// quests; their players only see the reward screen and are sent back
							// after the same 200-tick delay.
							if (entityiterator instanceof Player _player)
								_player.m_6915_();
							if (entityiterator instanceof ServerPlayer _ent) {
								BlockPos _bpos = BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_());
								NetworkHooks.openScreen(_ent, new MenuProvider() {
									@Override
									public Component m_5446_() {
										return Component.m_237113_("RewardGUI");
									}

									@Override
									public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
										return new RewardGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
									}
								}, _bpos);
							}
							// after 200 ticks, send the player back to the dimension and position saved before the game
							CraftDefenseMod.queueServerWork(200, () -> {
								if ((entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).playerInGame) {
									if ((entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).oldDim.equals(("nether"))) {
										if (entityiterator instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) {
											ResourceKey<Level> destinationType = Level.f_46429_;
											if (_player.m_9236_().m_46472_() == destinationType)
												return;
											ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
											if (nextLevel != null) {
												_player.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
												_player.m_8999_(nextLevel, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(), _player.m_146908_(), _player.m_146909_());
												_player.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
												for (MobEffectInstance effect : _player.m_21220_())
													_player.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_player.m_19879_(), effect));
												_player.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
											}
										}
									} else if ((entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).oldDim.equals(("end"))) {
										if (entityiterator instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) {
											ResourceKey<Level> destinationType = Level.f_46430_;
											if (_player.m_9236_().m_46472_() == destinationType)
												return;
											ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
											if (nextLevel != null) {
												_player.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
												_player.m_8999_(nextLevel, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(), _player.m_146908_(), _player.m_146909_());
												_player.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
												for (MobEffectInstance effect : _player.m_21220_())
													_player.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_player.m_19879_(), effect));
												_player.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
											}
										}
									} else {
										if (entityiterator instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) {
											ResourceKey<Level> destinationType = Level.f_46428_;
											if (_player.m_9236_().m_46472_() == destinationType)
												return;
											ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
											if (nextLevel != null) {
												_player.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
												_player.m_8999_(nextLevel, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(), _player.m_146908_(), _player.m_146909_());
												_player.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
												for (MobEffectInstance effect : _player.m_21220_())
													_player.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_player.m_19879_(), effect));
												_player.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
											}
										}
									}
									{
										Entity _ent = entityiterator;
										_ent.m_6021_((entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new CraftDefenseModVariables.PlayerVariables())).oldX, (entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new CraftDefenseModVariables.PlayerVariables())).oldY, (entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new CraftDefenseModVariables.PlayerVariables())).oldZ);
										if (_ent instanceof ServerPlayer _serverPlayer)
											_serverPlayer.f_8906_.m_9774_((entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new CraftDefenseModVariables.PlayerVariables())).oldX,
													(entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new CraftDefenseModVariables.PlayerVariables())).oldY,
													(entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new CraftDefenseModVariables.PlayerVariables())).oldZ,
													_ent.m_146908_(), _ent.m_146909_());
									}
									{
										boolean _setval = false;
										entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.playerInGame = _setval;
											capability.syncPlayerVariables(entityiterator);
										});
									}
									{
										boolean _setval = false;
										MapVariables.get(world).inGame = _setval;
										MapVariables.get(world).syncData(world);
									}
									if (world instanceof ServerLevel _level)
										_level.m_8615_((int) MapVariables.get(world).globalTime);
								}
							});
						}
					}
					// The raid's difficulty, challenge and map id are reset once the rewards above
					// have read them.
					MapVariables.get(world).difficulty = 1;
					MapVariables.get(world).challenge = 0;
					MapVariables.get(world).customMapId = 0;
					MapVariables.get(world).syncData(world);
					{
						// gameWon is cleared only on the player whose flag started this task;
						// other players' gameWon values are left unchanged.
						boolean _setval = false;
						entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.gameWon = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				});
			}
			// Acts below 1000 show the skip prompt only before wave 15; acts of 1000 and above
			// show it at any wave.
			if (MapVariables.get(world).act < 1000) {
				// The prompt appears only when the spawned count exactly equals the enemy count.
				// The auto-skip vote flag is also cleared here while the player has not voted,
				// which re-arms the vote for this wave.
				if (MapVariables.get(world).spawnedEnemies == MapVariables.get(world).enemyCount && MapVariables.get(world).wave < 15) {
					// Example: skipWave 2 and playersInGame 3 produce (2/3); DecimalFormat("##")
					// drops the fraction of both doubles.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("Skip wave? Press [Skip Wave Key] to vote (") + (new DecimalFormat("##").format(MapVariables.get(world).skipWave)) + ("/") + (new DecimalFormat("##").format(MapVariables.get(world).playersInGame)) + (")")), true);
					if (!(entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).playerVoted) {
						boolean _setval = false;
						entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.autoSkip2 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else {
				// Same prompt and the same autoSkip2 re-arming as the branch above, without the
				// wave limit.
				if (MapVariables.get(world).spawnedEnemies == MapVariables.get(world).enemyCount) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("Skip wave? Press [Skip Wave Key] to vote (") + (new DecimalFormat("##").format(MapVariables.get(world).skipWave)) + ("/") + (new DecimalFormat("##").format(MapVariables.get(world).playersInGame)) + (")")), true);
					if (!(entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).playerVoted) {
						boolean _setval = false;
						entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.autoSkip2 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// A loss is handled one tick later; the queued task clears gameNotWon for every listed
			// player, unlike the win path, which clears gameWon on the calling player only.
			if ((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).gameNotWon) {
				CraftDefenseMod.queueServerWork(1, () -> {
					// A copy of the player list is iterated here for the same reason as in the
					// other loops.
					for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
						{
							boolean _setval = false;
							entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.gameNotWon = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							// The money balance and all *_spawned counters are zeroed exactly as
							// on a win.
							double _setval = 0;
							entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.moneyIG = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							double _setval = 0;
							entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.steve_spawned = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							double _setval = 0;
							entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.alex_spawned = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							double _setval = 0;
							entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.zombie_spawned = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							double _setval = 0;
							entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skeleton_spawned = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							double _setval = 0;
							entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.creeper_spawned = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							double _setval = 0;
							entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.spider_spawned = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							double _setval = 0;
							entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.slime_spawned = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							double _setval = 0;
							entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.witch_spawned = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							double _setval = 0;
							entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.villager_spawned = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							double _setval = 0;
							entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.cavespider_spawned = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							double _setval = 0;
							entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.stray_spawned = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							double _setval = 0;
							entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.zombiepig_spawned = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							double _setval = 0;
							entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.piglin_spawned = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							double _setval = 0;
							entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.puffer_fish_spawned = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							double _setval = 0;
							entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.iron_golem_spawned = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							double _setval = 0;
							entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.snowgolem_spawned = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							double _setval = 0;
							entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.husk_spawned = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							double _setval = 0;
							entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.magmacube_spawned = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							double _setval = 0;
							entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.polarbear_spawned = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							double _setval = 0;
							entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.charged_creeper_spawned = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							double _setval = 0;
							entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ravager_spawned = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							double _setval = 0;
							entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.enderman_spawned = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							double _setval = 0;
							entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.breeze_spawned = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							double _setval = 0;
							entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.wolf_spawned = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							double _setval = 0;
							entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.pillager_spawned = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							double _setval = 0;
							entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.blaze_spawned = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							double _setval = 0;
							entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.bogged_spawned = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							// playerVoted is cleared so the next game starts with no vote
							// recorded.
							boolean _setval = false;
							entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.playerVoted = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						// Act 1000 gets its own end rewards on a loss: reward screen, trait cubes,
						// adv_8 and wave-record quests; every other act goes straight to the loss
						// message.
						if (MapVariables.get(world).act == 1000) {
							if (entityiterator instanceof ServerPlayer _ent) {
								BlockPos _bpos = BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_());
								NetworkHooks.openScreen(_ent, new MenuProvider() {
									@Override
									public Component m_5446_() {
										return Component.m_237113_("RewardGUI");
									}

									@Override
									public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
										return new RewardGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
									}
								}, _bpos);
							}
							// One trait cube per wave reached: wave 12 gives a stack of 12.
							if (entityiterator instanceof Player _player) {
								ItemStack _setstack = new ItemStack(CraftDefenseModItems.TRAIT_CUBE.get()).m_41777_();
								// wave is a double and is cast to int for the stack count, so any
								// fraction is dropped.
								_setstack.m_41764_((int) MapVariables.get(world).wave);
								ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
							}
							// adv_8 is granted the same way as the trophy advancements, criterion
							// by criterion and only while it is not complete.
							if (entityiterator instanceof ServerPlayer _player) {
								Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("craft_defense:adv_8"));
								AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
								if (!_ap.m_8193_()) {
									for (String criteria : _ap.m_8219_())
										_player.m_8960_().m_135988_(_adv, criteria);
								}
							}
							// Type 1 quest slots store the best wave reached: quest2Number1 at 8
							// with wave 12 becomes 12, while 15 with wave 12 stays 15; slots 3, 6
							// and 24 follow the same rule.
							if ((entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).questType1 == 1) {
								if (MapVariables.get(world).wave > (entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).quest2Number1) {
									{
										double _setval = MapVariables.get(world).wave;
										entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.quest2Number1 = _setval;
											capability.syncPlayerVariables(entityiterator);
										});
									}
								}
							}
							if ((entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).questType3 == 1) {
								if (MapVariables.get(world).wave > (entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).quest2Number3) {
									{
										double _setval = MapVariables.get(world).wave;
										entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.quest2Number3 = _setval;
											capability.syncPlayerVariables(entityiterator);
										});
									}
								}
							}
							if ((entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).questType6 == 1) {
								if (MapVariables.get(world).wave > (entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).quest2Number6) {
									{
										double _setval = MapVariables.get(world).wave;
										entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.quest2Number6 = _setval;
											capability.syncPlayerVariables(entityiterator);
										});
									}
								}
							}
							if ((entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).questType24 == 1) {
								if (MapVariables.get(world).wave > (entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).quest2Number24) {
									{
										double _setval = MapVariables.get(world).wave;
										entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.quest2Number24 = _setval;
											capability.syncPlayerVariables(entityiterator);
										});
									}
								}
							}
						}
						{
							// The loss message goes to every listed player, on act 1000 and every
							// other act alike.
							if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(("\u00A74\u00A7lYou've lost the game... Teleporting back in a few seconds")), true);
						}
						// after 200 ticks, send the player back to the dimension and position saved before the game
						CraftDefenseMod.queueServerWork(200, () -> {
							// Loss return trip: same in-game guard and dimension choice as on the
							// win path.
							if ((entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).playerInGame) {
								if ((entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).oldDim.equals(("nether"))) {
									if (entityiterator instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) {
										ResourceKey<Level> destinationType = Level.f_46429_;
										if (_player.m_9236_().m_46472_() == destinationType)
											return;
										ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
										if (nextLevel != null) {
											_player.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
											_player.m_8999_(nextLevel, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(), _player.m_146908_(), _player.m_146909_());
											_player.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
											for (MobEffectInstance effect : _player.m_21220_())
												_player.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_player.m_19879_(), effect));
											_player.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
										}
									}
								} else if ((entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).oldDim.equals(("end"))) {
									if (entityiterator instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) {
										ResourceKey<Level> destinationType = Level.f_46430_;
										if (_player.m_9236_().m_46472_() == destinationType)
											return;
										ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
										if (nextLevel != null) {
											_player.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
											_player.m_8999_(nextLevel, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(), _player.m_146908_(), _player.m_146909_());
											_player.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
											for (MobEffectInstance effect : _player.m_21220_())
												_player.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_player.m_19879_(), effect));
											_player.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
										}
									}
								} else {
									if (entityiterator instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) {
										ResourceKey<Level> destinationType = Level.f_46428_;
										if (_player.m_9236_().m_46472_() == destinationType)
											return;
										ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
										if (nextLevel != null) {
											_player.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
											_player.m_8999_(nextLevel, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(), _player.m_146908_(), _player.m_146909_());
											_player.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
											for (MobEffectInstance effect : _player.m_21220_())
												_player.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_player.m_19879_(), effect));
											_player.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
										}
									}
								}
								// On this path globalTime is applied before the saved position is
								// restored, the reverse of the win path; both paths end with
								// inGame and playerInGame false.
								if (world instanceof ServerLevel _level)
									_level.m_8615_((int) MapVariables.get(world).globalTime);
								{
									Entity _ent = entityiterator;
									_ent.m_6021_((entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CraftDefenseModVariables.PlayerVariables())).oldX, (entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new CraftDefenseModVariables.PlayerVariables())).oldY, (entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new CraftDefenseModVariables.PlayerVariables())).oldZ);
									if (_ent instanceof ServerPlayer _serverPlayer)
										_serverPlayer.f_8906_.m_9774_((entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new CraftDefenseModVariables.PlayerVariables())).oldX,
												(entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new CraftDefenseModVariables.PlayerVariables())).oldY,
												(entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new CraftDefenseModVariables.PlayerVariables())).oldZ,
												_ent.m_146908_(), _ent.m_146909_());
								}
								{
									// Here inGame is cleared before playerInGame, the reverse
									// order of the win path.
									boolean _setval = false;
									MapVariables.get(world).inGame = _setval;
									MapVariables.get(world).syncData(world);
								}
								{
									boolean _setval = false;
									entityiterator.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.playerInGame = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							}
						});
					}
					// The wave is reset after every player got its act 1000 rewards above.
					MapVariables.get(world).wave = 0;
					MapVariables.get(world).syncData(world);
				});
			}
			// playMusic is a shared map flag that is cleared one tick later, so every player whose
			// tick runs in this dimension while it is set draws and hears its own disc.
			if (MapVariables.get(world).playMusic) {
				{
					// Draws the disc index for the twelve branches below, which handle the values
					// 0 through 11.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 0, 11);
					randomDisc = _setval;
				}
				// Each branch runs a playsound command as the player with permission level 4, in
				// the record source at the player's position (~ ~ ~) with volume 3 and pitch 1;
				// only the disc name differs.
				if ((randomDisc) == 0) {
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									("playsound minecraft:music_disc.blocks record @s ~ ~ ~ 3 1"));
					}
				} else if ((randomDisc) == 1) {
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									("playsound minecraft:music_disc.cat record @s ~ ~ ~ 3 1"));
					}
				} else if ((randomDisc) == 2) {
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									("playsound minecraft:music_disc.creator record @s ~ ~ ~ 3 1"));
					}
				} else if ((randomDisc) == 3) {
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									("playsound minecraft:music_disc.far record @s ~ ~ ~ 3 1"));
					}
				} else if ((randomDisc) == 4) {
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									("playsound minecraft:music_disc.mall record @s ~ ~ ~ 3 1"));
					}
				} else if ((randomDisc) == 5) {
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									("playsound minecraft:music_disc.otherside record @s ~ ~ ~ 3 1"));
					}
				} else if ((randomDisc) == 6) {
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									("playsound minecraft:music_disc.precipice record @s ~ ~ ~ 3 1"));
					}
				} else if ((randomDisc) == 7) {
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									("playsound minecraft:music_disc.relic record @s ~ ~ ~ 3 1"));
					}
				} else if ((randomDisc) == 8) {
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									("playsound minecraft:music_disc.stal record @s ~ ~ ~ 3 1"));
					}
				} else if ((randomDisc) == 9) {
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									("playsound minecraft:music_disc.strad record @s ~ ~ ~ 3 1"));
					}
				} else if ((randomDisc) == 10) {
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									("playsound minecraft:music_disc.wait record @s ~ ~ ~ 3 1"));
					}
				} else if ((randomDisc) == 11) {
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									("playsound minecraft:music_disc.ward record @s ~ ~ ~ 3 1"));
					}
				}
				// The clear goes through queueServerWork with a delay of 1 rather than happening
				// at once, so the flag stays set for the rest of the current tick.
				CraftDefenseMod.queueServerWork(1, () -> {
					{
						boolean _setval = false;
						MapVariables.get(world).playMusic = _setval;
						MapVariables.get(world).syncData(world);
					}
				});
			}
		}
	}
}

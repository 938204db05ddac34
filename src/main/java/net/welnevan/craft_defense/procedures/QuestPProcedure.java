/*
 * Tracks play time for a player on each end-phase player tick and rolls new quests when hour
 * boundaries pass. All state lives in the entity's CraftDefenseModVariables capability. A tick
 * timer cascades into seconds, minutes, hours and days. Each call first rewrites the countdown
 * fields (minutes and whole hours left in the 1-, 3-, 6- and 24-hour cycles) from the counters as
 * they stood before this call's increment. On an hour rollover, local flags choose which of the
 * four quest slots get a new type, a target number and a zeroed quest2Number field.
 */
package net.welnevan.craft_defense.procedures;

import javax.annotation.Nullable;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class QuestPProcedure {
	/**
	 * Only the END phase is handled, so execute runs once per player tick rather than once for
	 * START and again for END.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// event.player is the entity whose capability is read and written throughout the
			// update.
			execute(event, event.player);
		}
	}

	/**
	 * Runs the same update as the tick handler, so each call advances the timer by exactly one
	 * tick's worth.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * Reads go through orElse(new PlayerVariables()), so a missing capability yields a fresh
	 * default object's values. Writes go through ifPresent, so without the capability nothing is
	 * stored.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Set only on the tick an hour rolls over: c1 every hour, c3/c6/c24 when the hour count
		// reaches a multiple of 3, 6 or 24.
		double c1 = 0;
		double c3 = 0;
		double c6 = 0;
		double c24 = 0;
		{
			// Minutes left in the current hour, taken from minutesPlayed before this call advances
			// the timer. Example: minutesPlayed 25 gives 60 - 25 = 35.
			double _setval = ((60) - (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CraftDefenseModVariables.PlayerVariables())).minutesPlayed);
			// Every field assignment in this method is followed by its own syncPlayerVariables
			// call, so a rollover tick makes many such calls in a row.
			entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.timeRemaining1 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Minutes left in the current 3-hour block: each hour already spent in the block
			// (hoursPlayed % 3) counts as 60 minutes. Example: hoursPlayed 4, minutesPlayed 10
			// gives 180 - 1*60 - 10 = 110.
			double _setval = ((180) - ((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CraftDefenseModVariables.PlayerVariables())).hoursPlayed % 3) * 60 - (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CraftDefenseModVariables.PlayerVariables())).minutesPlayed);
			entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.timeRemaining3 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Same pattern over a 6-hour block. Example: hoursPlayed 4, minutesPlayed 10 gives 360
			// - 4*60 - 10 = 110.
			double _setval = ((360) - ((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CraftDefenseModVariables.PlayerVariables())).hoursPlayed % 6) * 60 - (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CraftDefenseModVariables.PlayerVariables())).minutesPlayed);
			entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.timeRemaining6 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// No modulo is taken, because hoursPlayed is set back to 0 once it reaches 24 further
			// down. If it starts below 24 it stays in 0..23 between calls. Example: hoursPlayed
			// 10, minutesPlayed 30 gives 1440 - 600 - 30 = 810.
			double _setval = (1440 - (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CraftDefenseModVariables.PlayerVariables())).hoursPlayed * 60 - (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CraftDefenseModVariables.PlayerVariables())).minutesPlayed);
			entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.timeRemaining24 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Counts whole hours left in the 3-hour block rather than minutes. Example:
			// hoursPlayed 4 gives 3 - 1 = 2, and hoursPlayed 3, a block start, gives the full 3.
			double _setval = ((3) - (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CraftDefenseModVariables.PlayerVariables())).hoursPlayed % 3);
			entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.time2Remaining3 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Example: hoursPlayed 4 gives 6 - 4 = 2, and hoursPlayed 6 gives 6.
			double _setval = ((6) - (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CraftDefenseModVariables.PlayerVariables())).hoursPlayed % 6);
			entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.time2Remaining6 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Example: hoursPlayed 10 gives 14, and hoursPlayed 0 gives the full 24.
			double _setval = ((24) - (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CraftDefenseModVariables.PlayerVariables())).hoursPlayed);
			entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.time2Remaining24 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Tick counter: every 20 ticks one second of play time is added
		{
			// timer is a double compared with >= 20 rather than == 20, so a stored value already
			// past 20 still credits a second on the next check.
			double _setval = (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CraftDefenseModVariables.PlayerVariables())).timer + 1;
			entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.timer = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if ((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftDefenseModVariables.PlayerVariables())).timer >= 20) {
			{
				// A second is credited only when timer reads 20 or more. Example: timer 19 becomes
				// 20 on this tick, so secondsPlayed rises by one.
				double _setval = (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CraftDefenseModVariables.PlayerVariables())).secondsPlayed + 1;
				entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.secondsPlayed = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				// timer is set back to 0 rather than reduced by 20, so any ticks beyond 20 are
				// dropped.
				double _setval = 0;
				entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.timer = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			// Same cascade one level up: when secondsPlayed reaches 60 a minute is added and
			// seconds restart at 0. Example: secondsPlayed 59 plus this tick's credit makes 60.
			if ((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CraftDefenseModVariables.PlayerVariables())).secondsPlayed >= 60) {
				{
					double _setval = (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CraftDefenseModVariables.PlayerVariables())).minutesPlayed + 1;
					entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.minutesPlayed = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					double _setval = 0;
					entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.secondsPlayed = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				// At 60 minutes an hour is complete. This branch is the only place the c counters
				// are set.
				if ((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CraftDefenseModVariables.PlayerVariables())).minutesPlayed >= 60) {
					{
						// hoursPlayed is incremented before it is read into hours below, so the c
						// flags test the new hour count.
						double _setval = (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY,
								null).orElse(new CraftDefenseModVariables.PlayerVariables())).hoursPlayed + 1;
						entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.hoursPlayed = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						// The full 60 written here agrees with the next call's recomputation,
						// which gives 60 - 0 once minutesPlayed has been cleared.
						double _setval = 60;
						entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.timeRemaining1 = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					// Example: hoursPlayed rolling from 5 to 6 gives c1 = 1, c3 = 3, c6 = 6 and
					// c24 = 0. Rolling from 23 to 24 sets all four, since 24 is a multiple of 3, 6
					// and 24.
					double hours = (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).hoursPlayed;
					c1 = (c1 + 1);
					// Each flag holds its cycle length when set, which is exactly the value the
					// quest blocks further down compare against.
					c3 = hours % 3 == 0 ? 3 : 0;
					c6 = hours % 6 == 0 ? 6 : 0;
					c24 = hours % 24 == 0 ? 24 : 0;
					{
						// minutesPlayed is cleared only after the hour is counted; without this
						// reset every later minute would also pass the >= 60 test and add another
						// hour.
						double _setval = 0;
						entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.minutesPlayed = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					// The test is hoursPlayed >= 3, so it holds on each hour rollover from the
					// third hour on. The values written last only until the top of the next call,
					// which recomputes both fields from hoursPlayed and minutesPlayed.
					if ((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CraftDefenseModVariables.PlayerVariables())).hoursPlayed >= 3) {
						{
							double _setval = 180;
							entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.timeRemaining3 = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						{
							double _setval = 3;
							entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.time2Remaining3 = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
					}
					// Same as the 3-hour block with 360 minutes and 6 hours, applied on each
					// rollover once hoursPlayed is 6 or more.
					if ((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CraftDefenseModVariables.PlayerVariables())).hoursPlayed >= 6) {
						{
							double _setval = 360;
							entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.timeRemaining6 = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						{
							double _setval = 6;
							entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.time2Remaining6 = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
					}
					// Day rollover: because hoursPlayed is zeroed inside this block, the test
					// passes only on the tick the count reaches 24, given it started below 24.
					if ((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CraftDefenseModVariables.PlayerVariables())).hoursPlayed >= 24) {
						{
							double _setval = (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY,
									null).orElse(new CraftDefenseModVariables.PlayerVariables())).daysPlayed + 1;
							entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.daysPlayed = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						{
							double _setval = 1440;
							entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.timeRemaining24 = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						{
							double _setval = 24;
							entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.time2Remaining24 = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						{
							// hoursPlayed is zeroed last, after the c flags were already computed
							// from 24. This means the daily slot and the 3- and 6-hour slots all
							// roll on this same call.
							double _setval = 0;
							entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.hoursPlayed = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
					}
				}
			}
		}
		// Hourly slot. A new questType1 is drawn, its target questNumber1 is chosen by type, and
		// quest2Number1 is set to 0 for the new quest.
		if (c1 == 1) {
			{
				// The drawn type is written to the capability first and then read back from it to
				// pick the branch. Without the capability, the branches test the fresh default
				// object instead.
				double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
				entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.questType1 = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			// Types 1 and 4 get a random target (bounds 20 and 25, and 10 and 15), while types 2,
			// 3 and 5 get fixed targets of 500, 40 and 5. A type matching no branch leaves
			// questNumber1 unchanged.
			if ((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CraftDefenseModVariables.PlayerVariables())).questType1 == 1) {
				{
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 20, 25);
					entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.questNumber1 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			} else if ((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CraftDefenseModVariables.PlayerVariables())).questType1 == 2) {
				{
					double _setval = 500;
					entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.questNumber1 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			} else if ((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CraftDefenseModVariables.PlayerVariables())).questType1 == 3) {
				{
					double _setval = 40;
					entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.questNumber1 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			} else if ((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CraftDefenseModVariables.PlayerVariables())).questType1 == 4) {
				{
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 10, 15);
					entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.questNumber1 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			} else if ((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CraftDefenseModVariables.PlayerVariables())).questType1 == 5) {
				{
					double _setval = 5;
					entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.questNumber1 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
			c1 = 0;
			{
				// quest2Number1 is zeroed after the new target is in place. This happens on every
				// hourly roll, whichever type was drawn.
				double _setval = 0;
				entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.quest2Number1 = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// Three-hour slot, reached on rollovers where hoursPlayed is a multiple of 3, using the
		// same steps as the hourly slot.
		if (c3 == 3) {
			{
				double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
				entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.questType3 = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			// Types 1 and 4 get random targets (bounds 30 and 35, and 25 and 30), while types 2, 3
			// and 5 get fixed targets of 1500, 150 and 15.
			if ((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CraftDefenseModVariables.PlayerVariables())).questType3 == 1) {
				{
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 30, 35);
					entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.questNumber3 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			} else if ((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CraftDefenseModVariables.PlayerVariables())).questType3 == 2) {
				{
					double _setval = 1500;
					entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.questNumber3 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			} else if ((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CraftDefenseModVariables.PlayerVariables())).questType3 == 3) {
				{
					double _setval = 150;
					entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.questNumber3 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			} else if ((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CraftDefenseModVariables.PlayerVariables())).questType3 == 4) {
				{
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 25, 30);
					entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.questNumber3 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			} else if ((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CraftDefenseModVariables.PlayerVariables())).questType3 == 5) {
				{
					double _setval = 15;
					entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.questNumber3 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
			c3 = 0;
			{
				double _setval = 0;
				entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.quest2Number3 = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// Six-hour slot, reached on rollovers where hoursPlayed is a multiple of 6. It follows the
		// same draw, choose and zero sequence.
		if (c6 == 6) {
			{
				double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
				entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.questType6 = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			// Types 1 and 4 get random targets (bounds 40 and 45, and 60 and 70), while types 2, 3
			// and 5 get fixed targets of 4000, 300 and 45.
			if ((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CraftDefenseModVariables.PlayerVariables())).questType6 == 1) {
				{
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 40, 45);
					entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.questNumber6 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			} else if ((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CraftDefenseModVariables.PlayerVariables())).questType6 == 2) {
				{
					double _setval = 4000;
					entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.questNumber6 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			} else if ((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CraftDefenseModVariables.PlayerVariables())).questType6 == 3) {
				{
					double _setval = 300;
					entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.questNumber6 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			} else if ((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CraftDefenseModVariables.PlayerVariables())).questType6 == 4) {
				{
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 60, 70);
					entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.questNumber6 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			} else if ((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CraftDefenseModVariables.PlayerVariables())).questType6 == 5) {
				{
					double _setval = 45;
					entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.questNumber6 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
			c6 = 0;
			{
				double _setval = 0;
				entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.quest2Number6 = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// Daily slot, reached only when hoursPlayed rolls to 24. It runs in the same call as the
		// other three slots.
		if (c24 == 24) {
			{
				double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
				entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.questType24 = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			// Every daily target is fixed: 50, 10000, 500, 70 and 60 for types 1 to 5. A type
			// outside those leaves questNumber24 unchanged.
			if ((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CraftDefenseModVariables.PlayerVariables())).questType24 == 1) {
				{
					double _setval = 50;
					entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.questNumber24 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			} else if ((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CraftDefenseModVariables.PlayerVariables())).questType24 == 2) {
				{
					double _setval = 10000;
					entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.questNumber24 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			} else if ((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CraftDefenseModVariables.PlayerVariables())).questType24 == 3) {
				{
					double _setval = 500;
					entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.questNumber24 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			} else if ((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CraftDefenseModVariables.PlayerVariables())).questType24 == 4) {
				{
					double _setval = 70;
					entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.questNumber24 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			} else if ((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CraftDefenseModVariables.PlayerVariables())).questType24 == 5) {
				{
					double _setval = 60;
					entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.questNumber24 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
			c24 = 0;
			{
				// quest2Number24 is cleared for the new daily quest, just as each shorter slot
				// clears its own quest2Number field.
				double _setval = 0;
				entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.quest2Number24 = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
	}
}

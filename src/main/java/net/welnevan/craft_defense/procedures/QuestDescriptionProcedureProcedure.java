/*
 * Every tick, turns each player's stored quest type and two counters for four quest slots into
 * display strings. The Forge player tick handler passes the player to the private execute, and a
 * public overload does the same for callers that have no event. For each slot, a quest type of 1
 * to 5 picks one of five sentence templates, filled with the two counters formatted through
 * DecimalFormat, and any other type gives "Quest Completed". The text goes into that slot's string
 * field on the player's capability, and the capability is synced after every write. The four slots
 * run in a fixed order, but each chain reads only type and number fields and writes only its own
 * string field, so no chain depends on another.
 */
package net.welnevan.craft_defense.procedures;

import java.text.DecimalFormat;

import javax.annotation.Nullable;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class QuestDescriptionProcedureProcedure {
	/**
	 * Runs for every player on every tick, so all the formatting and syncing below happens at tick
	 * rate, not only when a quest counter changes.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent is posted once in the START phase and once in the END phase of each
		// tick, so filtering on END makes execute run once per tick per player. There is no
		// logical-side check, so it runs on whichever side posts the event.
		if (event.phase == TickEvent.Phase.END) {
			// The event is passed along, but the private execute never reads it.
			execute(event, event.player);
		}
	}

	/**
	 * Entry point for callers that have no tick event to hand over. The body below never uses the
	 * event parameter, so calling this gives the same result as the tick handler.
	 */
	public static void execute(Entity entity) {
		// Passing null is harmless because the event parameter is only declared and never read.
		execute(null, entity);
	}

	// Builds the progress text of each quest slot (1h, 3h, 6h, 24h) from its quest type and counters
	private static void execute(@Nullable Event event, Entity entity) {
		// Guards against a null entity from a direct caller. Without it, the first getCapability
		// call would throw.
		if (entity == null)
			return;
		// Each condition fetches the capability again instead of caching it. If the capability is
		// missing, orElse supplies a new default PlayerVariables, so a branch is still chosen from
		// its defaults, but the ifPresent writes below then do nothing and no text is stored.
		if (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftDefenseModVariables.PlayerVariables()).questType1 == 1) {
			// DecimalFormat("##") prints the counter with no fraction digits and does not cap it
			// at two digits. For example, quest2Number1 = 12 and questNumber1 = 50 give "- Reach
			// wave 12/50 on infinity mode", and 150 prints as "150". A fractional counter is
			// rounded half-even, so 2.5 shows as "2" and 3.5 as "4".
			String _setval = "- Reach wave "
					+ new DecimalFormat("##").format(entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CraftDefenseModVariables.PlayerVariables()).quest2Number1)
					+ "/" + new DecimalFormat("##")
							.format(entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CraftDefenseModVariables.PlayerVariables()).questNumber1)
					+ " on infinity mode";
			// The write and the sync only happen when the capability is present. The sync follows
			// the assignment, so the value sent includes the new text.
			entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// quest1h holds only display text. Nothing in this method reads it back, so it is
				// rebuilt from the type and counters on every call.
				capability.quest1h = _setval;
				// One sync per slot means up to four syncs per player per tick, sent even when the
				// text is the same as the previous tick.
				capability.syncPlayerVariables(entity);
			});
		} else if (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftDefenseModVariables.PlayerVariables()).questType1 == 2) {
			// Type 2 uses the same counter order as type 1, for example quest2Number1 = 3 and
			// questNumber1 = 20 give "- Defeat 3/20 enemies".
			String _setval = "- Defeat "
					+ new DecimalFormat("##").format(entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CraftDefenseModVariables.PlayerVariables()).quest2Number1)
					+ "/" + new DecimalFormat("##")
							.format(entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CraftDefenseModVariables.PlayerVariables()).questNumber1)
					+ " enemies";
			entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest1h = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftDefenseModVariables.PlayerVariables()).questType1 == 3) {
			// Types 3 and 4 share the " times" ending and differ only in their leading verb, so
			// the verb is the only visible difference between them.
			String _setval = "- Roll "
					+ new DecimalFormat("##").format(entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CraftDefenseModVariables.PlayerVariables()).quest2Number1)
					+ "/" + new DecimalFormat("##")
							.format(entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CraftDefenseModVariables.PlayerVariables()).questNumber1)
					+ " times";
			entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest1h = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftDefenseModVariables.PlayerVariables()).questType1 == 4) {
			// Type 4 template, for example counters 1 and 5 give "- Win 1/5 times".
			String _setval = "- Win "
					+ new DecimalFormat("##").format(entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CraftDefenseModVariables.PlayerVariables()).quest2Number1)
					+ "/" + new DecimalFormat("##")
							.format(entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CraftDefenseModVariables.PlayerVariables()).questNumber1)
					+ " times";
			entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest1h = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftDefenseModVariables.PlayerVariables()).questType1 == 5) {
			// Type 5 is the last recognised value; anything past it falls through to the completed
			// text.
			String _setval = "- Play "
					+ new DecimalFormat("##").format(entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CraftDefenseModVariables.PlayerVariables()).quest2Number1)
					+ "/" + new DecimalFormat("##")
							.format(entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CraftDefenseModVariables.PlayerVariables()).questNumber1)
					+ " challenges";
			entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest1h = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else {
			// Reached for every questType1 outside 1 to 5, including 0, negatives and larger
			// values. The counters are ignored, so a slot whose type is set to an out-of-range
			// value shows "Quest Completed" whatever its progress.
			String _setval = "Quest Completed";
			// The completed text is still written and synced every tick, just like the progress
			// text.
			entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest1h = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Second chain, for the 3h slot. It repeats the same five templates but reads questType3,
		// quest2Number3 and questNumber3 and writes quest3h, so the result of the first chain has
		// no effect on it.
		if (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftDefenseModVariables.PlayerVariables()).questType3 == 1) {
			// For example, quest2Number3 = 7 and questNumber3 = 10 give "- Reach wave 7/10 on
			// infinity mode" in quest3h.
			String _setval = "- Reach wave "
					+ new DecimalFormat("##").format(entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CraftDefenseModVariables.PlayerVariables()).quest2Number3)
					+ "/" + new DecimalFormat("##")
							.format(entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CraftDefenseModVariables.PlayerVariables()).questNumber3)
					+ " on infinity mode";
			// Only quest3h changes here. Reading from the 1h fields in this chain would show the
			// wrong slot's progress.
			entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest3h = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftDefenseModVariables.PlayerVariables()).questType3 == 2) {
			// Same order as every other template: quest2Number3 first, questNumber3 after the
			// slash.
			String _setval = "- Defeat "
					+ new DecimalFormat("##").format(entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CraftDefenseModVariables.PlayerVariables()).quest2Number3)
					+ "/" + new DecimalFormat("##")
							.format(entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CraftDefenseModVariables.PlayerVariables()).questNumber3)
					+ " enemies";
			entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest3h = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftDefenseModVariables.PlayerVariables()).questType3 == 3) {
			// Shares the " times" ending with the type 4 branch below.
			String _setval = "- Roll "
					+ new DecimalFormat("##").format(entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CraftDefenseModVariables.PlayerVariables()).quest2Number3)
					+ "/" + new DecimalFormat("##")
							.format(entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CraftDefenseModVariables.PlayerVariables()).questNumber3)
					+ " times";
			entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest3h = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftDefenseModVariables.PlayerVariables()).questType3 == 4) {
			String _setval = "- Win "
					+ new DecimalFormat("##").format(entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CraftDefenseModVariables.PlayerVariables()).quest2Number3)
					+ "/" + new DecimalFormat("##")
							.format(entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CraftDefenseModVariables.PlayerVariables()).questNumber3)
					+ " times";
			entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest3h = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftDefenseModVariables.PlayerVariables()).questType3 == 5) {
			String _setval = "- Play "
					+ new DecimalFormat("##").format(entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CraftDefenseModVariables.PlayerVariables()).quest2Number3)
					+ "/" + new DecimalFormat("##")
							.format(entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CraftDefenseModVariables.PlayerVariables()).questNumber3)
					+ " challenges";
			entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest3h = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else {
			// Any questType3 outside 1 to 5 sets the 3h text to "Quest Completed" without looking
			// at the counters.
			String _setval = "Quest Completed";
			entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest3h = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Third chain, for the 6h slot. It has the same shape but uses questType6, quest2Number6
		// and questNumber6, and writes quest6h.
		if (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftDefenseModVariables.PlayerVariables()).questType6 == 1) {
			// For example, quest2Number6 = 25 and questNumber6 = 40 give "- Reach wave 25/40 on
			// infinity mode".
			String _setval = "- Reach wave "
					+ new DecimalFormat("##").format(entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CraftDefenseModVariables.PlayerVariables()).quest2Number6)
					+ "/" + new DecimalFormat("##")
							.format(entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CraftDefenseModVariables.PlayerVariables()).questNumber6)
					+ " on infinity mode";
			// Writes only quest6h and then syncs. The fields this chain reads are not written
			// anywhere in this method.
			entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest6h = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftDefenseModVariables.PlayerVariables()).questType6 == 2) {
			String _setval = "- Defeat "
					+ new DecimalFormat("##").format(entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CraftDefenseModVariables.PlayerVariables()).quest2Number6)
					+ "/" + new DecimalFormat("##")
							.format(entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CraftDefenseModVariables.PlayerVariables()).questNumber6)
					+ " enemies";
			entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest6h = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftDefenseModVariables.PlayerVariables()).questType6 == 3) {
			String _setval = "- Roll "
					+ new DecimalFormat("##").format(entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CraftDefenseModVariables.PlayerVariables()).quest2Number6)
					+ "/" + new DecimalFormat("##")
							.format(entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CraftDefenseModVariables.PlayerVariables()).questNumber6)
					+ " times";
			entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest6h = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftDefenseModVariables.PlayerVariables()).questType6 == 4) {
			String _setval = "- Win "
					+ new DecimalFormat("##").format(entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CraftDefenseModVariables.PlayerVariables()).quest2Number6)
					+ "/" + new DecimalFormat("##")
							.format(entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CraftDefenseModVariables.PlayerVariables()).questNumber6)
					+ " times";
			entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest6h = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftDefenseModVariables.PlayerVariables()).questType6 == 5) {
			String _setval = "- Play "
					+ new DecimalFormat("##").format(entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CraftDefenseModVariables.PlayerVariables()).quest2Number6)
					+ "/" + new DecimalFormat("##")
							.format(entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CraftDefenseModVariables.PlayerVariables()).questNumber6)
					+ " challenges";
			entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest6h = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else {
			// Fallback for any questType6 other than 1 to 5.
			String _setval = "Quest Completed";
			entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest6h = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Fourth and last chain, for the 24h slot. It reads questType24, quest2Number24 and
		// questNumber24 and writes quest24h.
		if (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftDefenseModVariables.PlayerVariables()).questType24 == 1) {
			// For example, quest2Number24 = 100 and questNumber24 = 200 give "- Reach wave 100/200
			// on infinity mode"; the "##" pattern prints all three digits.
			String _setval = "- Reach wave "
					+ new DecimalFormat("##").format(entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CraftDefenseModVariables.PlayerVariables()).quest2Number24)
					+ "/" + new DecimalFormat("##")
							.format(entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CraftDefenseModVariables.PlayerVariables()).questNumber24)
					+ " on infinity mode";
			entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest24h = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftDefenseModVariables.PlayerVariables()).questType24 == 2) {
			// Same counter order as the other slots: quest2Number24 is shown before the slash.
			String _setval = "- Defeat "
					+ new DecimalFormat("##").format(entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CraftDefenseModVariables.PlayerVariables()).quest2Number24)
					+ "/" + new DecimalFormat("##")
							.format(entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CraftDefenseModVariables.PlayerVariables()).questNumber24)
					+ " enemies";
			entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest24h = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftDefenseModVariables.PlayerVariables()).questType24 == 3) {
			// Type 3 for the 24h slot; the counters show through the same "##" formatting.
			String _setval = "- Roll "
					+ new DecimalFormat("##").format(entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CraftDefenseModVariables.PlayerVariables()).quest2Number24)
					+ "/" + new DecimalFormat("##")
							.format(entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CraftDefenseModVariables.PlayerVariables()).questNumber24)
					+ " times";
			entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest24h = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftDefenseModVariables.PlayerVariables()).questType24 == 4) {
			String _setval = "- Win "
					+ new DecimalFormat("##").format(entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CraftDefenseModVariables.PlayerVariables()).quest2Number24)
					+ "/" + new DecimalFormat("##")
							.format(entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CraftDefenseModVariables.PlayerVariables()).questNumber24)
					+ " times";
			entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest24h = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else if (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftDefenseModVariables.PlayerVariables()).questType24 == 5) {
			// Last recognised type for the 24h slot; other values reach the fallback below.
			String _setval = "- Play "
					+ new DecimalFormat("##").format(entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CraftDefenseModVariables.PlayerVariables()).quest2Number24)
					+ "/" + new DecimalFormat("##")
							.format(entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CraftDefenseModVariables.PlayerVariables()).questNumber24)
					+ " challenges";
			entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest24h = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else {
			// Any questType24 outside 1 to 5 marks the 24h slot as completed, regardless of its
			// counters.
			String _setval = "Quest Completed";
			entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// This is the last write in the method. After it, all four slot strings have been
				// set and each one has been synced.
				capability.quest24h = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}

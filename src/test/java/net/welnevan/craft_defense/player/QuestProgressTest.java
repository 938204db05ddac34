/*
 * Each test gives the four quest slots (1h, 3h, 6h and 24h) chosen types, with a target of 99 and
 * zero progress. It then triggers game events and reads the four progress counters in slot order.
 * The first test kills an enemy and rolls once at a unit machine. The second wins a game in the
 * raid dimension and then ends one at act 1000 with wave 7.
 */
package net.welnevan.craft_defense.player;

import static net.welnevan.craft_defense.player.PlayerState.set;
import static net.welnevan.craft_defense.player.PlayerState.setMap;
import static net.welnevan.craft_defense.player.PlayerState.vars;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.welnevan.craft_defense.init.CraftDefenseModEntities;
import net.welnevan.craft_defense.network.CraftDefenseModVariables.PlayerVariables;
import org.junit.jupiter.api.Test;
import standin.Loader;
import standin.Play;
import standin.Sides;

class QuestProgressTest {
	/** Gives each slot a quest: 1h of type t1, 3h of t3, 6h of t6, 24h of t24, all far from done. */
	private static void quests(int t1, int t3, int t6, int t24) {
		set(v -> {
			v.questType1 = t1;
			v.questType3 = t3;
			v.questType6 = t6;
			v.questType24 = t24;
			// A target of 99 keeps every quest short of completion, so progress only counts up
			// during the test.
			v.questNumber1 = v.questNumber3 = v.questNumber6 = v.questNumber24 = 99;
			v.quest2Number1 = v.quest2Number3 = v.quest2Number6 = v.quest2Number24 = 0;
		});
	}

	private static List<Double> progress() {
		PlayerVariables v = vars();
		// Progress is listed in slot order: 1h, 3h, 6h, 24h.
		return List.of(v.quest2Number1, v.quest2Number3, v.quest2Number6, v.quest2Number24);
	}

	@Test
	void killsAndRollsCountForTheirSlots() {
		// Type 2 goes to the 1h and 6h slots, type 3 to the 3h slot and type 4 to the 24h slot.
		quests(2, 3, 2, 4);
		Sides.server(() -> {
			ServerLevel level = Loader.player.m_284548_();
			// A LLAMA_B enemy is created in the player's server level, placed at 5,64,5, added to
			// the level and then killed.
			LivingEntity enemy = CraftDefenseModEntities.LLAMA_B.get().m_20615_(level);
			enemy.m_6034_(5, 64, 5);
			level.m_7967_(enemy);
			enemy.m_6074_();
		});
		// Two tower gems are given. The machine is opened and acknowledged with the thank-you
		// button, then opened again and rolled.
		Play.run("place craft_defense:unit_machine 2 64 0", "give craft_defense:tower_gem 2", "use 2 64 0", "tick 2", "click button:button_thank_you", "use 2 64 0",
				"click button:imagebutton_roll", "tick 2");
		// Both type-2 slots and the type-3 slot advance by one, while the type-4 slot stays at 0.
		assertEquals(List.of(1.0, 1.0, 1.0, 0.0), progress());
	}

	@Test
	void winsChallengesAndTheInfinityWaveCount() {
		quests(4, 5, 1, 0);
		setMap(m -> {
			m.act = 3;
			m.challenge = 2;
		});
		// The player is moved into craft_defense:td_dim before the game is marked won.
		Sides.server(() -> Loader.player.m_8999_(Loader.server.m_129880_(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("craft_defense:td_dim"))), 0, 64, 0, 0, 0));
		set(v -> v.gameWon = true);
		Play.run("tick 3");
		// After a win at act 3 on challenge 2, the type-4 and type-5 slots each advance by one;
		// the type-1 and type-0 slots do not.
		assertEquals(List.of(1.0, 1.0, 0.0, 0.0), progress());
		setMap(m -> {
			// Act 1000 is set with wave 7 before the game is marked not won.
			m.act = 1000;
			m.wave = 7;
		});
		set(v -> v.gameNotWon = true);
		Play.run("tick 3");
		// The type-1 slot in the 6h position gains 7, the wave reached, while the other slots keep
		// their values.
		assertEquals(List.of(1.0, 1.0, 7.0, 0.0), progress());
	}
}

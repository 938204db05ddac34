/*
 * Tests the hourly quest clock. Each test writes player variables through set, advances the game
 * with Play.run actions, and reads the result back through vars, so every check sees the state the
 * run left. secondBeforeHour parks the clock one tick short of a rollover, and the tests then
 * watch what that rollover draws or pays.
 */
package net.welnevan.craft_defense.player;

import static net.welnevan.craft_defense.player.PlayerState.set;
import static net.welnevan.craft_defense.player.PlayerState.vars;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static standin.Play.saw;

import java.util.List;

import net.welnevan.craft_defense.network.CraftDefenseModVariables.PlayerVariables;
import org.junit.jupiter.api.Test;
import standin.Play;

class QuestsTest {
	/** Puts the play clock one second before the next hour (hour count h). */
	private static void secondBeforeHour(double h) {
		set(v -> {
			v.timer = 0;
			v.secondsPlayed = 59;
			v.minutesPlayed = 59;
			v.hoursPlayed = h - 1;
		});
	}

	@Test
	void clockRollsTheHourDrawsQuestsAndShowsThem() {
		set(v -> v.questType1 = v.questType3 = v.questType6 = v.questType24 = 0);
		secondBeforeHour(3);
		Play.run("tick 19");
		assertEquals(59, vars().secondsPlayed);
		// The first action is the tick that rolls the hour; the key and the button then open the
		// quests screen, whose drawn lines end up in seen.
		List<String> seen = Play.run("tick", "key player_stats_keybind", "click button:button_quests", "screen");
		PlayerVariables v = vars();
		assertEquals(List.of(3.0, 0.0, 0.0), List.of(v.hoursPlayed, v.minutesPlayed, v.secondsPlayed));
		assertTrue(v.questType1 >= 1 && v.questType1 <= 5 && v.questNumber1 > 0 && v.quest1h.startsWith("- "));
		// hour 3 also draws the 3-hour quest; the 6- and 24-hour slots wait for their hour
		assertTrue(v.questType3 >= 1 && v.questType3 <= 4 && v.quest3h.startsWith("- "));
		assertEquals(0, v.questType6);
		assertEquals("Quest Completed", v.quest24h);
		assertTrue(saw(seen, "[text] 60min"));
		assertTrue(saw(seen, "[text] " + v.quest1h));
	}

	@Test
	void theThreeHourSlotSkipsOtherHoursAndTheDayDrawsAllSlots() {
		set(v -> v.questType3 = v.questType6 = v.questType24 = 0);
		secondBeforeHour(4);
		Play.run("tick 20");
		assertEquals(0, vars().questType3);
		// an hour into the three-hour window: 2 hours or 120 minutes are left
		Play.run("tick");
		assertEquals(List.of(2.0, 120.0), List.of(vars().time2Remaining3, vars().timeRemaining3));
		set(v -> v.daysPlayed = 0);
		secondBeforeHour(24);
		Play.run("tick 20");
		PlayerVariables v = vars();
		assertEquals(1, v.daysPlayed);
		assertEquals(0, v.hoursPlayed);
		assertTrue(v.questType3 > 0 && v.questType6 > 0 && v.questType24 > 0 && v.questNumber24 > 0);
	}

	@Test
	void aCompletedQuestSaysSoAndGivesSixteenCandiesOnce() {
		set(v -> {
			// Equal counts of 300 and 300 mark the six-hour quest as done. Over two ticks, exactly
			// one chat line shows that the reward is paid only once, and questType6 drops back to
			// 0.
			v.questType6 = 3;
			v.questNumber6 = 300;
			v.quest2Number6 = 300;
		});
		List<String> seen = Play.run("tick 2", "inv");
		assertEquals(1, seen.stream().filter(l -> l.contains("[chat] You have completed a quest!")).count());
		assertTrue(saw(seen, ": 16 craft_defense:epic_xp_candy"));
		assertEquals(0, vars().questType6);
	}
}

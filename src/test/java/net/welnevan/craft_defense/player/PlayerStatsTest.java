/*
 * Sets the player's level, wins, level-up cap and play time, presses B and checks the player level
 * screen's text lines. It then draws one frame of that screen to count the level badge images, and
 * clicks through to the quests screen.
 */
package net.welnevan.craft_defense.player;

import static net.welnevan.craft_defense.player.PlayerState.set;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static standin.Play.saw;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import org.junit.jupiter.api.Test;
import standin.Play;

class PlayerStatsTest {
	@Test
	void bKeyShowsLevelXpPlayTimeAndOpensQuests() {
		set(v -> {
			v.playerLevel = 12;
			v.wins = 3;
			v.winsLUPCap = 7;
			v.timer = 0;
			v.daysPlayed = 1;
			v.hoursPlayed = 2;
			v.minutesPlayed = 3;
			v.secondsPlayed = 4;
		});
		List<String> seen = Play.run("key b", "screen");
		assertTrue(saw(seen, "[screen] PlayerLevelGUIScreen"));
		assertTrue(saw(seen, "[text] 12"));
		// The XP line shows wins over winsLUPCap, here 3/7.
		assertTrue(saw(seen, "[text] XP: 3/7"));
		assertTrue(saw(seen, "[text] Total Time Played: 1d 2h 3min 4s"));
		// the map-unlock track: a row of eight tiles and the level badge, lvl3 for levels 10 to 19
		GuiGraphics frame = new GuiGraphics();
		// Renders the open screen into a recording GuiGraphics with the mouse at 0,0 and partial
		// tick 0.
		Minecraft.m_91087_().f_91080_.m_88315_(frame, 0, 0, 0);
		// At level 12 exactly five images use a texture whose path ends in lvl3.png.
		assertEquals(5, frame.images().stream().filter(i -> i.texture().toString().endsWith("lvl3.png")).count());
		assertTrue(saw(Play.run("click button:button_quests"), "[screen] QuestsGUIScreen"));
	}
}

/*
 * Drives the candy screen with five common candies in the off hand and a level 1 witch in the main
 * hand. The first test steps through the plus, minus, max-all and cancel buttons, each shown as a
 * count and a total of 100 XP per candy, then confirms three candies. The second test shows that
 * pressing plus past the five held wraps the choice to 0, and that with XP_CANDY off no screen
 * opens.
 */
package net.welnevan.craft_defense.units;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static standin.Play.saw;

import java.util.List;

import net.welnevan.craft_defense.configuration.CraftDefenseConfigConfiguration;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.Play;

class XpCandyTest {
	@BeforeEach
	void candiesInTheOffHandAWitchInTheMainHand() {
		UnitsPlay.clear();
		Play.run("give craft_defense:common_xp_candy 5", "swap", "give craft_defense:witch_unit_item", "tick 1");
	}

	@Test
	void theChosenCandiesGiveTheUnitTheAnnouncedXp() {
		List<String> seen = Play.run("useitem", "tick 1", "screen");
		assertTrue(saw(seen, "[screen] CandyGUIScreen"));
		assertTrue(saw(seen, "[text] §lWitch §b(Rare) - §eLv.1"));
		assertTrue(saw(seen, "[text] Level 1"));
		assertTrue(saw(seen, "[text] XP: 0/100"));
		// Three plus and one minus leave 2 candies, 200 XP at 100 each.
		seen = Play.run("click button:imagebutton_plus", "click button:imagebutton_plus", "click button:imagebutton_plus", "click button:imagebutton_minus", "tick 1", "screen");
		assertTrue(saw(seen, "[text] 2x"));
		assertTrue(saw(seen, "[text] +200XP"));
		seen = Play.run("click button:button_max_all", "tick 1", "screen");
		assertTrue(saw(seen, "[text] 5x"));
		assertTrue(saw(seen, "[text] +500XP"));
		seen = Play.run("click button:imagebutton_cancel", "tick 1", "screen");
		assertTrue(saw(seen, "[text] +0XP"));
		seen = Play.run("click button:imagebutton_plus", "click button:imagebutton_plus", "click button:imagebutton_plus", "tick 1", "click button:imagebutton_confirm", "tick 2", "screen");
		// 300 XP: level 2 at 100, level 3 at 110 more, 90 left; the screen closes as the candies changed
		assertTrue(saw(seen, "[screen] none"));
		// Five candies given minus the three confirmed leaves 2 in slot 40.
		assertEquals(2, UnitsPlay.inv(40).m_41613_());
		assertEquals(3, UnitsPlay.inv(0).m_41783_().m_128459_("level"));
		assertEquals(90, UnitsPlay.inv(0).m_41783_().m_128459_("xp"));
	}

	@Test
	void moreThanHeldWrapsToZeroAndTheConfigSwitchKeepsTheScreenShut() {
		Play.run("useitem", "tick 1");
		for (int i = 0; i < 6; i++)
			Play.run("click button:imagebutton_plus");
		// commonCandies is the choice kept in the player variables, read on the server through
		// UnitsPlay.vars.
		assertEquals(0, UnitsPlay.vars().commonCandies);
		Play.run("close");
		CraftDefenseConfigConfiguration.XP_CANDY.set(false);
		try {
			assertTrue(saw(Play.run("useitem", "tick 1", "screen"), "[screen] none"));
		} finally {
			CraftDefenseConfigConfiguration.XP_CANDY.set(true);
		}
	}
}

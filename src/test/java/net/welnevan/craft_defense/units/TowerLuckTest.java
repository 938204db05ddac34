/*
 * Drinks the luck potion next to a machine and checks additionalChance and the luck label. It then
 * advances 3600 ticks and expects 1 with no label. isStarter is cleared first so that using the
 * block opens the machine screen and not the welcome screen.
 */
package net.welnevan.craft_defense.units;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static standin.Play.saw;

import org.junit.jupiter.api.Test;
import standin.Play;

class TowerLuckTest {
	@Test
	void thePotionRaisesTheLuckShownAtTheMachineUntilItEnds() {
		UnitsPlay.set(v -> v.isStarter = false);
		Play.run("place craft_defense:unit_machine 2 64 2", "drink craft_defense:tower_luck_potion");
		// level II: 1.25 + 1/4
		assertEquals(1.5, UnitsPlay.vars().additionalChance);
		assertTrue(saw(Play.run("use 2 64 2", "tick 1", "screen", "close"), "[text] 1.5x Luck"));
		Play.run("tick 3600");
		assertEquals(1, UnitsPlay.vars().additionalChance);
		assertFalse(saw(Play.run("use 2 64 2", "tick 1", "screen", "close"), "Luck"));
	}
}

/*
 * Checks the unit machine's first use and its config switch. The first use shows the welcome
 * screen, puts Steve and Alex in slots 0 and 1 and clears isStarter. A second use of the same
 * block opens the normal machine screen, and slot 2 is checked to show that no second kit arrived.
 * With UNIT_MACHINE off no screen is seen, and the flag is restored in finally.
 */
package net.welnevan.craft_defense.units;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static standin.Play.saw;

import java.util.List;

import net.welnevan.craft_defense.configuration.CraftDefenseConfigConfiguration;
import net.welnevan.craft_defense.init.CraftDefenseModItems;
import org.junit.jupiter.api.Test;
import standin.Play;

class StarterKitTest {
	@Test
	void theFirstUseGivesSteveAndAlexAndTheWelcomeScreenOnce() {
		UnitsPlay.clear();
		List<String> seen = Play.run("place craft_defense:unit_machine 2 64 2", "use 2 64 2", "tick 2", "screen", "close");
		assertTrue(saw(seen, "[screen] WelcomeGUIScreen"));
		assertEquals(CraftDefenseModItems.STEVE_UNIT.get(), UnitsPlay.inv(0).m_41720_());
		assertEquals(CraftDefenseModItems.ALEX_UNIT.get(), UnitsPlay.inv(1).m_41720_());
		assertFalse(UnitsPlay.vars().isStarter);
		seen = Play.run("use 2 64 2", "tick 2", "screen", "close");
		assertTrue(saw(seen, "[screen] UnitMachineGUIScreen \"UnitMachineGUI\""));
		assertTrue(UnitsPlay.inv(2).m_41619_());
	}

	@Test
	void withTheMachineOffInTheConfigItsScreenCloses() {
		CraftDefenseConfigConfiguration.UNIT_MACHINE.set(false);
		try {
			List<String> seen = Play.run("place craft_defense:unit_machine 4 64 4", "use 4 64 4", "tick 2", "screen");
			assertTrue(saw(seen, "[screen] none"));
		} finally {
			CraftDefenseConfigConfiguration.UNIT_MACHINE.set(true);
		}
	}
}

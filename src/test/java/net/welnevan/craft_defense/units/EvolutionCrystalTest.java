/*
 * Uses evolution crystals through the launcher. Three crystals go to slot 40 through "swap" and a
 * zombie unit goes to the main hand; using the unit opens the evolution screen, where two confirms
 * take the count from 0/2 to 2/2 and a third is refused. The unit is then deployed so the test can
 * read its upgrade cap. A second test turns EVOLVE_UNITS off and expects no screen, and its
 * finally turns the flag back on.
 */
package net.welnevan.craft_defense.units;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static standin.Play.saw;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.welnevan.craft_defense.configuration.CraftDefenseConfigConfiguration;
import net.welnevan.craft_defense.entity.ZombieUnitEntity;
import org.junit.jupiter.api.Test;
import standin.Loader;
import standin.Play;

class EvolutionCrystalTest {
	@Test
	void crystalsUpToTheTierEvolveTheUnit() {
		UnitsPlay.clear();
		Play.run("give craft_defense:evolution_crystal 3", "swap", "give craft_defense:zombie_unit_item", "tick 1");
		List<String> seen = Play.run("useitem", "tick 1", "screen");
		assertTrue(saw(seen, "[screen] EvolutionCrystalGUIScreen"));
		assertTrue(saw(seen, "[text] 0/2"));
		seen = Play.run("click button:imagebutton_confirm", "tick 1", "click button:imagebutton_confirm", "tick 1", "screen");
		assertTrue(saw(seen, "[text] 2/2"));
		assertTrue(saw(seen, "[text] §a§lEvolved §r§lZombie §b(Rare) - §eLv.1"));
		// A third confirm after 2/2 is refused with a message, so 1 of the three crystals stays in
		// slot 40.
		assertTrue(saw(Play.run("click button:imagebutton_confirm"), "This unit can not take more crystals!"));
		assertEquals(1, UnitsPlay.inv(40).m_41613_());
		assertTrue(UnitsPlay.inv(0).m_41720_().m_5812_(UnitsPlay.inv(0)));
		// deployed, the evolved zombie's upgrade cap is 7 (5 without evo)
		UnitsPlay.set(v -> {
			v.playerInGame = true;
			v.moneyIG = 1000;
		});
		Play.run("close", "useon 20 64 20", "tick 1");
		// Takes the first ZombieUnitEntity that the search returns, so the result depends on the
		// zombie just placed being the only zombie unit found.
		Entity zombie = Loader.player.m_284548_().m_6443_(ZombieUnitEntity.class, Loader.player.m_20191_().m_82400_(64), e -> true).get(0);
		assertEquals(7, zombie.getPersistentData().m_128459_("maxLevel"));
		UnitsPlay.set(v -> v.playerInGame = false);
	}

	@Test
	void withEvolveUnitsOffNothingOpens() {
		CraftDefenseConfigConfiguration.EVOLVE_UNITS.set(false);
		try {
			UnitsPlay.clear();
			assertTrue(saw(Play.run("give craft_defense:evolution_crystal", "select 0", "tick 1", "useitem", "tick 1", "screen"), "[screen] none"));
		} finally {
			CraftDefenseConfigConfiguration.EVOLVE_UNITS.set(true);
		}
	}
}

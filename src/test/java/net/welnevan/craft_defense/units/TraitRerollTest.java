/*
 * Tests the trait reroller through its screen: a roll with no cube does nothing, and a roll with
 * cubes spends one and writes trait data onto the unit. It then checks the screen text built from
 * that data, the luck line, and that the block's item-handler capability is emptied once the block
 * is broken. Slot 0 of the open menu holds the unit and slot 1 the cube, as slot reads.
 */
package net.welnevan.craft_defense.units;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static standin.Play.saw;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import org.junit.jupiter.api.Test;
import standin.Loader;
import standin.Play;

class TraitRerollTest {
	private static ItemStack slot(int n) {
		// Reads the stack in slot n of the player's f_36096_ menu, so slot 0 is the unit and slot
		// 1 the cube slot.
		return Loader.player.f_36096_.m_38853_(n).m_7993_();
	}

	@Test
	void aCubeRollsATraitOntoTheUnitAndTheScreenShowsIt() {
		UnitsPlay.clear();
		Play.run("place craft_defense:trait_reroller 6 64 6", "give craft_defense:witch_unit_item", "tick 1", "use 6 64 6", "move 0 0");
		// no cube: nothing happens
		Play.run("click button:imagebutton_roll", "tick 1");
		assertFalse(slot(0).m_41783_().m_128441_("trait"));
		List<String> seen = Play.run("slot 1 craft_defense:trait_cube 3", "click button:imagebutton_roll", "tick 1", "screen");
		// Three cubes went in, and a roll takes exactly one.
		assertEquals(2, slot(1).m_41613_());
		CompoundTag tag = slot(0).m_41783_();
		String trait = tag.m_128461_("traitText");
		assertFalse(trait.isEmpty());
		assertTrue(saw(seen, "[text] " + trait));
		assertTrue(saw(seen, "[text] §lWitch §b(Rare) - §eLv.1"));
		// The sign is added only when the buff is not negative, since a negative value prints its
		// own minus: 0.15 gives "DMG +15%", -0.1 gives "DMG -10%".
		assertTrue(saw(seen, "[text] DMG " + (tag.m_128459_("damageBuff") < 0 ? "" : "+") + Math.round(tag.m_128459_("damageBuff") * 100) + "%"), seen.toString());
		assertTrue(saw(seen, UnitsPlay.vars().lastRolledTraitRarity));
		// the luck shows once raised
		UnitsPlay.set(v -> v.additionalChance = 1.5);
		assertTrue(saw(Play.run("screen"), "[text] 1.5x Luck"));
		// Put back to 1 so later screens show no luck line.
		UnitsPlay.set(v -> v.additionalChance = 1);
		// once the block is broken, a neighbour that still holds its inventory finds it gone
		LazyOptional<IItemHandler> held = Loader.player.m_9236_().m_7702_(new BlockPos(6, 64, 6)).getCapability(ForgeCapabilities.ITEM_HANDLER, null);
		Play.run("close", "break 6 64 6");
		// Breaking the block runs invalidateCaps, which empties this already held LazyOptional.
		assertFalse(held.isPresent());
	}
}

/*
 * Adds up the counts of all tower gem stacks in the entity's item handler and returns the total as
 * a label such as 37x.
 */
package net.welnevan.craft_defense.procedures;

import java.text.DecimalFormat;
import java.util.concurrent.atomic.AtomicReference;

import net.welnevan.craft_defense.init.CraftDefenseModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;

public class ReturnAmountOfGemsProcedure {
	public static String execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return "";
		double gems = 0;
		{
			AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
			entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(_iitemhandlerref::set);
			// Without an item handler the loop is skipped and the label reads 0x.
			if (_iitemhandlerref.get() != null) {
				for (int _idx = 0; _idx < _iitemhandlerref.get().getSlots(); _idx++) {
					// The count is read from a copy, so the stack in the slot is not touched.
					ItemStack itemstackiterator = _iitemhandlerref.get().getStackInSlot(_idx).m_41777_();
					if (CraftDefenseModItems.TOWER_GEM.get() == itemstackiterator.m_41720_()) {
						// Stacks of 32 and 5 in two slots add up to 37.
						gems += itemstackiterator.m_41613_();
					}
				}
			}
		}
		return new DecimalFormat("##").format(gems) + "x";
	}
}

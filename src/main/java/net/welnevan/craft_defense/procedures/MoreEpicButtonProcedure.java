/*
 * Cycles epicCandies between 0 and the count of an epic XP candy stack. Every slot holding epic
 * candy either raises the value by 1, when it is below that slot's m_41613_ count, or resets it to
 * 0, followed by a sync. Slots without epic candy and entities lacking an item handler change
 * nothing.
 */
package net.welnevan.craft_defense.procedures;

import java.util.concurrent.atomic.AtomicReference;

import net.welnevan.craft_defense.init.CraftDefenseModItems;
import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;

public class MoreEpicButtonProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
			entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(_iitemhandlerref::set);
			if (_iitemhandlerref.get() != null) {
				for (int _idx = 0; _idx < _iitemhandlerref.get().getSlots(); _idx++) {
					ItemStack itemstackiterator = _iitemhandlerref.get().getStackInSlot(_idx).m_41777_();
					if (itemstackiterator.m_41720_() == CraftDefenseModItems.EPIC_XP_CANDY.get()) {
						// Each matching slot compares against its own count, using the value as
						// already updated by earlier slots in this call.
						if ((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).epicCandies < itemstackiterator.m_41613_()) {
							{
								// For a single slot of 2 epic candies, successive calls give 1, 2,
								// 0, 1. Two matching slots in one call can advance the counter and
								// then wrap it.
								double _setval = (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).epicCandies + 1;
								entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.epicCandies = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else {
							{
								// Wrap point: taken once the stored value is not less than the
								// count, for instance 4 against a stack of 4.
								double _setval = 0;
								entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.epicCandies = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
					}
				}
			}
		}
	}
}

/*
 * Steps commonCandies through a cycle bounded by the common XP candy stack size. For each
 * inventory slot holding common candy, it adds 1 while the value is below that slot's m_41613_
 * count, and otherwise wraps back to 0, syncing after each change. Other slots are ignored, and an
 * entity without an item handler is untouched.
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

public class MoreCommonButtonProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
			entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(_iitemhandlerref::set);
			if (_iitemhandlerref.get() != null) {
				for (int _idx = 0; _idx < _iitemhandlerref.get().getSlots(); _idx++) {
					ItemStack itemstackiterator = _iitemhandlerref.get().getStackInSlot(_idx).m_41777_();
					if (itemstackiterator.m_41720_() == CraftDefenseModItems.COMMON_XP_CANDY.get()) {
						// The current value is re-read per slot, so each matching slot steps the
						// counter once. With one slot of 3 candies, repeated calls give 1, 2, 3,
						// 0, 1.
						if ((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).commonCandies < itemstackiterator.m_41613_()) {
							{
								// With two slots of 3 and commonCandies at 2, the first slot
								// raises it to 3, and the second then finds 3 not below 3 and
								// resets it to 0.
								double _setval = (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).commonCandies + 1;
								entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.commonCandies = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						} else {
							{
								// Reached when the counter already equals or exceeds the stack
								// count, including a value left above a stack that has since
								// shrunk.
								double _setval = 0;
								entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.commonCandies = _setval;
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

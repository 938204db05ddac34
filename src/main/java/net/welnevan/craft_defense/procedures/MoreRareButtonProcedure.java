/*
 * Cycles the stored rareCandies amount for an entity that holds rare XP candies. It walks every
 * slot of the entity's item handler. For each slot holding RARE_XP_CANDY, it raises rareCandies by
 * one while the value is below that stack's count, and otherwise resets it to zero, syncing the
 * player variables after each write. Every matching slot applies this step, so two candy stacks
 * advance the value twice in one call.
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

public class MoreRareButtonProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		AtomicReference<IItemHandler> _itemHandler = new AtomicReference<>();
		// A lambda cannot assign a local variable, so the handler is passed out through an
		// AtomicReference; it stays null when the entity has no item handler capability, and then
		// the loop is skipped.
		entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _itemHandler.set(capability));
		if (_itemHandler.get() != null) {
			for (int index0 = 0; index0 < _itemHandler.get().getSlots(); index0++) {
				ItemStack itemstackiterator = _itemHandler.get().getStackInSlot(index0).m_41777_();
				if (itemstackiterator.m_41720_() == CraftDefenseModItems.RARE_XP_CANDY.get()) {
					// Raise the selected amount while it is below the stack size, otherwise wrap back to zero
					if ((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CraftDefenseModVariables.PlayerVariables())).rareCandies < itemstackiterator.m_41613_()) {
						{
							// Example: a stack of 5 with rareCandies at 4 gives 5, and the next
							// press finds 5 not below 5 and takes the else branch to 0. If the
							// capability is missing, a default PlayerVariables supplies the read
							// and ifPresent writes nothing.
							double _setval = (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CraftDefenseModVariables.PlayerVariables())).rareCandies + 1;
							entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.rareCandies = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else {
						{
							double _setval = 0.0;
							entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.rareCandies = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
		}
	}
}

/*
 * Adds the entity's stored "damage" value to the "totalDamage" value of one item stack. The stack
 * is found by searching every entity in the world that has a modifiable item handler, for a stack
 * whose "itemUUID" tag equals the entity's "itemOwner" data.
 */
package net.welnevan.craft_defense.procedures;

import java.util.ArrayList;
import java.util.Optional;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

public class AddTotalDamageProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The entity list is copied before the loop, and each entity's handler is checked for
		// modifiability before its slots are scanned in order.
		for (Entity cartSearch : new ArrayList<>(world.m_6907_())) {
			Optional<IItemHandler> capOpt = cartSearch.getCapability(ForgeCapabilities.ITEM_HANDLER).resolve();
			if (capOpt.isPresent() && capOpt.get() instanceof IItemHandlerModifiable handler) {
				// Iterate through slots
				for (int slot = 0; slot < handler.getSlots(); slot++) {
					ItemStack stack = handler.getStackInSlot(slot);
					CompoundTag tag = stack.m_41784_();

					// Check if this stack is the correct item
					if (entity.getPersistentData().m_128461_("itemOwner").equals(tag.m_128461_("itemUUID"))) {
						// Update NBT
						double current = tag.m_128459_("totalDamage");
						// With totalDamage 12.0 and damage 3.5, the stack ends up with 15.5; a
						// missing totalDamage counts from 0.0.
						double add = entity.getPersistentData().m_128459_("damage");
						tag.m_128347_("totalDamage", current + add);

						// Write back the updated stack
						handler.setStackInSlot(slot, stack);
						// Returns at the first match, so only one stack changes even if several
						// share the UUID. With no match, nothing changes.
						return;
					}
				}
			}
		}

	}

}

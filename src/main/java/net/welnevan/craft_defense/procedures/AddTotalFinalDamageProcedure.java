/*
 * Adds an enemy's "finalDamage" to the "totalDamage" counter on the item stack whose "itemUUID"
 * tag matches the enemy's "itemOwner" string. It searches the modifiable item handler of each
 * entity in the level's list, slot by slot, and stops at the first match. If nothing matches, no
 * stack changes.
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

public class AddTotalFinalDamageProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Iterates over a copy of the list, so entities joining or leaving during the loop do not
		// disturb it; entities without a modifiable item handler are skipped.
		for(Entity entityiterator : new ArrayList<>(world.m_6907_())) {
			Optional<IItemHandler> capOpt = entityiterator.getCapability(ForgeCapabilities.ITEM_HANDLER).resolve();
			if (!capOpt.isPresent() || !(capOpt.get() instanceof IItemHandlerModifiable modHandler)) {
				continue; 
			}
			
			for (int slot = 0; slot < modHandler.getSlots(); slot++) {
				ItemStack itemstackiterator = modHandler.getStackInSlot(slot);
				CompoundTag tag = itemstackiterator.m_41784_();
				if(entity.getPersistentData().m_128461_("itemOwner").equals(tag.m_128461_("itemUUID"))) {
					double currentDamage = tag.m_128459_("totalDamage"); 
					double damageToAdd = entity.getPersistentData().m_128459_("finalDamage");
					// A missing "totalDamage" reads as 0, so a first hit of 3 stores 3; a stored
					// 12.5 plus 3 becomes 15.5.
					tag.m_128347_("totalDamage", currentDamage + damageToAdd);
					modHandler.setStackInSlot(slot, itemstackiterator);
					return;
				}
			}
		}
	}
}

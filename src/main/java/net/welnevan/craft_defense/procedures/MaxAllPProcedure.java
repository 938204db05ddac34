/*
 * Scans every slot of the entity's item handler. For each slot holding one of the four XP candy
 * items, it copies that slot's m_41613_ value into the matching player variable (commonCandies,
 * rareCandies, epicCandies or legendaryCandies) and syncs. Candy types found in no slot keep their
 * previous value. Nothing happens when the entity exposes no item handler.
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

public class MaxAllPProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			// ifPresent fills the reference only when the capability exists, so a null here means
			// no handler and the loop is skipped.
			AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
			entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(_iitemhandlerref::set);
			if (_iitemhandlerref.get() != null) {
				for (int _idx = 0; _idx < _iitemhandlerref.get().getSlots(); _idx++) {
					// Comparisons are by item identity via m_41720_, so each slot matches at most
					// one of the four candy types.
					ItemStack itemstackiterator = _iitemhandlerref.get().getStackInSlot(_idx).m_41777_();
					if (itemstackiterator.m_41720_() == CraftDefenseModItems.COMMON_XP_CANDY.get()) {
						// Values are assigned, not summed. With common candies in two slots
						// holding 10 then 5, commonCandies ends at 5, since later slots overwrite
						// earlier ones.
						double _setval = itemstackiterator.m_41613_();
						entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.commonCandies = _setval;
							// Each match syncs on its own, so several candy slots cause several
							// syncs in one call.
							capability.syncPlayerVariables(entity);
						});
					}
					if (itemstackiterator.m_41720_() == CraftDefenseModItems.RARE_XP_CANDY.get()) {
						double _setval = itemstackiterator.m_41613_();
						entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.rareCandies = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (itemstackiterator.m_41720_() == CraftDefenseModItems.EPIC_XP_CANDY.get()) {
						double _setval = itemstackiterator.m_41613_();
						entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.epicCandies = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (itemstackiterator.m_41720_() == CraftDefenseModItems.LEGENDARY_XP_CANDY.get()) {
						double _setval = itemstackiterator.m_41613_();
						entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.legendaryCandies = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
	}
}

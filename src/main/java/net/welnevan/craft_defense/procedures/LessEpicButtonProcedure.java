/*
 * Lowers the entity's epicCandies player variable by one for every inventory slot whose stack
 * matches EPIC_XP_CANDY, resetting it to 0 when it is below 1, and syncs the capability after each
 * change.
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

public class LessEpicButtonProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
		// The item-handler capability is copied out through the AtomicReference so the loop can
		// use it; an entity without one is left unchanged.
		entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(_iitemhandlerref::set);
		if (_iitemhandlerref.get() != null)
			for (int _idx = 0; _idx < _iitemhandlerref.get().getSlots(); _idx++) {
				ItemStack stack = _iitemhandlerref.get().getStackInSlot(_idx).m_41777_();
				// Each matching slot counts once whatever its stack size, so two candy slots turn
				// 4 into 2.
				if (stack.m_41720_() == CraftDefenseModItems.EPIC_XP_CANDY.get()) {
					if ((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).epicCandies >= 1) {
						{
							double _setval = (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).epicCandies - 1;
							entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.epicCandies = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else {
						{
							// A count under 1, such as 0.5, is reset to 0 rather than taken lower,
							// so it never drops below 0 here.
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

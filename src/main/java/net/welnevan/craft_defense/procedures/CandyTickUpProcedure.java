/*
 * Scans the entity's item-handler slots for any of the four XP candy items and resets the stored
 * candy tallies when such a stack's count differs from the player's totalCandies. The reset calls
 * m_6915_ on a Player first, then zeroes legendaryCandies, totalCandies, commonCandies,
 * rareCandies and epicCandies in that order, syncing after each one. An entity without an item
 * handler is left alone.
 */
package net.welnevan.craft_defense.procedures;

import java.util.concurrent.atomic.AtomicReference;

import net.welnevan.craft_defense.init.CraftDefenseModItems;
import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;

public class CandyTickUpProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The AtomicReference lets the ifPresent lambda pass the handler out, because a lambda can
		// only capture effectively final locals.
		final AtomicReference<IItemHandler> capRef = new AtomicReference<>();
		entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(c -> capRef.set(c));
		if (capRef.get() != null) {
			for (int index0 = 0; index0 < capRef.get().getSlots(); index0++) {
				// The loop only reads the stack; nothing is put back into the slot.
				ItemStack itemstack = capRef.get().getStackInSlot(index0).m_41777_();
				if (itemstack.m_41720_() == CraftDefenseModItems.COMMON_XP_CANDY.get() || itemstack.m_41720_() == CraftDefenseModItems.RARE_XP_CANDY.get()
						|| itemstack.m_41720_() == CraftDefenseModItems.EPIC_XP_CANDY.get() || itemstack.m_41720_() == CraftDefenseModItems.LEGENDARY_XP_CANDY.get()) {
					// A mismatch in any candy slot triggers the reset. For example, a stack of 5
					// common candies against a totalCandies of 3 zeroes all five counters, and
					// each later candy slot is then checked against the new value of 0.
					if (itemstack.m_41613_() != (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables()).totalCandies)) {
						if (entity instanceof Player _player)
							_player.m_6915_();
						{
							// Each field does its own capability lookup and sync, so an entity
							// without the capability has none of the writes made.
							double _setval = 0;
							entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.legendaryCandies = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = 0;
							entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.totalCandies = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = 0;
							entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.commonCandies = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = 0;
							entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.rareCandies = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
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

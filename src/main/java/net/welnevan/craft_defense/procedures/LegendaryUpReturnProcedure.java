/*
 * Returns true when slot 0 in the item handler of the block entity at the given position holds the
 * legendary or mythic upgrade item.
 */
package net.welnevan.craft_defense.procedures;

import java.util.concurrent.atomic.AtomicReference;

import net.welnevan.craft_defense.init.CraftDefenseModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;

public class LegendaryUpReturnProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// The mythic upgrade rolls like the legendary one.
		if (getItemStack(world, BlockPos.m_274561_(x, y, z), 0).m_41720_() == CraftDefenseModItems.LEGENDARY_UPGRADE.get()
				|| getItemStack(world, BlockPos.m_274561_(x, y, z), 0).m_41720_() == CraftDefenseModItems.MYTHIC_UPGRADE.get()) {
			return true;
		}
		return false;
	}

	/**
	 * Yields the empty stack when no block entity or item handler is found there, which makes
	 * execute return false.
	 */
	private static ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
		// The AtomicReference lets the capability lambda set the result.
		AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
		BlockEntity _ent = world.m_7702_(pos);
		if (_ent != null)
			_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid)));
		return _retval.get();
	}
}

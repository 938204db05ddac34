/*
 * Adds 2 to the 'xp' and 'totalXpGained' entries of the unit stack in slot 0 of a block's item
 * handler, once per 20 calls. The block entity's persistent 'xpCooldown' value counts calls
 * between grants. Nothing happens without a block entity or with an empty slot, and the counter
 * only advances while the stack's level entry is above 0.
 */
package net.welnevan.craft_defense.procedures;

import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;

public class UnitIncubatorOnTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world.m_7702_(BlockPos.m_274561_(x, y, z)) == null)
			return;
		if (getItemStack(world, BlockPos.m_274561_(x, y, z), (int) (0)).m_41619_()) {
			return;
		}
		// A level entry of 0 or below stops both the grant and the counter.
		if ((getItemStack(world, BlockPos.m_274561_(x, y, z), (int) (0)).m_41784_().m_128459_("level")) > 0) {
			// Every 20 ticks the unit in slot 0 gains 2 xp
			if ((world.m_7702_(BlockPos.m_274561_(x, y, z)).getPersistentData().m_128459_("xpCooldown"))
					+ 1 >= 20) {
				// The counter is raised here and then set to 0 a few steps later, so after a grant
				// it restarts from 0: starting at 0, calls 1 to 19 raise it to 19 and call 20
				// grants.
				world.m_7702_(BlockPos.m_274561_(x, y, z)).getPersistentData().m_128347_("xpCooldown", ((world
						.m_7702_(BlockPos.m_274561_(x, y, z)).getPersistentData().m_128459_("xpCooldown")) + 1));
				getItemStack(world, BlockPos.m_274561_(x, y, z), (int) (0)).m_41784_().m_128347_("xp",
						((getItemStack(world, BlockPos.m_274561_(x, y, z), (int) (0)).m_41784_().m_128459_("xp")) + 2));
				getItemStack(world, BlockPos.m_274561_(x, y, z), (int) (0)).m_41784_().m_128347_("totalXpGained", ((getItemStack(world, BlockPos.m_274561_(x, y, z), (int) (0)).m_41784_().m_128459_("totalXpGained")) + 2));
				world.m_7702_(BlockPos.m_274561_(x, y, z)).m_6596_();
				world.m_7702_(BlockPos.m_274561_(x, y, z)).getPersistentData().m_128347_("xpCooldown", 0);
			} else {
				world.m_7702_(BlockPos.m_274561_(x, y, z)).getPersistentData().m_128347_("xpCooldown", ((world
						.m_7702_(BlockPos.m_274561_(x, y, z)).getPersistentData().m_128459_("xpCooldown")) + 1));
			}
		}
	}

	/**
	 * Returns the stack in the given slot of the block's item-handler capability, or
	 * ItemStack.f_41583_ when there is no block entity or no such capability; the AtomicReference
	 * carries the result out of the lambda.
	 */
	private static ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
		AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
		BlockEntity _ent = world.m_7702_(pos);
		if (_ent != null)
			_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid)));
		return _retval.get();
	}
}

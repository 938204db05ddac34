/*
 * Returns the traitText stored on the unit item in slot 0 of the block entity at x, y, z, with "No
 * trait" when that text is empty and an empty string when there is no item.
 */
package net.welnevan.craft_defense.procedures;

import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;

public class ReturnUnitTraitProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z) {
		// Slot 0 of the trait reroller holds the unit; an empty slot shows nothing.
		ItemStack unit = getItemStack(world, BlockPos.m_274561_(x, y, z), 0);
		if (unit.m_41619_())
			return "";
		// Written by the trait reroller, e.g. "§l§4Warrior".
		if (unit.m_41784_().m_128461_("traitText").equals(""))
			return "No trait";
		return unit.m_41784_().m_128461_("traitText");
	}

	private static ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
		AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
		BlockEntity _ent = world.m_7702_(pos);
		// With no block entity at the position, or none exposing an item handler, the empty stack
		// comes back and the caller shows nothing.
		if (_ent != null)
			_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
		return _retval.get();
	}
}

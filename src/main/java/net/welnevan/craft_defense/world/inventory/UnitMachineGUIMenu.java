/*
 * Serves two block slots stacked at x 40 (y 60 and y 95), with the player's inventory shifted 12
 * right and 64 down. The constructor reads a block position from the opening buffer and uses that
 * block entity's item handler when there is one, otherwise a two-slot handler of its own. Adding
 * the block slots first gives them menu indexes 0 and 1, with the player slots at 2 to 37.
 */
package net.welnevan.craft_defense.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.welnevan.craft_defense.init.CraftDefenseModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

public class UnitMachineGUIMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private IItemHandler internal;
	private BlockEntity boundBlockEntity;
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public UnitMachineGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(CraftDefenseModMenus.UNIT_MACHINE_GUI.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		this.internal = new ItemStackHandler(2);
		if (extraData != null) {
			BlockPos pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
			this.boundBlockEntity = this.world.m_7702_(pos);
			// the slots work on the block's own inventory, so procedures that read the open menu change the block
			if (boundBlockEntity != null)
				boundBlockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> this.internal = capability);
		}
		this.customSlots.put(0, this.m_38897_(new SlotItemHandler(internal, 0, 40, 60)));
		this.customSlots.put(1, this.m_38897_(new SlotItemHandler(internal, 1, 40, 95)));
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 12 + 8 + sj * 18, 64 + 84 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 12 + 8 + si * 18, 64 + 142));
	}

	@Override
	public boolean m_6875_(Player player) {
		// The menu stays valid only while the same block entity object is at x, y, z and the
		// player is within squared distance 64, 8 blocks, of its centre; without a bound block
		// entity, it always stays valid.
		if (this.boundBlockEntity != null)
			return this.world.m_7702_(new BlockPos(this.x, this.y, this.z)) == this.boundBlockEntity && player.m_20275_(this.x + 0.5D, this.y + 0.5D, this.z + 0.5D) <= 64.0D;
		return true;
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		// shift-click moves a stack between the block slots (0..1) and the player inventory
		Slot slot = this.f_38839_.get(index);
		if (!slot.m_6657_())
			return ItemStack.f_41583_;
		ItemStack stack = slot.m_7993_();
		ItemStack copy = stack.m_41777_();
		// Stacks from slots 0 and 1 go to the player slots from the end backwards; stacks from the
		// player go only to slots 0 and 1.
		if (index < 2 ? !this.m_38903_(stack, 2, this.f_38839_.size(), true) : !this.m_38903_(stack, 0, 2, false))
			return ItemStack.f_41583_;
		if (stack.m_41619_())
			slot.m_5852_(ItemStack.f_41583_);
		else
			slot.m_6654_();
		return copy;
	}

	@Override
	public void m_6877_(Player playerIn) {
		super.m_6877_(playerIn);
	}

	@Override
	public Map<Integer, Slot> get() {
		return customSlots;
	}
}

/*
 * Keeps the incubator block's one-slot inventory, saves and loads it under the "Inventory" key of
 * the block's tag, and exposes it as Forge's item-handler capability. Each slot change calls
 * m_6596_. getItem reads the same handler, so the capability and getItem see the same stack.
 * invalidateCaps empties the shared LazyOptional once the block goes away.
 */
package net.welnevan.craft_defense.block.entity;

import net.welnevan.craft_defense.init.CraftDefenseModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

/**
 * Slot 0 holds the unit that gains xp.
 */
public class UnitIncubatorBlockEntity extends BlockEntity {
	private final ItemStackHandler inventory = new ItemStackHandler(1) {
		@Override
		protected void onContentsChanged(int slot) {
			UnitIncubatorBlockEntity.this.m_6596_();
		}
	};
	/**
	 * Built once; every capability request gets this same instance.
	 */
	private final LazyOptional<IItemHandler> handler = LazyOptional.of(() -> inventory);

	public UnitIncubatorBlockEntity(BlockPos position, BlockState state) {
		super(CraftDefenseModBlockEntities.UNIT_INCUBATOR.get(), position, state);
	}

	@Override
	public void m_142466_(CompoundTag compound) {
		super.m_142466_(compound);
		inventory.deserializeNBT(compound.m_128469_("Inventory"));
	}

	@Override
	protected void m_183515_(CompoundTag compound) {
		super.m_183515_(compound);
		compound.m_128365_("Inventory", inventory.serializeNBT());
	}

	/**
	 * Answers the item handler for any side, null included; its stacks are the live ones.
	 */
	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction facing) {
		if (capability == ForgeCapabilities.ITEM_HANDLER)
			return handler.cast();
		return super.getCapability(capability, facing);
	}

	@Override
	public void invalidateCaps() {
		super.invalidateCaps();
		handler.invalidate();
	}

	/**
	 * Returns the stack held in the handler, not a copy, so changing it skips onContentsChanged
	 * and m_6596_. Only slot 0 exists; any other index makes the handler throw.
	 */
	public ItemStack getItem(int slot) {
		return inventory.getStackInSlot(slot);
	}
}

/*
 * Block entity with no fields or overrides of its own, built on the type taken from
 * CraftDefenseModBlockEntities.RAID_MANAGER.
 */
package net.welnevan.craft_defense.block.entity;

import net.welnevan.craft_defense.init.CraftDefenseModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class RaidManagerBlockEntity extends BlockEntity {
	public RaidManagerBlockEntity(BlockPos position, BlockState state) {
		// The type is fetched through get() on each construction; position and state pass to
		// BlockEntity unchanged.
		super(CraftDefenseModBlockEntities.RAID_MANAGER.get(), position, state);
	}
}

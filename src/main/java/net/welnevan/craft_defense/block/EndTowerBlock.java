/*
 * Block that only creates an EndTowerBlockEntity at its position. It has no ticker, no screen and
 * no other behaviour of its own.
 */
package net.welnevan.craft_defense.block;

import net.welnevan.craft_defense.block.entity.EndTowerBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class EndTowerBlock extends Block implements EntityBlock {
	public EndTowerBlock() {
		super(BlockBehaviour.Properties.m_284310_());
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new EndTowerBlockEntity(pos, state);
	}
}

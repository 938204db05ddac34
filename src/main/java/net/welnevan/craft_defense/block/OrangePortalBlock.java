/*
 * Block for the orange portal. It creates an OrangePortalTileEntity and leaves its drawing to it.
 * Unlike BluePortalBlock it opens no menu.
 */
package net.welnevan.craft_defense.block;

import net.welnevan.craft_defense.block.entity.OrangePortalTileEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class OrangePortalBlock extends Block implements EntityBlock {
	public OrangePortalBlock() {
		super(BlockBehaviour.Properties.m_284310_());
	}

	@Override
	public RenderShape m_7514_(BlockState state) {
		// ENTITYBLOCK_ANIMATED means the block entity's renderer draws the portal in place of a
		// baked block model.
		return RenderShape.ENTITYBLOCK_ANIMATED;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new OrangePortalTileEntity(pos, state);
	}
}

/*
 * Block built from m_284310_ properties alone, with no behaviour or block entity.
 */
package net.welnevan.craft_defense.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PathBlockRightCurveBlock extends Block {
	public PathBlockRightCurveBlock() {
		super(BlockBehaviour.Properties.m_284310_());
	}
}

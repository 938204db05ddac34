/*
 * Block with only the properties from m_284310_; it adds no behaviour and holds no block entity.
 */
package net.welnevan.craft_defense.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PathBlockLeftCurveBlock extends Block {
	public PathBlockLeftCurveBlock() {
		super(BlockBehaviour.Properties.m_284310_());
	}
}

/*
 * Block with only m_284310_ properties; it overrides nothing else and holds no block entity.
 */
package net.welnevan.craft_defense.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class VoidBlockBlock extends Block {
	public VoidBlockBlock() {
		super(BlockBehaviour.Properties.m_284310_());
	}
}

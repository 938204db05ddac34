/*
 * Block with only m_284310_ properties; no behaviour or block entity is added.
 */
package net.welnevan.craft_defense.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ThirdWorldTrophyBlock extends Block {
	public ThirdWorldTrophyBlock() {
		super(BlockBehaviour.Properties.m_284310_());
	}
}

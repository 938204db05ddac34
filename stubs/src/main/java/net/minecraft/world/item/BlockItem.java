// Stand-in for Minecraft BlockItem: the item of a block; using it on a block places the block and runs its placed-by hook.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Properties properties) {
		super(properties);
		this.block = block;
		f_41373_.put(block, this);
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		Level level = context.m_43725_();
		BlockPos pos = context.m_8083_();
		if (!level.m_8055_(pos).m_60795_())
			pos = pos.m_121945_(context.m_43719_());
		// Default state only; Minecraft asks the block for its placement state and replaces
		// replaceable blocks in place.
		BlockState state = block.m_49966_();
		if (!level.m_7731_(pos, state, 3))
			return InteractionResult.FAIL;
		ItemStack stack = context.m_43722_();
		Player player = context.m_43723_();
		block.m_6402_(level, pos, state, player, stack);
		if (player == null || !player.m_7500_())
			stack.m_41774_(1);
		return InteractionResult.SUCCESS;
	}

	@Override
	public String m_5524_() {
		return block.m_7705_();
	}
}

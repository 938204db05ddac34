// Stand-in for Minecraft FluidState: the fluid at a position; always empty here, so a broken block leaves air.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class FluidState {
	private final Fluid fluid;

	public FluidState(Fluid fluid) {
		this.fluid = fluid;
	}

	/**
	 * Always air, whatever the fluid, while Minecraft gives the fluid's own block.
	 */
	public BlockState m_76188_() {
		return Blocks.f_50016_.m_49966_();
	}
}

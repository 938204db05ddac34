/*
 * Tower block that holds a StartTowerBlockEntity and drives the wave logic. The ticker it hands
 * out calls BossRush1Procedure and then WaveSpawnerProcedure on every tick, each with the tower's
 * x, y, z, so every placed tower runs both procedures for its own position.
 */
package net.welnevan.craft_defense.block;

import net.welnevan.craft_defense.block.entity.StartTowerBlockEntity;
import net.welnevan.craft_defense.procedures.BossRush1Procedure;
import net.welnevan.craft_defense.procedures.WaveSpawnerProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class StartTowerBlock extends Block implements EntityBlock {
	public StartTowerBlock() {
		super(BlockBehaviour.Properties.m_284310_());
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new StartTowerBlockEntity(pos, state);
	}

	/**
	 * Server side only: each tick runs the wave spawners at this tower's position.
	 */
	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level world, BlockState state, BlockEntityType<T> type) {
		// A null ticker means no tick callback is attached on that side.
		if (world.m_5776_())
			return null;
		// The lambda does not check the type it is given. Within one tick BossRush1Procedure
		// always finishes before WaveSpawnerProcedure starts.
		return (level, pos, blockstate, blockEntity) -> {
			BossRush1Procedure.execute(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
			WaveSpawnerProcedure.execute(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		};
	}
}

/*
 * Block that holds a UnitMachineBlockEntity and ties three hooks to procedures. m_6227_ opens
 * UnitMachineGUIMenu for a ServerPlayer and then runs IsStarterPProcedure for any Player. m_6402_
 * runs UnitMachineBlockIsPlacedByProcedure. onDestroyedByPlayer runs
 * UnitMachineBlockDestroyedByPlayerProcedure. The two last procedures receive only the world, not
 * the position or the entity.
 */
package net.welnevan.craft_defense.block;

import io.netty.buffer.Unpooled;

import net.welnevan.craft_defense.block.entity.UnitMachineBlockEntity;
import net.welnevan.craft_defense.procedures.IsStarterPProcedure;
import net.welnevan.craft_defense.procedures.UnitMachineBlockDestroyedByPlayerProcedure;
import net.welnevan.craft_defense.procedures.UnitMachineBlockIsPlacedByProcedure;
import net.welnevan.craft_defense.world.inventory.UnitMachineGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

public class UnitMachineBlock extends Block implements EntityBlock {
	public UnitMachineBlock() {
		super(BlockBehaviour.Properties.m_284310_());
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// Only a ServerPlayer gets the screen. openScreen sends pos so the client menu binds to
		// this block.
		if (entity instanceof ServerPlayer _player) {
			NetworkHooks.openScreen(_player, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("UnitMachineGUI");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The server-side menu is given a fresh buffer passed through m_130064_ with
					// pos.
					return new UnitMachineGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
				}
			}, pos);
		}
		// This call is outside the ServerPlayer check, so it runs for every Player passed in,
		// after any screen has opened.
		IsStarterPProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), entity);
		return InteractionResult.SUCCESS;
	}

	@Override
	public void m_6402_(Level world, BlockPos pos, BlockState blockstate, LivingEntity entity, ItemStack itemstack) {
		// The parent's handling runs before the procedure, so the procedure sees the world after
		// it.
		super.m_6402_(world, pos, blockstate, entity, itemstack);
		UnitMachineBlockIsPlacedByProcedure.execute(world);
	}

	@Override
	public boolean onDestroyedByPlayer(BlockState blockstate, Level world, BlockPos pos, Player entity, boolean willHarvest, FluidState fluid) {
		// The parent's result is kept so the procedure cannot change it. The procedure runs after
		// the parent's removal step, whatever retval turns out to be.
		boolean retval = super.onDestroyedByPlayer(blockstate, world, pos, entity, willHarvest, fluid);
		UnitMachineBlockDestroyedByPlayerProcedure.execute(world);
		return retval;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		// Each placed machine gets its own UnitMachineBlockEntity.
		return new UnitMachineBlockEntity(pos, state);
	}
}

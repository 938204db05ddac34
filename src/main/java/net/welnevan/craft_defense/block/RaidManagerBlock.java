/*
 * Block that holds a RaidManagerBlockEntity. Its m_6227_ opens RaidManagerGUIMenu for a
 * ServerPlayer and then hands the block's x, y, z and the player to IsStarterP2Procedure. The
 * procedure call sits outside the ServerPlayer check, so it runs whichever Player type arrives,
 * and always after any screen has been opened.
 */
package net.welnevan.craft_defense.block;

import io.netty.buffer.Unpooled;

import net.welnevan.craft_defense.block.entity.RaidManagerBlockEntity;
import net.welnevan.craft_defense.procedures.IsStarterP2Procedure;
import net.welnevan.craft_defense.world.inventory.RaidManagerGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

public class RaidManagerBlock extends Block implements EntityBlock {
	public RaidManagerBlock() {
		super(BlockBehaviour.Properties.m_284310_());
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// Only a ServerPlayer gets the screen. openScreen sends pos along so the client builds its
		// menu for this block.
		if (entity instanceof ServerPlayer _player) {
			NetworkHooks.openScreen(_player, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("RaidManagerGUI");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The server-side menu reads the same position from a fresh buffer passed
					// through m_130064_ with pos.
					return new RaidManagerGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
				}
			}, pos);
		}
		// This runs whether or not the screen branch was taken. SUCCESS is returned no matter what
		// the procedure does.
		IsStarterP2Procedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), entity);
		return InteractionResult.SUCCESS;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new RaidManagerBlockEntity(pos, state);
	}
}

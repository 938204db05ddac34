/*
 * Block that holds a UnitEvolverBlockEntity. For a ServerPlayer, m_6227_ opens UnitEvolverGUIMenu
 * and then runs UnitEvolverGUIThisGUIIsOpenedProcedure with the player. Both steps sit inside the
 * ServerPlayer check, so no other Player type reaches the procedure.
 */
package net.welnevan.craft_defense.block;

import io.netty.buffer.Unpooled;

import net.welnevan.craft_defense.block.entity.UnitEvolverBlockEntity;
import net.welnevan.craft_defense.procedures.UnitEvolverGUIThisGUIIsOpenedProcedure;
import net.welnevan.craft_defense.world.inventory.UnitEvolverGUIMenu;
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

public class UnitEvolverBlock extends Block implements EntityBlock {
	public UnitEvolverBlock() {
		super(BlockBehaviour.Properties.m_284310_());
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// openScreen sends pos to the client along with the menu id, so both sides build their
		// menus for this block.
		if (entity instanceof ServerPlayer _player) {
			NetworkHooks.openScreen(_player, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("UnitEvolverGUI");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The server-side menu gets a fresh buffer passed through m_130064_ with pos,
					// matching what openScreen gives the client.
					return new UnitEvolverGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
				}
			}, pos);
			// after the menu is open, so that the config switch can close it
			UnitEvolverGUIThisGUIIsOpenedProcedure.execute(entity);
		}
		// SUCCESS is returned whether or not a screen was opened.
		return InteractionResult.SUCCESS;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		// Each placed evolver gets its own UnitEvolverBlockEntity.
		return new UnitEvolverBlockEntity(pos, state);
	}
}

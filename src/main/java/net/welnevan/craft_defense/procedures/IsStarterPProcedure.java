/*
 * Gives a first-time player the Steve and Alex unit items and opens the WelcomeGUI menu at the
 * given coordinates, then clears the player's isStarter flag. All of that runs inside work queued
 * with a delay of 1. A separate check runs at once: when the block at those coordinates is the
 * unit machine and the UNIT_MACHINE config value is false, it calls m_6915_ on the player. That
 * check is not queued, so it always runs before the starter work.
 */
package net.welnevan.craft_defense.procedures;

import io.netty.buffer.Unpooled;

import net.welnevan.craft_defense.CraftDefenseMod;
import net.welnevan.craft_defense.configuration.CraftDefenseConfigConfiguration;
import net.welnevan.craft_defense.init.CraftDefenseModBlocks;
import net.welnevan.craft_defense.init.CraftDefenseModItems;
import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.welnevan.craft_defense.world.inventory.WelcomeGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.network.NetworkHooks;

public class IsStarterPProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before either the queued work or the immediate config check.
		if (entity == null)
			return;
		// Runs one tick later: first-time players get the starter units and the welcome screen
		CraftDefenseMod.queueServerWork(1, () -> {
			// If the capability is absent, the flag is read from a new default PlayerVariables,
			// and the clear below then has nothing to write to.
			if ((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).isStarter) {
				if (entity instanceof Player _player)
					_player.m_6915_();
				if (entity instanceof Player _player) {
					// The copy's count is set to 1, so each call gives exactly one Steve unit and,
					// in the next block, one Alex unit.
					ItemStack _setstack = new ItemStack(CraftDefenseModItems.STEVE_UNIT.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(CraftDefenseModItems.ALEX_UNIT.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof ServerPlayer _ent) {
					// One position derived from x, y, z goes both into the menu's buffer and into
					// openScreen, keeping the menu tied to the same block.
					BlockPos _bpos = BlockPos.m_274561_(x, y, z);
					NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
						@Override
						public Component m_5446_() {
							return Component.m_237113_("WelcomeGUI");
						}

						@Override
						public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
							return new WelcomeGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
						}
					}, _bpos);
				}
				{
					final boolean _setval = false;
					// Storing false and syncing at once stops a later call from giving the starter
					// items again; an absent capability leaves the flag untouched.
					entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.isStarter = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		});
		// The unit machine screen is closed when the machine is disabled in the config
		if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == CraftDefenseModBlocks.UNIT_MACHINE.get() && !(boolean) CraftDefenseConfigConfiguration.UNIT_MACHINE.get()) {
			if (entity instanceof Player _player)
				_player.m_6915_();
		}
	}
}

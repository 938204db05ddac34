/*
 * Gives a first-time player the two starter unit items and opens the WelcomeGUI menu at the given
 * coordinates. It then stores the triggering entity's name as raid owner if none is set yet. All
 * of this runs inside work queued with a delay of 1, so the player capability and the world
 * variables are read when that work runs, not when execute is called. Clearing isStarter
 * afterwards makes later calls skip the handout but still reach the raid-owner check.
 */
package net.welnevan.craft_defense.procedures;

import io.netty.buffer.Unpooled;

import net.welnevan.craft_defense.CraftDefenseMod;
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

public class IsStarterP2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before anything is queued, so neither the handout nor the
		// raid-owner check happens.
		if (entity == null)
			return;
		// Runs one tick later: first-time players get the starter units and the welcome screen
		CraftDefenseMod.queueServerWork(1, () -> {
			// If the capability is absent, the flag comes from a freshly built PlayerVariables,
			// and the clearing step below cannot store false.
			if ((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).isStarter) {
				if (entity instanceof Player _player)
					_player.m_6915_();
				if (entity instanceof Player _player) {
					// Each stack is copied and its count forced to 1, so giveItemToPlayer hands
					// over exactly one unit per call.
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
					// The doubles become one block position that is written into the menu's buffer
					// and also passed to openScreen, so both sides build WelcomeGUIMenu for the
					// same position.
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
					// Setting false and syncing straight away marks the handout as done for this
					// player; without a present capability nothing is stored.
					entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.isStarter = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Only an empty ownerOfRaid gets the entity's display name, so the first entity to
			// reach here keeps ownership; this check runs whether or not the player was a starter.
			if (CraftDefenseModVariables.MapVariables.get(world).ownerOfRaid.equals("")) {
				CraftDefenseModVariables.MapVariables.get(world).ownerOfRaid = entity.m_5446_().getString();
				CraftDefenseModVariables.MapVariables.get(world).syncData(world);
			}
		});
	}
}

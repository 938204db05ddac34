/*
 * Queues the calling player for "The Mines - Act 3-2" with act 12. It sets map and act in the
 * world's shared MapVariables, sets the player's isInQueue capability flag and adds one to
 * playersInQueue. It opens the QueueGUI menu for a server player only after every shared value has
 * been synced.
 */
package net.welnevan.craft_defense.procedures;

import io.netty.buffer.Unpooled;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.welnevan.craft_defense.world.inventory.QueueGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;

public class A12PProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Without an entity, nothing is queued and no state is touched.
		if (entity == null)
			return;
		CraftDefenseModVariables.MapVariables.get(world).map = "The Mines - Act 3-2";
		CraftDefenseModVariables.MapVariables.get(world).syncData(world);
		CraftDefenseModVariables.MapVariables.get(world).act = 12;
		// This sync follows the act write; the map write before it had its own sync.
		CraftDefenseModVariables.MapVariables.get(world).syncData(world);
		{
			final boolean _setval = true;
			// An entity lacking the capability keeps no flag, though it is still counted below.
			entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.isInQueue = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// A second call for the same player adds a second count.
		CraftDefenseModVariables.MapVariables.get(world).playersInQueue = CraftDefenseModVariables.MapVariables.get(world).playersInQueue + 1;
		CraftDefenseModVariables.MapVariables.get(world).syncData(world);
		if (entity instanceof ServerPlayer _ent) {
			BlockPos _bpos = BlockPos.m_274561_(x, y, z);
			// _bpos goes both to openScreen and into the buffer the menu is built from.
			NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("QueueGUI");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					return new QueueGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
	}
}

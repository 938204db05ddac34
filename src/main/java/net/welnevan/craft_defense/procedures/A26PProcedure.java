/*
 * Enrolls the given entity in the queue for act 26, "Ocean Temple - Act 6-1": the world-wide
 * MapVariables get the map label and act number, the entity's capability gets isInQueue set, the
 * shared playersInQueue count rises by one, and a server player is shown the QueueGUI menu at x,
 * y, z.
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

public class A26PProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before any world variable is touched.
		if (entity == null)
			return;
		CraftDefenseModVariables.MapVariables.get(world).map = "Ocean Temple - Act 6-1";
		CraftDefenseModVariables.MapVariables.get(world).syncData(world);
		CraftDefenseModVariables.MapVariables.get(world).act = 26;
		CraftDefenseModVariables.MapVariables.get(world).syncData(world);
		{
			// The flag is held in an effectively final local so the lambda below can capture it.
			boolean _setval = true;
			// If the entity has no such capability, ifPresent skips both the flag and its sync.
			entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.isInQueue = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// This runs whether or not the capability was present; a count of 2, for example, becomes
		// 3.
		CraftDefenseModVariables.MapVariables.get(world).playersInQueue = CraftDefenseModVariables.MapVariables.get(world).playersInQueue + 1;
		CraftDefenseModVariables.MapVariables.get(world).syncData(world);
		if (entity instanceof ServerPlayer _ent) {
			BlockPos _bpos = BlockPos.m_274561_(x, y, z);
			// Only server players get the screen; the same position is handed to openScreen here
			// and written into the buffer given to QueueGUIMenu.
			NetworkHooks.openScreen(_ent, new MenuProvider() {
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

/*
 * Checks that a queue exists and no raid is running, then that the player is not already queued,
 * and sends a red error message for either failure. A player who passes is flagged isInQueue,
 * playersInQueue is raised and synced, and a server player gets the QueueGUI screen at the given
 * position. Unlike D2PProcedure, it neither sets the challenge nor announces anything.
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

/**
 * "/craft_defense join_queue" (the [Click Here] of a raid announcement): joins the raid being
 * queued, as the act procedures' queue part does, and opens the queue screen.
 */
public class JoinQueueProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A count of 0 or less means no one has started a queue, and inGame true means the raid
		// has already begun, e.g. a count of 2 with inGame true is refused.
		if (CraftDefenseModVariables.MapVariables.get(world).playersInQueue <= 0 || CraftDefenseModVariables.MapVariables.get(world).inGame) {
			// Messages are sent only from the server side.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00a7cERROR: There is no raid to join!"), false);
			return;
		}
		// A missing capability is read as a default PlayerVariables.
		if ((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).isInQueue) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00a7cERROR: You are already in the queue!"), false);
			return;
		}
		{
			final boolean _setval = true;
			entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.isInQueue = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Raised once per accepted player, e.g. 1 becomes 2 for the second joiner.
		CraftDefenseModVariables.MapVariables.get(world).playersInQueue = CraftDefenseModVariables.MapVariables.get(world).playersInQueue + 1;
		CraftDefenseModVariables.MapVariables.get(world).syncData(world);
		if (entity instanceof ServerPlayer _ent) {
			BlockPos _bpos = BlockPos.m_274561_(x, y, z);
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

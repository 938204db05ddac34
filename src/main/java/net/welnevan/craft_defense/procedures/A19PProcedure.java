/*
 * Queues the given player for "Plains Village - Act 4-4". It writes that label and act 19.0 into
 * the world's shared map variables, flags the player's own variables as queued, raises the shared
 * queue count by one, and opens the queue screen for a server player. Every map-variable write is
 * synced on its own, so clients see the label, then the act, then the new count.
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

public class A19PProcedure {
   public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
      // Returning here skips every write, so a null entity never changes the shared count.
      if (entity == null) {
         return;
      } else {
         CraftDefenseModVariables.MapVariables.get(world).map = "Plains Village - Act 4-4";
         CraftDefenseModVariables.MapVariables.get(world).syncData(world);
         CraftDefenseModVariables.MapVariables.get(world).act = 19.0;
         CraftDefenseModVariables.MapVariables.get(world).syncData(world);
         boolean _setval = true;
         // If the entity carries no player-variables capability, ifPresent skips both the flag and
         // its sync, yet the queue count below still rises.
         entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
            capability.isInQueue = _setval;
            capability.syncPlayerVariables(entity);
         });
         CraftDefenseModVariables.MapVariables.get(world).playersInQueue = CraftDefenseModVariables.MapVariables.get(world).playersInQueue + 1.0;
         CraftDefenseModVariables.MapVariables.get(world).syncData(world);
         if (entity instanceof ServerPlayer) {
            ServerPlayer _player = (ServerPlayer)entity;
            // The block position built from the coordinates is both sent with the screen request
            // and written into the server-side menu's buffer.
            BlockPos _bpos = BlockPos.m_274561_(x, y, z);
            NetworkHooks.openScreen(_player, new MenuProvider() {
               public Component m_5446_() {
                  return Component.m_237113_("QueueGUI");
               }

               public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
                  return new QueueGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
               }
            }, _bpos);
         }

      }
   }
}

/*
 * Lets a client ask the server to queue it for a custom map by map id and block position. The
 * server looks the id up in the custom-map index and stores that entry's name, act and id in the
 * world's map variables. It then marks the sender as queued, adds one to the queue count and opens
 * the queue menu at the given position. The message is four ints in the fixed order mapId, blockX,
 * blockY, blockZ, shared by buffer and the buffer constructor.
 */
package net.welnevan.craft_defense.network;

import io.netty.buffer.Unpooled;

import java.util.function.Supplier;

import net.welnevan.craft_defense.cdmap.CdmapEntry;
import net.welnevan.craft_defense.cdmap.CdmapIndex;
import net.welnevan.craft_defense.world.inventory.QueueGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.network.NetworkEvent;

public class LoadCustomMapMessage {

	private final int mapId;
	private final int blockX, blockY, blockZ;

	public LoadCustomMapMessage(int mapId, int blockX, int blockY, int blockZ) {
		this.mapId = mapId;
		this.blockX = blockX;
		this.blockY = blockY;
		this.blockZ = blockZ;
	}

	public LoadCustomMapMessage(FriendlyByteBuf buffer) {
		this.mapId = buffer.readInt();
		this.blockX = buffer.readInt();
		this.blockY = buffer.readInt();
		this.blockZ = buffer.readInt();
	}

	public static void buffer(LoadCustomMapMessage msg, FriendlyByteBuf buf) {
		buf.writeInt(msg.mapId);
		buf.writeInt(msg.blockX);
		buf.writeInt(msg.blockY);
		buf.writeInt(msg.blockZ);
	}

	public static LoadCustomMapMessage read(FriendlyByteBuf buf) {
		return new LoadCustomMapMessage(buf);
	}

	public static void handle(LoadCustomMapMessage message, Supplier<NetworkEvent.Context> contextSupplyer) {
		NetworkEvent.Context context = contextSupplyer.get();
		// Work without a sending player returns before anything changes.
		context.enqueueWork(() -> {
			ServerPlayer entity = context.getSender();
			if (entity == null)
				return;
			ServerLevel world = entity.m_284548_();

			// loadIndex is called for every packet, and the first entry whose id equals mapId is
			// used, so with duplicate ids only the earliest counts.
			CdmapEntry entry = CdmapIndex.loadIndex().stream()
					.filter(e -> e.getId() == message.mapId)
					.findFirst().orElse(null);

			// An unknown id only sends the sender a text component and returns, so no variable
			// changes and no menu opens.
			if (entry == null) {
				entity.m_5661_(Component.m_237113_("§cCustom map not found!"), false);
				return;
			}

			CraftDefenseModVariables.MapVariables mapVars = CraftDefenseModVariables.MapVariables.get(world);
			// The stored name gets a suffix, so an entry named Canyon is stored as "Canyon
			// (Custom)"; each field is followed by its own syncData call.
			mapVars.map = entry.getName() + " (Custom)";
			mapVars.syncData(world);
			mapVars.act = (entry.getAct());
			mapVars.syncData(world);
			mapVars.customMapId = (entry.getId());
			mapVars.syncData(world);

			// If the player has no such capability, a new PlayerVariables is used in its place.
			CraftDefenseModVariables.PlayerVariables playerVars = entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY).orElse(
					new CraftDefenseModVariables.PlayerVariables());
			playerVars.isInQueue = true;
			playerVars.syncPlayerVariables(entity);
			// playersInQueue is a double, so one join takes 2.0 to 3.0.
			mapVars.playersInQueue = mapVars.playersInQueue + 1.0;
			mapVars.syncData(world);

			// The position is written into a fresh buffer that goes to the QueueGUIMenu
			// constructor, which is how the menu gets the message's block.
			BlockPos bpos = new BlockPos(message.blockX, message.blockY, message.blockZ);
			entity.m_5893_(new MenuProvider() {
				public Component m_5446_() {
					return Component.m_237113_("QueueGUI");
				}

				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					return new QueueGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(bpos));
				}
			});
		});
		context.setPacketHandled(true);
	}

}

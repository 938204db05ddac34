/*
 * Sends two integers from a client to the server, which copies them into the world's shared map
 * variables. buffer writes challenge then difficulty, and the buffer constructor reads them back
 * in that same order, so the two must change together.
 */
package net.welnevan.craft_defense.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class EditCustomMapMessage {

	private final int challenge;
	private final int difficulty;

	public EditCustomMapMessage(int challenge, int difficulty) {
		this.challenge = challenge;
		this.difficulty = difficulty;
	}

	public EditCustomMapMessage(FriendlyByteBuf buffer) {
		challenge = buffer.readInt();
		difficulty = buffer.readInt();
	}

	public static void buffer(EditCustomMapMessage msg, FriendlyByteBuf buf) {
		buf.writeInt(msg.challenge);
		buf.writeInt(msg.difficulty);
	}

	public static EditCustomMapMessage read(FriendlyByteBuf buf) {
		return new EditCustomMapMessage(buf);
	}

	public static void handle(EditCustomMapMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The update runs later through enqueueWork, while the packet is marked handled at once.
		context.enqueueWork(() -> {
			// With no sending player there is nothing to update, so the work ends here.
			ServerPlayer player = context.getSender();
			if (player == null)
				return;
			ServerLevel world = player.m_284548_();
			CraftDefenseModVariables.MapVariables mapVars = CraftDefenseModVariables.MapVariables.get(world);

			// Each field is set and then synced on its own, challenge first, then difficulty.
			mapVars.challenge = message.challenge;
			mapVars.syncData(world);
			mapVars.difficulty = message.difficulty;
			mapVars.syncData(world);
		});
		context.setPacketHandled(true);
	}

}

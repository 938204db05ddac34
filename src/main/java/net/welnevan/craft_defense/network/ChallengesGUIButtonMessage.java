/*
 * Network message from the challenges screen that carries a button index and a block position to
 * the server, where the matching D procedure runs for the sender. Encoding is four ints in the
 * order button, x, y, z. The handler queues the dispatch with enqueueWork. It is registered once
 * at common setup.
 */
package net.welnevan.craft_defense.network;

import java.util.function.Supplier;

import net.welnevan.craft_defense.CraftDefenseMod;
import net.welnevan.craft_defense.procedures.D1PProcedure;
import net.welnevan.craft_defense.procedures.D2PProcedure;
import net.welnevan.craft_defense.procedures.D3PProcedure;
import net.welnevan.craft_defense.procedures.D4PProcedure;
import net.welnevan.craft_defense.procedures.D5PProcedure;
import net.welnevan.craft_defense.procedures.D6PProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ChallengesGUIButtonMessage {
	private final int buttonID, x, y, z;

	public ChallengesGUIButtonMessage(FriendlyByteBuf buffer) {
		// The reads follow the write order in buffer() exactly: button, then x, y, z.
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public ChallengesGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(ChallengesGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(ChallengesGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			// The sender is the player whose client sent the packet; the procedures act on that
			// player.
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		context.setPacketHandled(true);
	}

	/**
	 * Runs on the server from the packet and on the client from the screen's own call.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// Button IDs do not line up with procedure numbers: 1→D1P, 2→D2P, 3→D6P, 5→D3P, 6→D5P,
		// 7→D4P. Buttons 0 and 4 and every other value run nothing. Each procedure also receives
		// the message's x, y, z.
		if (buttonID == 1) {
			D1PProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			D2PProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {
			D6PProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {
			D3PProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 6) {
			D5PProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 7) {
			D4PProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registers the encoder, the FriendlyByteBuf constructor as decoder, and the handler.
		CraftDefenseMod.addNetworkMessage(ChallengesGUIButtonMessage.class, ChallengesGUIButtonMessage::buffer, ChallengesGUIButtonMessage::new, ChallengesGUIButtonMessage::handler);
	}
}

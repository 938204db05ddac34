/*
 * Network message that sends a candy-screen button index and a block position from client to
 * server, then runs that button's procedure for the sending player. Encoding writes four ints in
 * the fixed order button, x, y, z, and the FriendlyByteBuf constructor reads them back in that
 * order. The handler queues the work with enqueueWork and marks the packet handled at once.
 * Registration happens once, at common setup.
 */
package net.welnevan.craft_defense.network;

import java.util.function.Supplier;

import net.welnevan.craft_defense.CraftDefenseMod;
import net.welnevan.craft_defense.procedures.ConfirmCandyPProcedure;
import net.welnevan.craft_defense.procedures.LessCommonButtonProcedure;
import net.welnevan.craft_defense.procedures.LessEpicButtonProcedure;
import net.welnevan.craft_defense.procedures.LessLegendaryButtonProcedure;
import net.welnevan.craft_defense.procedures.LessRareButtonProcedure;
import net.welnevan.craft_defense.procedures.MaxAllPProcedure;
import net.welnevan.craft_defense.procedures.MoreCommonButtonProcedure;
import net.welnevan.craft_defense.procedures.MoreEpicButtonProcedure;
import net.welnevan.craft_defense.procedures.MoreLegendaryButtonProcedure;
import net.welnevan.craft_defense.procedures.MoreRareButtonProcedure;
import net.welnevan.craft_defense.procedures.ResetButtonPProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CandyGUIButtonMessage {
	/**
	 * Four ints make a payload of 16 bytes for each message.
	 */
	private final int buttonID, x, y, z;

	public CandyGUIButtonMessage(FriendlyByteBuf buffer) {
		// The read order must match buffer(): a swap of two reads would run the wrong button or
		// check the wrong position.
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public CandyGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(CandyGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(CandyGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			// getSender is the player whose client sent the packet, so each procedure acts on that
			// player.
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		// Set straight after queueing, before the queued work has run.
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
		// IDs 0 to 10 each select one procedure, and any other value does nothing. Each if
		// compares the same buttonID, so at most one branch runs per message.
		if (buttonID == 0) {
			MaxAllPProcedure.execute(world, entity);
		}
		if (buttonID == 1) {
			ConfirmCandyPProcedure.execute(world, entity);
		}
		if (buttonID == 2) {
			MoreCommonButtonProcedure.execute(world, entity);
		}
		if (buttonID == 3) {
			LessCommonButtonProcedure.execute(world, entity);
		}
		if (buttonID == 4) {
			MoreRareButtonProcedure.execute(world, entity);
		}
		if (buttonID == 5) {
			LessRareButtonProcedure.execute(world, entity);
		}
		if (buttonID == 6) {
			MoreEpicButtonProcedure.execute(world, entity);
		}
		if (buttonID == 7) {
			LessEpicButtonProcedure.execute(world, entity);
		}
		if (buttonID == 8) {
			MoreLegendaryButtonProcedure.execute(world, entity);
		}
		if (buttonID == 9) {
			LessLegendaryButtonProcedure.execute(world, entity);
		}
		if (buttonID == 10) {
			// Button 10's procedure is the only one here that gets just the player and not the
			// world.
			ResetButtonPProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// The constructor that takes a FriendlyByteBuf serves as the decoder, paired with buffer
		// as the encoder and handler for delivery.
		CraftDefenseMod.addNetworkMessage(CandyGUIButtonMessage.class, CandyGUIButtonMessage::buffer, CandyGUIButtonMessage::new, CandyGUIButtonMessage::handler);
	}
}

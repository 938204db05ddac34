/*
 * Sends a click from the unit upgrade screen to the server with the position of the unit's block.
 * There, button 0 upgrades, 1 sells and 2 changes priority, each through its own procedure run at
 * that position for the sender. The four ints travel as buttonID, x, y, z, and both the encoder
 * and decoder depend on that order. handler queues handleButtonAction onto the main thread, and
 * the position test there must pass before any of the three actions runs.
 */
package net.welnevan.craft_defense.network;

import java.util.function.Supplier;

import net.welnevan.craft_defense.CraftDefenseMod;
import net.welnevan.craft_defense.procedures.ChangePriorityPProcedure;
import net.welnevan.craft_defense.procedures.SellUnitPProcedure;
import net.welnevan.craft_defense.procedures.UpgradeUnitPProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class UpgradeUnitGUIButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Reads buttonID, x, y and z in the same order that buffer writes them.
	 */
	public UpgradeUnitGUIButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public UpgradeUnitGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(UpgradeUnitGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(UpgradeUnitGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The deferred work runs on the main thread, and the packet is flagged as handled right
		// away.
		context.enqueueWork(() -> {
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
		// Uses the acting player's level for both the position check and the chosen procedure.
		Level world = entity.m_9236_();
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// Each id is tested separately, and since an id holds a single value, at most one of the
		// three procedures runs. For example, id 1 runs only SellUnitPProcedure, while 3 or higher
		// runs nothing.
		if (buttonID == 0) {
			UpgradeUnitPProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			SellUnitPProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			ChangePriorityPProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registers this message's encoder, decoder and handler on the mod's network during common
		// setup.
		CraftDefenseMod.addNetworkMessage(UpgradeUnitGUIButtonMessage.class, UpgradeUnitGUIButtonMessage::buffer, UpgradeUnitGUIButtonMessage::new, UpgradeUnitGUIButtonMessage::handler);
	}
}

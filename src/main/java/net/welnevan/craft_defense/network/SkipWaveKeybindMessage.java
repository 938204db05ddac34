/*
 * Carries a key press from client to server as two ints, type and pressedms, and on the server
 * runs the skip-wave procedure for the sender when type is 0. The buffer constructor must read the
 * fields in the same order that buffer writes them. During common setup, registerMessage passes
 * buffer, the buffer constructor and handler to CraftDefenseMod.addNetworkMessage.
 */
package net.welnevan.craft_defense.network;

import java.util.function.Supplier;

import net.welnevan.craft_defense.CraftDefenseMod;
import net.welnevan.craft_defense.procedures.SkipWaveKeybindOnKeyPressedProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SkipWaveKeybindMessage {
	int type, pressedms;

	public SkipWaveKeybindMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	/**
	 * Reads type and then pressedms, which is the order buffer writes them in.
	 */
	public SkipWaveKeybindMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(SkipWaveKeybindMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(SkipWaveKeybindMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The action is queued to run on the main thread, and the packet is marked handled at
		// once, before that work has run.
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		// A null entity, which getSender can return, ends the action with no effect.
		if (entity == null)
			return;
		// Only type 0 has an action, and any other value is ignored.
		if (type == 0) {
			SkipWaveKeybindOnKeyPressedProcedure.execute(entity.m_9236_(), entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CraftDefenseMod.addNetworkMessage(SkipWaveKeybindMessage.class, SkipWaveKeybindMessage::buffer, SkipWaveKeybindMessage::new, SkipWaveKeybindMessage::handler);
	}
}

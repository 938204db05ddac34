/*
 * Creates the mod's single network channel and registers two message types on it. Each type is
 * registered with its encoder, decoder and handler.
 */
package net.welnevan.craft_defense.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class CraftDefenseModPacketHandler {

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both sides report and accept only PROTOCOL_VERSION, so a peer with a different version
	 * string is refused.
	 */
	public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(new ResourceLocation("craft_defense", "main"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

	/**
	 * Ids come from this counter in call order: 0 for LoadCustomMapMessage, then 1 for
	 * EditCustomMapMessage. Both sides must call register once, with the same order.
	 */
	private static int packetId = 0;

	public static void register() {
		INSTANCE.registerMessage(packetId++, LoadCustomMapMessage.class, LoadCustomMapMessage::buffer, LoadCustomMapMessage::read, LoadCustomMapMessage::handle);
		INSTANCE.registerMessage(packetId++, EditCustomMapMessage.class, EditCustomMapMessage::buffer, EditCustomMapMessage::read, EditCustomMapMessage::handle);
	}

}

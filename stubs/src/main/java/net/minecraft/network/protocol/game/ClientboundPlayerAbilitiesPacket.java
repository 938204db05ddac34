// Stand-in for Minecraft ClientboundPlayerAbilitiesPacket: an inert abilities-sync packet.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.player.Abilities;

public class ClientboundPlayerAbilitiesPacket implements Packet<ClientGamePacketListener> {
	public final Abilities abilities;

	/**
	 * Keeps the live object; Minecraft copies its flags.
	 */
	public ClientboundPlayerAbilitiesPacket(Abilities abilities) {
		this.abilities = abilities;
	}
}

// Stand-in for Minecraft ClientPacketListener: the client's connection; its player list mirrors the server's players.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.server.ServerLifecycleHooks;

public class ClientPacketListener {
	public Collection<PlayerInfo> m_105142_() {
		List<PlayerInfo> out = new ArrayList<>();
		// Reads server players directly; Minecraft builds this list from received packets.
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		if (server != null)
			for (ServerPlayer p : server.m_6846_().m_11314_())
				out.add(new PlayerInfo(UUID.fromString(p.m_20149_()), p.m_7755_().getString()));
		return out;
	}
}

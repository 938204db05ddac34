// Stand-in for Minecraft PlayerList: the logged-in server players.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayer> players = new ArrayList<>();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	public List<ServerPlayer> m_11314_() {
		return players;
	}

	public ServerPlayer m_11259_(UUID id) {
		for (ServerPlayer p : players)
			if (p.m_20148_().equals(id))
				return p;
		return null;
	}

	public int m_11309_() {
		return players.size();
	}

	/** Stand-in plumbing: adds a logged-in player. */
	public void add(ServerPlayer player) {
		if (!players.contains(player))
			players.add(player);
	}

	/** Stand-in plumbing: removes a player. */
	public void remove(ServerPlayer player) {
		players.remove(player);
	}
}

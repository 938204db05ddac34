// Stand-in for Minecraft PlayerInfo: one entry of the client's online player list.
package net.minecraft.client.multiplayer;

import java.util.UUID;

public class PlayerInfo {
	private final UUID id;
	private final String name;

	public PlayerInfo(UUID id, String name) {
		this.id = id;
		this.name = name;
	}

	public UUID getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}

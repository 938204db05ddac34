// Stand-in for Minecraft LocalPlayer: the client's own player; closing its menu closes the server side too and the screen.
package net.minecraft.client.player;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.server.ServerLifecycleHooks;
import standin.Sides;

public class LocalPlayer extends AbstractClientPlayer {
	private boolean closing;

	public LocalPlayer(ClientLevel level, UUID uuid, String name) {
		super(level, uuid, name);
	}

	/** The server player with this player's UUID, or null (plumbing). */
	public ServerPlayer serverPlayer() {
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		return server == null ? null : server.m_6846_().m_11259_(m_20148_());
	}

	/** Takes the server player's inventory and position, as the server's updates bring them (plumbing; after each server work). */
	public void syncInventory() {
		ServerPlayer sp = serverPlayer();
		if (sp == null)
			return;
		for (int i = 0; i < sp.m_150109_().m_6643_(); i++)
			m_150109_().m_6836_(i, sp.m_150109_().m_8020_(i).m_41777_());
		m_150109_().f_35977_ = sp.m_150109_().f_35977_;
		m_6034_(sp.m_20185_(), sp.m_20186_(), sp.m_20189_());
	}

	@Override
	public void m_6915_() {
		if (closing)
			return;
		closing = true;
		try {
			ServerPlayer sp = serverPlayer();
			if (sp != null && sp.f_36096_ != sp.f_36095_)
				Sides.server(sp::m_6915_);
			clientSideCloseContainer();
		} finally {
			closing = false;
		}
	}

	/** Closes only the client side: the client menu and the open screen (plumbing; a server-side close calls it). */
	public void clientSideCloseContainer() {
		if (f_36096_ != f_36095_)
			super.m_6915_();
		Minecraft mc = Minecraft.m_91087_();
		if (mc.f_91074_ == this && mc.f_91080_ != null)
			mc.m_91152_(null);
	}
}

// Stand-in for Minecraft ServerPlayer: the server's player with its connection, server, respawn point, advancements and menus.
package net.minecraft.server.level;

import java.util.OptionalInt;
import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import standin.Sides;

public class ServerPlayer extends Player {
	public final MinecraftServer f_8924_;
	public ServerGamePacketListenerImpl f_8906_;
	private final PlayerAdvancements advancements = new PlayerAdvancements();
	private BlockPos respawnPosition;
	private ResourceKey<Level> respawnDimension = Level.f_46428_;

	public ServerPlayer(MinecraftServer server, ServerLevel level, UUID uuid, String name) {
		super(level, uuid, name);
		this.f_8924_ = server;
		this.f_8906_ = new ServerGamePacketListenerImpl(this);
	}

	public ServerLevel m_284548_() {
		return (ServerLevel) m_9236_();
	}

	public OptionalInt m_5893_(MenuProvider provider) {
		if (provider == null)
			return OptionalInt.empty();
		NetworkHooks.openScreen(this, provider, (Consumer<FriendlyByteBuf>) null);
		return f_36096_ == f_36095_ ? OptionalInt.empty() : OptionalInt.of(f_36096_.f_38840_);
	}

	public PlayerAdvancements m_8960_() {
		return advancements;
	}

	public BlockPos m_8961_() {
		return respawnPosition;
	}

	public ResourceKey<Level> m_8963_() {
		return respawnDimension;
	}

	public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
		// Nothing is sent to the client when the level changes here, whereas Minecraft sends it
		// the respawn, difficulty and position packets.
		if (level != m_9236_()) {
			m_9236_().removeEntity(this);
			setLevelRaw(level);
			level.m_7967_(this);
			// the client follows into the new dimension, as the host's respawn packet takes it there
			Sides.client(() -> {
				Minecraft mc = Minecraft.m_91087_();
				if (mc.f_91074_ != null && mc.f_91074_.m_20148_().equals(m_20148_())) {
					mc.f_91073_ = new net.minecraft.client.multiplayer.ClientLevel(level.m_46472_());
					mc.f_91074_.setLevelRaw(mc.f_91073_);
				}
			});
		}
		m_7678_(x, y, z, yRot, xRot);
	}

	@Override
	public void m_6021_(double x, double y, double z) {
		f_8906_.m_9774_(x, y, z, m_146908_(), m_146909_());
	}

	/** Closing on the server closes the client's screen too, as the host's close packet does. */
	@Override
	public void m_6915_() {
		super.m_6915_();
		Sides.client(() -> {
			LocalPlayer client = Minecraft.m_91087_().f_91074_;
			if (client != null && client.m_20148_().equals(m_20148_()))
				client.clientSideCloseContainer();
		});
	}
}

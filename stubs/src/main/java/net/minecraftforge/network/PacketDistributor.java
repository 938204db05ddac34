// Stand-in for Forge PacketDistributor: whom a server message goes to; here it reaches the one client when its player is among the targets.
package net.minecraftforge.network;

import java.util.function.BiPredicate;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>((p, client) -> p != null && p.m_20149_().equals(client.m_20149_()));
	public static final PacketDistributor<ResourceKey<Level>> DIMENSION = new PacketDistributor<>((dim, client) -> client.m_9236_().m_46472_() == dim);
	/**
	 * Unlike Forge, which sends only to players tracking the entity, these two targets always
	 * reach the local client.
	 */
	public static final PacketDistributor<Entity> TRACKING_ENTITY = new PacketDistributor<>((e, client) -> true);
	public static final PacketDistributor<Entity> TRACKING_ENTITY_AND_SELF = new PacketDistributor<>((e, client) -> true);
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>((v, client) -> true);

	private final BiPredicate<T, LocalPlayer> reachesClient;

	private PacketDistributor(BiPredicate<T, LocalPlayer> reachesClient) {
		this.reachesClient = reachesClient;
	}

	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget(() -> {
			LocalPlayer client = Minecraft.m_91087_().f_91074_;
			return client != null && reachesClient.test(input.get(), client);
		});
	}

	public PacketTarget noArg() {
		return with(() -> null);
	}

	public static class PacketTarget {
		private final BooleanSupplier reachesClient;

		PacketTarget(BooleanSupplier reachesClient) {
			this.reachesClient = reachesClient;
		}

		// Stand-in plumbing: true if the client's player is a target.
		public boolean reachesClient() {
			return reachesClient.getAsBoolean();
		}
	}
}

// Stand-in for Minecraft ClientLevel: the client's level; it answers entities, blocks and time from the server level of the same dimension.
package net.minecraft.client.multiplayer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.server.ServerLifecycleHooks;

public class ClientLevel extends Level {
	private final RecipeManager recipeManager = new RecipeManager();

	public ClientLevel(ResourceKey<Level> dimension) {
		super(dimension, true);
	}

	/** The server level this client level mirrors, or null (plumbing). */
	public ServerLevel serverLevel() {
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		return server == null ? null : server.m_129880_(m_46472_());
	}

	/** The server level's entities, with the client's own player in place of the server's players. */
	@Override
	public List<Entity> allEntities() {
		ServerLevel level = serverLevel();
		if (level == null)
			return super.allEntities();
		List<Entity> out = new java.util.ArrayList<>();
		for (Entity e : level.allEntities())
			if (!(e instanceof net.minecraft.server.level.ServerPlayer))
				out.add(e);
		net.minecraft.client.player.LocalPlayer local = net.minecraft.client.Minecraft.m_91087_().f_91074_;
		if (local != null && local.m_9236_() == this)
			out.add(local);
		return out;
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		ServerLevel level = serverLevel();
		return level != null ? level.m_8055_(pos) : super.m_8055_(pos);
	}

	/** The client's own copies of the server's block entities: what client code changes in them stays on the client. */
	private final Map<BlockPos, BlockEntity> copies = new HashMap<>();

	@Override
	public BlockEntity m_7702_(BlockPos pos) {
		ServerLevel level = serverLevel();
		if (level == null)
			return super.m_7702_(pos);
		BlockEntity real = level.m_7702_(pos);
		BlockEntity copy = copies.get(pos);
		// The copy is remade when either side lacks a block entity or the type changed; otherwise
		// the same copy is kept, so client-side changes stay until syncBlockEntities.
		if (real == null || copy == null || copy.m_58903_() != real.m_58903_()) {
			copy = real == null ? null : real.m_58903_().m_155264_(real.m_58899_(), real.m_58900_());
			if (copy != null) {
				copy.m_142339_(this);
				copy.m_142466_(real.m_187480_());
			}
			copies.put(new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()), copy);
		}
		return copy;
	}

	/** Brings the client's block entities up to the server's, as the server's block-entity updates do (plumbing). */
	public void syncBlockEntities() {
		ServerLevel level = serverLevel();
		if (level != null)
			copies.forEach((pos, copy) -> {
				BlockEntity real = level.m_7702_(pos);
				if (copy != null && real != null && copy.m_58903_() == real.m_58903_())
					copy.m_142466_(real.m_187480_());
			});
	}

	@Override
	public long m_46467_() {
		ServerLevel level = serverLevel();
		return level != null ? level.m_46467_() : super.m_46467_();
	}

	@Override
	public long m_8044_() {
		ServerLevel level = serverLevel();
		return level != null ? level.m_8044_() : super.m_8044_();
	}

	public RecipeManager m_7465_() {
		return recipeManager;
	}
}

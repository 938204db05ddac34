// Stand-in for Minecraft ClientLevel: the client's level; it answers entities, blocks and time from the server level of the same dimension.
package net.minecraft.client.multiplayer;

import java.util.List;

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

	@Override
	public List<Entity> allEntities() {
		ServerLevel level = serverLevel();
		return level != null ? level.allEntities() : super.allEntities();
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		ServerLevel level = serverLevel();
		return level != null ? level.m_8055_(pos) : super.m_8055_(pos);
	}

	@Override
	public BlockEntity m_7702_(BlockPos pos) {
		ServerLevel level = serverLevel();
		return level != null ? level.m_7702_(pos) : super.m_7702_(pos);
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

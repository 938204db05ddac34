// Stand-in for Minecraft Level: one dimension's blocks, block entities, entities, time and scheduled block ticks.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public abstract class Level implements LevelAccessor, AutoCloseable {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("minecraft", "overworld"));
	public static final ResourceKey<Level> f_46429_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("minecraft", "the_nether"));
	public static final ResourceKey<Level> f_46430_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("minecraft", "the_end"));

	/**
	 * One recipe manager is shared by every level here; in Minecraft a server level gets it from
	 * its server.
	 */
	private static final RecipeManager RECIPES = new RecipeManager();
	public final RandomSource f_46441_ = RandomSource.m_216327_();
	public final boolean f_46443_;
	private final ResourceKey<Level> dimension;
	private final DamageSources damageSources = new DamageSources(RegistryAccess.BUILTIN);
	protected long gameTime;
	protected long dayTime;
	public int spawnX, spawnY = 64, spawnZ;
	private final List<Entity> entities = new ArrayList<>();
	protected final Map<BlockPos, BlockState> blocks = new HashMap<>();
	protected final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
	protected final List<ScheduledTick> scheduledTicks = new ArrayList<>();

	protected record ScheduledTick(BlockPos pos, Block block, long due) {
	}

	protected Level(ResourceKey<Level> dimension, boolean clientSide) {
		this.dimension = dimension;
		this.f_46443_ = clientSide;
	}

	public ResourceKey<Level> m_46472_() {
		return dimension;
	}

	public boolean m_5776_() {
		return f_46443_;
	}

	public RandomSource m_213780_() {
		return f_46441_;
	}

	public RegistryAccess m_9598_() {
		return RegistryAccess.BUILTIN;
	}

	public RecipeManager m_7465_() {
		return RECIPES;
	}

	public DamageSources m_269111_() {
		return damageSources;
	}

	public MinecraftServer m_7654_() {
		return null;
	}

	public MinecraftServer getServer() {
		return m_7654_();
	}

	public long m_46467_() {
		return gameTime;
	}

	public long getGameTime() {
		return m_46467_();
	}

	public long m_8044_() {
		return dayTime;
	}

	public void m_8615_(long time) {
		this.dayTime = time;
	}

	public LevelData m_6106_() {
		return new LevelData() {
			public int m_6789_() {
				return spawnX;
			}

			public int m_6527_() {
				return spawnY;
			}

			public int m_6526_() {
				return spawnZ;
			}

			public long m_6793_() {
				return gameTime;
			}

			public long m_6792_() {
				return dayTime;
			}
		};
	}

	/** Stand-in plumbing: sets the world spawn point. */
	public void setSpawn(int x, int y, int z) {
		this.spawnX = x;
		this.spawnY = y;
		this.spawnZ = z;
	}

	// ---- blocks ----

	public boolean m_46805_(BlockPos pos) {
		// Every position counts as loaded here, while Minecraft answers false outside the world or
		// where the chunk is not loaded.
		return true;
	}

	public BlockState m_8055_(BlockPos pos) {
		BlockState state = blocks.get(pos);
		return state != null ? state : Blocks.f_50016_.m_49966_();
	}

	public BlockEntity m_7702_(BlockPos pos) {
		return blockEntities.get(pos);
	}

	public BlockEntity getBlockEntity(BlockPos pos) {
		return m_7702_(pos);
	}

	/**
	 * Flags are ignored here and no neighbour or client updates happen. Minecraft returns false
	 * when the position is outside the build height or the state is unchanged, but this always
	 * returns true.
	 */
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		pos = pos.m_7949_();
		BlockState old = m_8055_(pos);
		if (state.m_60734_() == Blocks.f_50016_)
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		if (old.m_60734_() != state.m_60734_()) {
			BlockEntity oldEntity = blockEntities.remove(pos);
			if (oldEntity != null)
				oldEntity.m_7651_();
			old.m_60734_().m_6810_(old, this, pos, state, false);
			if (state.m_60734_() instanceof EntityBlock entityBlock) {
				BlockEntity created = entityBlock.m_142194_(pos, state);
				if (created != null)
					m_151523_(created);
			}
			state.m_60734_().m_6807_(state, this, pos, old, false);
		}
		return true;
	}

	public boolean m_7471_(BlockPos pos, boolean moving) {
		return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}

	public void m_151523_(BlockEntity blockEntity) {
		blockEntity.m_142339_(this);
		blockEntities.put(blockEntity.m_58899_(), blockEntity);
	}

	public void m_186460_(BlockPos pos, Block block, int delay) {
		scheduledTicks.add(new ScheduledTick(pos.m_7949_(), block, gameTime + delay));
	}

	// ---- entities ----

	/** Stand-in plumbing: the entities of this level (a client level may answer with the server level's list). */
	public List<Entity> allEntities() {
		return entities;
	}

	public boolean m_7967_(Entity entity) {
		if (entity.m_9236_() != this)
			entity.setLevelRaw(this);
		if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this)))
			return false;
		// Adding the same entity twice leaves the list unchanged yet still returns true, where
		// Minecraft's server level refuses an entity whose UUID is already present and returns
		// false.
		if (!entities.contains(entity))
			entities.add(entity);
		return true;
	}

	public boolean m_47205_(Entity entity) {
		return m_7967_(entity);
	}

	/** Stand-in plumbing: takes an entity out of this level's list. */
	public void removeEntity(Entity entity) {
		entities.remove(entity);
	}

	public Entity m_6815_(int id) {
		for (Entity e : allEntities())
			if (e.m_19879_() == id)
				return e;
		return null;
	}

	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> out = new ArrayList<>();
		for (Entity e : new ArrayList<>(allEntities()))
			if (type.isInstance(e) && !e.m_213877_() && intersects(e.m_20191_(), box) && filter.test(type.cast(e)))
				out.add(type.cast(e));
		return out;
	}

	public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> filter) {
		List<Entity> out = new ArrayList<>();
		for (Entity e : new ArrayList<>(allEntities()))
			if (e != except && !e.m_213877_() && intersects(e.m_20191_(), box) && filter.test(e))
				out.add(e);
		return out;
	}

	public List<? extends Player> m_6907_() {
		List<Player> out = new ArrayList<>();
		for (Entity e : allEntities())
			if (e instanceof Player p)
				out.add(p);
		return out;
	}

	private static boolean intersects(AABB a, AABB b) {
		return a.f_82288_ < b.f_82291_ && a.f_82291_ > b.f_82288_ && a.f_82289_ < b.f_82292_ && a.f_82292_ > b.f_82289_
				&& a.f_82290_ < b.f_82293_ && a.f_82293_ > b.f_82290_;
	}

	// ---- sounds, particles (inert) ----

	public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
	}

	public void close() {
	}

	// ---- ticking (used by ServerLevel) ----

	/** Stand-in plumbing: runs the scheduled block ticks that are due. */
	protected void runScheduledTicks(net.minecraft.server.level.ServerLevel self) {
		List<ScheduledTick> due = new ArrayList<>();
		for (Iterator<ScheduledTick> it = scheduledTicks.iterator(); it.hasNext();) {
			ScheduledTick t = it.next();
			if (t.due() <= gameTime) {
				due.add(t);
				it.remove();
			}
		}
		for (ScheduledTick t : due) {
			BlockState state = m_8055_(t.pos());
			if (state.m_60734_() == t.block())
				t.block().m_213897_(state, self, t.pos(), f_46441_);
		}
	}

	/** Stand-in plumbing: runs the ticker of each block entity whose block offers one. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	protected void tickBlockEntities() {
		for (BlockEntity be : new ArrayList<>(blockEntities.values())) {
			if (be.m_58901_())
				continue;
			BlockPos pos = be.m_58899_();
			BlockState state = m_8055_(pos);
			if (state.m_60734_() instanceof EntityBlock entityBlock) {
				net.minecraft.world.level.block.entity.BlockEntityTicker ticker = entityBlock.m_142354_(this, state, be.m_58903_());
				if (ticker != null)
					ticker.m_155252_(this, pos, state, be);
			}
		}
	}

	/** Stand-in plumbing: ticks every entity that is not a player and is still in the level. */
	protected void tickEntities() {
		for (Entity e : new ArrayList<>(entities)) {
			if (e instanceof Player || e.m_213877_() || e.m_9236_() != this)
				continue;
			e.f_19797_++;
			e.m_8119_();
		}
	}
}

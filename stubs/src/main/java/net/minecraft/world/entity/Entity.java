// Stand-in for Minecraft Entity: an object in a level with position, rotation, UUID, persistent data, capabilities and removal.
package net.minecraft.world.entity;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public abstract class Entity extends CapabilityProvider<Entity> {
	private static final AtomicInteger NEXT_ID = new AtomicInteger();

	private final EntityType<?> type;
	private Level level;
	private int id = NEXT_ID.incrementAndGet();
	protected UUID f_19820_;
	private double x, y, z;
	private float yRot, xRot;
	private Vec3 deltaMovement = new Vec3(0, 0, 0);
	private Entity.RemovalReason removalReason;
	private CompoundTag persistentData;
	private Component customName;
	private final Set<String> tags = new HashSet<>();
	private int remainingFireTicks;
	private boolean noGravity;
	private boolean invulnerable;
	public int f_19797_;
	public final RandomSource f_19796_ = RandomSource.m_216327_();

	public Entity(EntityType<?> type, Level level) {
		super(Entity.class);
		this.type = type;
		this.level = level;
		// This UUID is made from two raw random longs, while Minecraft sets the version-4 bits on
		// its random entity UUIDs.
		this.f_19820_ = new UUID(f_19796_.m_188505_(), f_19796_.m_188505_());
		this.gatherCapabilities();
	}

	public EntityType<?> m_6095_() {
		return type;
	}

	public int m_19879_() {
		return id;
	}

	public UUID m_20148_() {
		return f_19820_;
	}

	public String m_20149_() {
		return f_19820_.toString();
	}

	public void m_20084_(UUID uuid) {
		this.f_19820_ = uuid;
	}

	// ---- level and server ----

	public Level m_9236_() {
		return level;
	}

	public Level level() {
		return m_9236_();
	}

	/** Stand-in plumbing: moves the entity to another level object (the list change is the caller's). */
	public void setLevelRaw(Level level) {
		this.level = level;
	}

	public MinecraftServer m_20194_() {
		return level == null ? null : level.m_7654_();
	}

	public MinecraftServer getServer() {
		return m_20194_();
	}

	public DamageSources m_269291_() {
		return level.m_269111_();
	}

	public CompoundTag getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundTag();
		if (clientSideOfServerEntity()) {
			if (clientDataAt != standin.Sides.works) {
				clientData = persistentData.m_6426_();
				clientDataAt = standin.Sides.works;
			}
			return clientData;
		}
		return persistentData;
	}

	private CompoundTag clientData;
	private long clientDataAt = -1;

	/**
	 * Plumbing: the client side (the caller's thread) sees a server entity as its own copy would be: its
	 * data is a copy brought up to the server's after each server work, and what the client writes or
	 * removes stays on the client.
	 */
	private boolean clientSideOfServerEntity() {
		return level instanceof net.minecraft.server.level.ServerLevel && !(this instanceof Player) && !standin.Sides.onServer();
	}

	// ---- position and rotation ----

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public double m_20188_() {
		return y + m_20192_();
	}

	public Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	public Vec3 position() {
		return m_20182_();
	}

	public void m_20343_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void m_6034_(double x, double y, double z) {
		m_20343_(x, y, z);
	}

	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		m_6034_(x, y, z);
		m_146922_(yRot);
		m_146926_(xRot);
	}

	public void m_6021_(double x, double y, double z) {
		m_7678_(x, y, z, yRot, xRot);
	}

	public float m_146908_() {
		return yRot;
	}

	public float m_146909_() {
		return xRot;
	}

	public void m_146922_(float yRot) {
		this.yRot = yRot;
	}

	public void m_146926_(float xRot) {
		this.xRot = xRot;
	}

	public Vec2 m_20155_() {
		return new Vec2(xRot, yRot);
	}

	public Vec2 getRotationVector() {
		return m_20155_();
	}

	public Vec3 m_20184_() {
		return deltaMovement;
	}

	public void m_20256_(Vec3 motion) {
		this.deltaMovement = motion;
	}

	public void m_20334_(double dx, double dy, double dz) {
		m_20256_(new Vec3(dx, dy, dz));
	}

	public boolean m_20068_() {
		return noGravity;
	}

	// ---- size and distance ----

	public float m_20205_() {
		return type.m_20678_();
	}

	public float m_20206_() {
		return type.m_20679_();
	}

	public float m_20192_() {
		return m_20206_() * 0.85f;
	}

	public AABB m_20191_() {
		double half = m_20205_() / 2.0;
		return new AABB(x - half, y, z - half, x + half, y + m_20206_(), z + half);
	}

	public double m_20275_(double x, double y, double z) {
		double dx = this.x - x, dy = this.y - y, dz = this.z - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public double m_20238_(Vec3 v) {
		return m_20275_(v.f_82479_, v.f_82480_, v.f_82481_);
	}

	// ---- ticking ----

	public void m_8119_() {
		m_6075_();
	}

	/**
	 * This only counts the fire down, while Minecraft's base tick also deals fire damage and
	 * handles water, portals and more.
	 */
	public void m_6075_() {
		if (remainingFireTicks > 0)
			remainingFireTicks--;
	}

	/**
	 * No Fire Protection reduction is applied here, unlike Minecraft does for living entities.
	 */
	public void m_20254_(int seconds) {
		int ticks = seconds * 20;
		if (remainingFireTicks < ticks)
			remainingFireTicks = ticks;
	}

	// ---- damage, life and removal ----

	public boolean m_6469_(DamageSource source, float amount) {
		// This returns true whenever the entity is not invulnerable, while Minecraft's base Entity
		// returns false in both cases.
		return !m_6673_(source);
	}

	public boolean m_6673_(DamageSource source) {
		// The source is ignored here, while Minecraft lets creative players and
		// invulnerability-bypassing damage types through.
		return invulnerable || m_213877_();
	}

	public void m_6074_() {
		m_142687_(Entity.RemovalReason.KILLED);
	}

	public boolean m_6084_() {
		return !m_213877_();
	}

	public void m_146870_() {
		m_142687_(Entity.RemovalReason.DISCARDED);
	}

	public void m_142687_(Entity.RemovalReason reason) {
		if (clientSideOfServerEntity())
			return;
		if (removalReason == null)
			removalReason = reason;
		if (level != null)
			level.removeEntity(this);
		invalidateCaps();
	}

	public boolean m_213877_() {
		return removalReason != null;
	}

	public enum RemovalReason {
		KILLED, DISCARDED, UNLOADED_TO_CHUNK, UNLOADED_WITH_PLAYER, CHANGED_DIMENSION
	}

	// ---- names, tags, messages ----

	public Component m_7755_() {
		return customName != null ? customName : type.m_20676_();
	}

	public Component getName() {
		return m_7755_();
	}

	public Component m_5446_() {
		return m_7755_();
	}

	public Component getDisplayName() {
		return m_5446_();
	}

	public void m_6593_(Component name) {
		this.customName = name;
	}

	public String m_6302_() {
		return m_7755_().getString();
	}

	/**
	 * This is always false, while Minecraft compares against a permission level of 0, so a request
	 * for level 0 passes.
	 */
	public boolean m_20310_(int level) {
		return false;
	}

	public void m_213846_(Component message) {
	}

	public CommandSourceStack m_20203_() {
		return CommandSourceStack.forEntity(this);
	}

	public boolean m_5833_() {
		return false;
	}

	public InteractionResult m_6096_(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	// ---- saving ----

	public void m_7380_(CompoundTag tag) {
	}

	public void m_7378_(CompoundTag tag) {
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + m_7755_().getString() + ", id=" + id + ", x=" + x + ", y=" + y + ", z=" + z + "]";
	}
}

// Stand-in for Minecraft Projectile: an entity with an owner that can be shot and reports hits.
package net.minecraft.world.entity.projectile;

import java.util.UUID;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
	private UUID ownerUUID;
	private Entity cachedOwner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	public void m_5602_(Entity owner) {
		this.cachedOwner = owner;
		this.ownerUUID = owner == null ? null : owner.m_20148_();
	}

	public Entity m_37282_() {
		if (cachedOwner != null && !cachedOwner.m_213877_())
			return cachedOwner;
		if (ownerUUID != null)
			for (Entity e : m_9236_().allEntities())
				if (ownerUUID.equals(e.m_20148_()))
					return cachedOwner = e;
		return null;
	}

	public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
		double len = Math.sqrt(x * x + y * y + z * z);
		// A zero direction leaves motion unchanged here; Minecraft normalises it to zero and still
		// applies the random spread.
		if (len == 0)
			return;
		Vec3 motion = new Vec3(x / len + f_19796_.m_188583_() * 0.0075 * inaccuracy, y / len + f_19796_.m_188583_() * 0.0075 * inaccuracy,
				z / len + f_19796_.m_188583_() * 0.0075 * inaccuracy);
		motion = new Vec3(motion.f_82479_ * velocity, motion.f_82480_ * velocity, motion.f_82481_ * velocity);
		m_20256_(motion);
		double horizontal = Math.sqrt(motion.f_82479_ * motion.f_82479_ + motion.f_82481_ * motion.f_82481_);
		m_146922_((float) (Math.atan2(motion.f_82479_, motion.f_82481_) * 180.0 / Math.PI));
		m_146926_((float) (Math.atan2(motion.f_82480_, horizontal) * 180.0 / Math.PI));
	}

	protected void m_5790_(EntityHitResult result) {
	}

	protected boolean m_5603_(Entity target) {
		// Never hits the owner; Minecraft lets a projectile hit its owner once it has left the
		// owner's box.
		return target != m_37282_() && target.m_6084_() && !(target instanceof Projectile);
	}
}

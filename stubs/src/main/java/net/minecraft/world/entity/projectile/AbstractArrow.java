// Stand-in for Minecraft AbstractArrow: a projectile that flies with gravity, hits the first living entity on its path, and stops in blocks.
package net.minecraft.world.entity.projectile;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
	private double baseDamage = 2.0;

	public enum Pickup {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level) {
		this(type, level);
		m_6034_(x, y, z);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
		this(type, shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_(), level);
		m_5602_(shooter);
	}

	protected abstract ItemStack m_7941_();

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Runs only on the server; Minecraft also moves arrows on the client side.
		if (m_213877_() || m_9236_().m_5776_())
			return;
		Vec3 from = m_20182_(), motion = m_20184_();
		Vec3 to = new Vec3(from.f_82479_ + motion.f_82479_, from.f_82480_ + motion.f_82480_, from.f_82481_ + motion.f_82481_);
		Entity hit = findHit(from, motion);
		if (hit != null) {
			m_5790_(new EntityHitResult(hit));
			if (m_213877_())
				return;
		}
		m_6034_(to.f_82479_, to.f_82480_, to.f_82481_);
		double drag = 0.99;
		m_20334_(motion.f_82479_ * drag, motion.f_82480_ * drag - (m_20068_() ? 0 : 0.05), motion.f_82481_ * drag);
		// Any non-air block, or 1200 ticks of flight, discards the arrow; Minecraft arrows stick
		// in blocks and despawn 1200 ticks after landing.
		if (m_9236_().m_8055_(BlockPos.m_274561_(to.f_82479_, to.f_82480_, to.f_82481_)).m_60734_() != Blocks.f_50016_ || f_19797_ > 1200
				|| to.f_82480_ < -128)
			m_146870_();
	}

	// The first entity (nearest to the start) whose box, grown by 0.3, holds a point of the path.
	private Entity findHit(Vec3 from, Vec3 motion) {
		double length = Math.sqrt(motion.f_82479_ * motion.f_82479_ + motion.f_82480_ * motion.f_82480_ + motion.f_82481_ * motion.f_82481_);
		int steps = Math.max(1, (int) Math.ceil(length / 0.25));
		AABB sweep = new AABB(Math.min(from.f_82479_, from.f_82479_ + motion.f_82479_) - 1, Math.min(from.f_82480_, from.f_82480_ + motion.f_82480_) - 1,
				Math.min(from.f_82481_, from.f_82481_ + motion.f_82481_) - 1, Math.max(from.f_82479_, from.f_82479_ + motion.f_82479_) + 1,
				Math.max(from.f_82480_, from.f_82480_ + motion.f_82480_) + 1, Math.max(from.f_82481_, from.f_82481_ + motion.f_82481_) + 1);
		List<Entity> candidates = m_9236_().m_6249_(this, sweep, e -> e instanceof LivingEntity && m_5603_(e));
		for (int i = 0; i <= steps; i++) {
			double t = (double) i / steps;
			double px = from.f_82479_ + motion.f_82479_ * t, py = from.f_82480_ + motion.f_82480_ * t, pz = from.f_82481_ + motion.f_82481_ * t;
			for (Entity e : candidates) {
				AABB box = e.m_20191_();
				if (px >= box.f_82288_ - 0.3 && px <= box.f_82291_ + 0.3 && py >= box.f_82289_ - 0.3 && py <= box.f_82292_ + 0.3 && pz >= box.f_82290_ - 0.3
						&& pz <= box.f_82293_ + 0.3)
					return e;
			}
		}
		return null;
	}

	@Override
	protected void m_5790_(EntityHitResult result) {
		Entity target = result.m_82443_();
		Vec3 motion = m_20184_();
		double speed = Math.sqrt(motion.f_82479_ * motion.f_82479_ + motion.f_82480_ * motion.f_82480_ + motion.f_82481_ * motion.f_82481_);
		// No critical bonus, and no bounce back when the target refuses the damage, unlike
		// Minecraft.
		target.m_6469_(m_269291_().m_269418_(this, m_37282_()), (float) Math.ceil(speed * baseDamage));
		m_146870_();
	}
}

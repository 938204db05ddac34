package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.entity.ArrowProjectileEntity;
import net.welnevan.craft_defense.entity.BlazeUnitEntity;
import net.welnevan.craft_defense.entity.BlazeUnitProjectileEntity;
import net.welnevan.craft_defense.init.CraftDefenseModEntities;
import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * A unit's attack, run every tick: every "spa" seconds (faster with gameSpeed) it shoots at the
 * attackable enemy within "range" that its "priority" picks. The projectile's hit deals the damage.
 */
public class UnitAttackProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Does nothing on the client, so the cooldown advances only on the server.
		if (entity == null || !(world instanceof ServerLevel _level))
			return;
		// attackCooldown grows by gameSpeed per tick; an attack is due after spa * 20 ticks.
		entity.getPersistentData().m_128347_("attackCooldown", entity.getPersistentData().m_128459_("attackCooldown") + CraftDefenseModVariables.MapVariables.get(world).gameSpeed);
		// e.g. spa 1.5 at gameSpeed 2: the cooldown must reach 30, which takes 15 ticks.
		if (entity.getPersistentData().m_128459_("attackCooldown") < entity.getPersistentData().m_128459_("spa") * 20)
			return;
		double range = entity.getPersistentData().m_128459_("range");
		String priority = entity.getPersistentData().m_128461_("priority");
		Vec3 center = new Vec3(x, y, z);
		Entity target = null;
		double best = 0;
		// The box is a cube with half-side equal to range. The squared-distance test trims it to a
		// sphere, so enemies in the cube's corners are skipped.
		for (Entity enemy : world.m_6443_(Entity.class, new AABB(center, center).m_82400_(range),
				e -> e.m_6084_() && e.getPersistentData().m_128471_("attackable") && e.m_20238_(center) <= range * range)) {
			double distance = enemy.m_20238_(center);
			double health = enemy instanceof LivingEntity _living ? _living.m_21223_() : 0;
			double progress = enemy.getPersistentData().m_128459_("pathProgress");
			// Higher score wins; an unknown or empty priority counts as "nearest", as ReturnPriorityP shows it.
			double score = switch (priority) {
				case "furthest" -> distance;
				case "first" -> progress;
				case "last" -> -progress;
				case "strongest" -> health;
				case "weakest" -> -health;
				// The 1e9 bonus makes any aerial enemy outrank any ground one, nearest first. With
				// no aerial enemies this acts as "nearest".
				case "aerial" -> (enemy.getPersistentData().m_128471_("aerial") ? 1e9 : 0) - distance;
				default -> -distance;
			};
			// The comparison is strict, so on equal scores the enemy found first is kept.
			if (target == null || score > best) {
				target = enemy;
				best = score;
			}
		}
		// Without a target the attack stays due, so the next enemy in range is shot at once.
		if (target == null)
			return;
		// The cooldown is reset only when a shot is fired; any excess over the threshold is
		// dropped.
		entity.getPersistentData().m_128347_("attackCooldown", 0);
		AbstractArrow projectile = entity instanceof BlazeUnitEntity
				? new BlazeUnitProjectileEntity(CraftDefenseModEntities.BLAZE_UNIT_PROJECTILE.get(), _level)
				: new ArrowProjectileEntity(CraftDefenseModEntities.ARROW_PROJECTILE.get(), _level);
		projectile.m_5602_(entity);
		// Aimed from where the arrow starts at the middle of the target's body.
		projectile.m_6034_(x, y + 1, z);
		// Speed 2 with no inaccuracy, so the shot goes exactly along the aim vector.
		projectile.m_6686_(target.m_20185_() - x, target.m_20186_() + target.m_20206_() / 2 - (y + 1), target.m_20189_() - z, 2, 0);
		_level.m_7967_(projectile);
		// Runs once for each shot fired, whether or not the projectile hits.
		AddTotalDamageProcedure.execute(world, entity);
	}
}

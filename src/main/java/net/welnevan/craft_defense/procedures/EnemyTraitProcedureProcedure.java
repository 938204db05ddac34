/*
 * Writes trait entries into an entity's persistent data, choosing them from the entity's runtime
 * class and, for two traits, from the `act` and `challenge` fields of the world's
 * `CraftDefenseModVariables.MapVariables`. Each trait has its own independent check, so one entity
 * can collect several keys: "powerful" with a number, and "boss", "aerial", "fast", "regen",
 * "tank" or "cloner". Nothing here reads those entries back. The class keeps no state, and the
 * single static method can be called with any `LevelAccessor` that `MapVariables.get` accepts.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.entity.AllayBossEntity;
import net.welnevan.craft_defense.entity.ArmadilloBossEntity;
import net.welnevan.craft_defense.entity.ArmadilloEntity;
import net.welnevan.craft_defense.entity.AxolotlEntity;
import net.welnevan.craft_defense.entity.BatEntity;
import net.welnevan.craft_defense.entity.CamelBossEntity;
import net.welnevan.craft_defense.entity.CamelEntity;
import net.welnevan.craft_defense.entity.CaveSpiderEntity;
import net.welnevan.craft_defense.entity.ChickenEntity;
import net.welnevan.craft_defense.entity.CodEntity;
import net.welnevan.craft_defense.entity.ColdChickenEntity;
import net.welnevan.craft_defense.entity.ColdCowEntity;
import net.welnevan.craft_defense.entity.ColdPigEntity;
import net.welnevan.craft_defense.entity.CowEntity;
import net.welnevan.craft_defense.entity.CreeperEnemyEntity;
import net.welnevan.craft_defense.entity.CreeperEntity;
import net.welnevan.craft_defense.entity.DolphinBossEntity;
import net.welnevan.craft_defense.entity.DonkeyBossEntity;
import net.welnevan.craft_defense.entity.DonkeyEntity;
import net.welnevan.craft_defense.entity.DrownedBossEntity;
import net.welnevan.craft_defense.entity.ElderGuardianBossEntity;
import net.welnevan.craft_defense.entity.EnemyAerialEntity;
import net.welnevan.craft_defense.entity.EnemyFastEntity;
import net.welnevan.craft_defense.entity.EnemyPowerful2Entity;
import net.welnevan.craft_defense.entity.EnemyPowerful3Entity;
import net.welnevan.craft_defense.entity.EnemyPowerfulEntity;
import net.welnevan.craft_defense.entity.EnemyRegeneratorEntity;
import net.welnevan.craft_defense.entity.EnemyTankEntity;
import net.welnevan.craft_defense.entity.EvokerBossEntity;
import net.welnevan.craft_defense.entity.EvokerEntity;
import net.welnevan.craft_defense.entity.GoatEntity;
import net.welnevan.craft_defense.entity.GuardianBossEntity;
import net.welnevan.craft_defense.entity.HorseEntity;
import net.welnevan.craft_defense.entity.HuskBossEntity;
import net.welnevan.craft_defense.entity.HuskEntity;
import net.welnevan.craft_defense.entity.IronGolemBossEntity;
import net.welnevan.craft_defense.entity.LlamaBEntity;
import net.welnevan.craft_defense.entity.LlamaEntity;
import net.welnevan.craft_defense.entity.ParchedBossEntity;
import net.welnevan.craft_defense.entity.PigEntity;
import net.welnevan.craft_defense.entity.PillagerBossEntity;
import net.welnevan.craft_defense.entity.PillagerEntity;
import net.welnevan.craft_defense.entity.PolarBearEntity;
import net.welnevan.craft_defense.entity.PufferfishBossEntity;
import net.welnevan.craft_defense.entity.PufferfishEntity;
import net.welnevan.craft_defense.entity.RabbitEntity;
import net.welnevan.craft_defense.entity.RavagerBossEntity;
import net.welnevan.craft_defense.entity.RavagerEntity;
import net.welnevan.craft_defense.entity.SalmonEntity;
import net.welnevan.craft_defense.entity.SheepEntity;
import net.welnevan.craft_defense.entity.SkeletonEnemyEntity;
import net.welnevan.craft_defense.entity.SkeletonEntity;
import net.welnevan.craft_defense.entity.SkeletonHorseEntity;
import net.welnevan.craft_defense.entity.SlimeClonedEntity;
import net.welnevan.craft_defense.entity.SlimeEnemyEntity;
import net.welnevan.craft_defense.entity.SlimeEntity;
import net.welnevan.craft_defense.entity.SnowFoxEntity;
import net.welnevan.craft_defense.entity.SnowGolemEntity;
import net.welnevan.craft_defense.entity.SpiderEnemyEntity;
import net.welnevan.craft_defense.entity.SpiderEntity;
import net.welnevan.craft_defense.entity.StrayEntity;
import net.welnevan.craft_defense.entity.TadpoleEntity;
import net.welnevan.craft_defense.entity.TurtleEntity;
import net.welnevan.craft_defense.entity.VexEntity;
import net.welnevan.craft_defense.entity.VindicatorBossEntity;
import net.welnevan.craft_defense.entity.VindicatorEntity;
import net.welnevan.craft_defense.entity.WarmChickenEntity;
import net.welnevan.craft_defense.entity.WarmCowEntity;
import net.welnevan.craft_defense.entity.WarmPigEntity;
import net.welnevan.craft_defense.entity.Witch2Entity;
import net.welnevan.craft_defense.entity.WitchEntity;
import net.welnevan.craft_defense.entity.ZombieEnemyEntity;
import net.welnevan.craft_defense.entity.ZombieEntity;
import net.welnevan.craft_defense.entity.ZombieHorseEntity;
import net.welnevan.craft_defense.entity.ZombieVillager2Entity;
import net.welnevan.craft_defense.entity.ZombieVillagerEntity;
import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Stateless holder for the trait-assignment routine; it has no fields and is never instantiated
 * here.
 */
public class EnemyTraitProcedureProcedure {
	/**
	 * Runs every trait check in turn against the same entity. The groups below are independent
	 * `if` blocks rather than `else if`, so adding a class to one group does not take it out of
	 * any other.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity gets no traits. `world` is only dereferenced after this guard, through
		// `MapVariables.get`, and only for the `act` and `challenge` checks.
		if (entity == null)
			return;
		// First of three "powerful" tiers. Each tier calls `m_128347_` with the key "powerful" and
		// a number: 2 here, then 3 and 4 below. A class is expected to sit in only one tier.
		if (entity instanceof CowEntity || entity instanceof EnemyPowerfulEntity || entity instanceof SkeletonEnemyEntity
				|| entity instanceof ZombieVillager2Entity || entity instanceof WarmCowEntity || entity instanceof CodEntity
				|| entity instanceof ColdCowEntity) {
			entity.getPersistentData().m_128347_("powerful", 2);
		}
		// Tier with value 3. It is checked after tier 2 and before tier 4, so a class placed in
		// two tiers gets both calls in that order.
		if (entity instanceof SheepEntity || entity instanceof EnemyPowerful2Entity || entity instanceof CreeperEnemyEntity
				|| entity instanceof PillagerEntity || entity instanceof CamelEntity || entity instanceof SalmonEntity
				|| entity instanceof GoatEntity) {
			entity.getPersistentData().m_128347_("powerful", 3);
		}
		// Tier with value 4, the last "powerful" call made in this method.
		if (entity instanceof SnowFoxEntity || entity instanceof VindicatorEntity || entity instanceof HuskEntity
				|| entity instanceof PufferfishEntity || entity instanceof EnemyPowerful3Entity) {
			entity.getPersistentData().m_128347_("powerful", 4);
		}
		// The range is exclusive at 900 and inclusive at 910. For example, `act` 905 takes this
		// branch, while `act` 900 or 911 falls to the `else`. `MapVariables.get(world)` is called
		// once for each bound.
		if ((CraftDefenseModVariables.MapVariables.get(world).act) > 900 && (CraftDefenseModVariables.MapVariables.get(world).act) <= 910) {
			// Inside the 901–910 range only `SkeletonHorseEntity` is given "boss". Every other
			// class in the `else` list gets no "boss" call at all while `act` is in that range.
			if (entity instanceof SkeletonHorseEntity) {
				entity.getPersistentData().m_128347_("boss", 1);
			}
		} else {
			// Outside the 901–910 range this list gets "boss" set to 1. `SkeletonHorseEntity` is
			// in it as well, so that class is a boss for every `act` value, while the rest are
			// bosses only outside the range.
			if (entity instanceof ZombieEntity || entity instanceof SkeletonEntity || entity instanceof SpiderEntity
					|| entity instanceof RabbitEntity || entity instanceof StrayEntity || entity instanceof LlamaBEntity
					|| entity instanceof PolarBearEntity || entity instanceof SnowGolemEntity || entity instanceof CaveSpiderEntity
					|| entity instanceof WitchEntity || entity instanceof ZombieHorseEntity || entity instanceof SkeletonHorseEntity
					|| entity instanceof ZombieVillagerEntity || entity instanceof SlimeEntity || entity instanceof AllayBossEntity
					|| entity instanceof EvokerBossEntity || entity instanceof IronGolemBossEntity || entity instanceof PillagerBossEntity
					|| entity instanceof RavagerBossEntity || entity instanceof VindicatorBossEntity || entity instanceof ArmadilloBossEntity
					|| entity instanceof CamelBossEntity || entity instanceof DonkeyBossEntity || entity instanceof HuskBossEntity
					|| entity instanceof ParchedBossEntity || entity instanceof DolphinBossEntity || entity instanceof DrownedBossEntity
					|| entity instanceof ElderGuardianBossEntity || entity instanceof GuardianBossEntity || entity instanceof PufferfishBossEntity
					|| entity instanceof CreeperEntity) {
				entity.getPersistentData().m_128347_("boss", 1);
			}
		}
		// The "aerial" flag is set with `m_128379_` and the value true, whatever the map variables
		// hold.
		if (entity instanceof ColdChickenEntity || entity instanceof EnemyAerialEntity || entity instanceof BatEntity
				|| entity instanceof VexEntity || entity instanceof WarmChickenEntity || entity instanceof AxolotlEntity
				|| entity instanceof ChickenEntity) {
			entity.getPersistentData().m_128379_("aerial", true);
		}
		// A second set of classes becomes "aerial" only when `challenge` equals exactly 3. For
		// example, a `PigEntity` is flagged when `challenge` is 3 but not when it is 2 or 4. The
		// `challenge` value is read before the class test, so `MapVariables.get` runs for every
		// non-null entity.
		if ((CraftDefenseModVariables.MapVariables.get(world).challenge) == 3
				&& (entity instanceof PigEntity || entity instanceof ColdPigEntity || entity instanceof ZombieEnemyEntity
						|| entity instanceof Witch2Entity || entity instanceof WarmPigEntity || entity instanceof TadpoleEntity)) {
			entity.getPersistentData().m_128379_("aerial", true);
		}
		// The "fast" flag depends on class alone.
		if (entity instanceof HorseEntity || entity instanceof EnemyFastEntity || entity instanceof SpiderEnemyEntity
				|| entity instanceof DonkeyEntity || entity instanceof LlamaEntity) {
			entity.getPersistentData().m_128379_("fast", true);
		}
		// Only `EnemyRegeneratorEntity` receives the "regen" flag.
		if (entity instanceof EnemyRegeneratorEntity) {
			entity.getPersistentData().m_128379_("regen", true);
		}
		// The "tank" flag depends on class alone. `RavagerEntity` is listed here, while
		// `RavagerBossEntity` appears only in the boss list.
		if (entity instanceof EnemyTankEntity || entity instanceof ArmadilloEntity || entity instanceof TurtleEntity
				|| entity instanceof RavagerEntity) {
			entity.getPersistentData().m_128379_("tank", true);
		}
		// The "cloner" flag goes to the slime enemy and its cloned form as well as to
		// `EvokerEntity`.
		if (entity instanceof SlimeEnemyEntity || entity instanceof EvokerEntity || entity instanceof SlimeClonedEntity) {
			entity.getPersistentData().m_128379_("cloner", true);
		}
	}
}

/*
 * Sells the unit whose screen the calling entity has open. It scans entities within 6 blocks of
 * (x, y, z) for the one whose m_20149_ equals the caller's "guiOpenedOf" string. Unless the map's
 * challenge value is 2, it lowers the caller's spawned counter for each unit type matched and
 * clears the unit's marker flags. It then discards entities whose "ownerUUID" names the unit,
 * discards the unit, and credits moneyIG with a rounded quarter of its "upCost". Each write to the
 * caller's player-variables capability is followed by syncPlayerVariables, so the updated values
 * are pushed out after every change.
 */
package net.welnevan.craft_defense.procedures;

import java.util.Comparator;
import java.util.List;

import net.welnevan.craft_defense.entity.AlexEntity;
import net.welnevan.craft_defense.entity.BlazeUnitEntity;
import net.welnevan.craft_defense.entity.BoggedUnitEntity;
import net.welnevan.craft_defense.entity.BreezeUnitEntity;
import net.welnevan.craft_defense.entity.CaveSpiderUnitEntity;
import net.welnevan.craft_defense.entity.ChargedCreeperUnitEntity;
import net.welnevan.craft_defense.entity.CreeperUnitEntity;
import net.welnevan.craft_defense.entity.EndermanUnitEntity;
import net.welnevan.craft_defense.entity.HuskUnitEntity;
import net.welnevan.craft_defense.entity.IronGolemUnitEntity;
import net.welnevan.craft_defense.entity.MagmaCubeUnitEntity;
import net.welnevan.craft_defense.entity.PiglinUnitEntity;
import net.welnevan.craft_defense.entity.PillagerUnitEntity;
import net.welnevan.craft_defense.entity.PolarBearUnitEntity;
import net.welnevan.craft_defense.entity.PufferfishUnitEntity;
import net.welnevan.craft_defense.entity.RavagerUnitEntity;
import net.welnevan.craft_defense.entity.SkeletonUnitEntity;
import net.welnevan.craft_defense.entity.SlimeUnitEntity;
import net.welnevan.craft_defense.entity.SnowGolemUnitEntity;
import net.welnevan.craft_defense.entity.SpiderUnitEntity;
import net.welnevan.craft_defense.entity.SteveEntity;
import net.welnevan.craft_defense.entity.StrayUnitEntity;
import net.welnevan.craft_defense.entity.VillagerUnitEntity;
import net.welnevan.craft_defense.entity.WitchUnitEntity;
import net.welnevan.craft_defense.entity.WolfUnitEntity;
import net.welnevan.craft_defense.entity.ZombieUnitEntity;
import net.welnevan.craft_defense.entity.ZombifiedPiglinUnitEntity;
import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Stateless holder for the execute entry point; all state it touches lives in the world, the
 * unit's persistent data and the caller's capability.
 */
public class SellUnitPProcedure {
	/**
	 * The entity argument is the seller, whose persistent data and capability are read and
	 * written; x, y, z only set the centre of both entity scans, so the unit must lie within the
	 * 6-block box around that point to be found.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// With no seller there is no "guiOpenedOf" key to match and no capability to refund into,
		// so nothing happens.
		if (entity == null)
			return;
		// Stays null unless a match is found outside challenge 2, and everything after the scan is
		// gated on it being non-null.
		Entity entidade = null;
		{
			// A zero-size box at the centre is grown by 6 in each direction, giving a 12-block
			// cube around the point.
			Vec3 _center = new Vec3(x, y, z);
			// Every entity in the cube passes the predicate; the list is then ordered by m_20238_
			// against the centre, ascending.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6), e -> true).stream()
					.sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).toList();
			// The loop has no break, so if several entities matched, the last one in sorted order
			// would be the one kept.
			for (Entity entityiterator : _entfound) {
				// Matches by string equality between the seller's stored "guiOpenedOf" value and
				// the candidate's m_20149_ result.
				if (entity.getPersistentData().m_128461_("guiOpenedOf").equals(entityiterator.m_20149_())) {
					// Challenge 2 blocks selling: entidade is never set, so the whole sale below
					// is skipped.
					if (CraftDefenseModVariables.MapVariables.get(world).challenge != 2) {
						// Only Player sellers get m_6915_ called; other entity types still proceed
						// to the sale.
						if (entity instanceof Player _player)
							_player.m_6915_();
						entidade = entityiterator;
					} else {
						// The message is sent only when the player's m_9236_ reports false for
						// m_5776_, so it is shown once from that side rather than from both.
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00a7cERROR: You can not sell a unit in this challenge!"), false);
					}
				}
			}
		}
		// Requires both a matched unit and a passing m_6084_ check before any counter, removal or
		// refund happens.
		if (entidade != null && entidade.m_6084_()) {
			// Each type test is a separate if rather than an else-if, so a unit that is an
			// instance of more than one listed class decrements every matching counter.
			if (entidade instanceof SteveEntity) {
				// The new value is computed outside the lambda because a captured local must be
				// effectively final. If the capability is absent, orElse reads from a fresh
				// PlayerVariables, but ifPresent then skips the write, so nothing changes.
				double _setval = (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CraftDefenseModVariables.PlayerVariables())).steve_spawned - 1;
				// Example: steve_spawned 3 becomes 2. The decrement is not clamped, so a counter
				// already at 0 becomes -1.
				entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.steve_spawned = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entidade instanceof AlexEntity) {
				double _setval = (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CraftDefenseModVariables.PlayerVariables())).alex_spawned - 1;
				entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.alex_spawned = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entidade instanceof CreeperUnitEntity) {
				double _setval = (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CraftDefenseModVariables.PlayerVariables())).creeper_spawned - 1;
				entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.creeper_spawned = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entidade instanceof SkeletonUnitEntity) {
				double _setval = (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CraftDefenseModVariables.PlayerVariables())).skeleton_spawned - 1;
				entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skeleton_spawned = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entidade instanceof SlimeUnitEntity) {
				double _setval = (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CraftDefenseModVariables.PlayerVariables())).slime_spawned - 1;
				entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.slime_spawned = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entidade instanceof SpiderUnitEntity) {
				double _setval = (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CraftDefenseModVariables.PlayerVariables())).spider_spawned - 1;
				entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.spider_spawned = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entidade instanceof VillagerUnitEntity) {
				double _setval = (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CraftDefenseModVariables.PlayerVariables())).villager_spawned - 1;
				entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.villager_spawned = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entidade instanceof WitchUnitEntity) {
				double _setval = (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CraftDefenseModVariables.PlayerVariables())).witch_spawned - 1;
				entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.witch_spawned = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entidade instanceof ZombieUnitEntity) {
				double _setval = (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CraftDefenseModVariables.PlayerVariables())).zombie_spawned - 1;
				entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.zombie_spawned = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entidade instanceof CaveSpiderUnitEntity) {
				double _setval = (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CraftDefenseModVariables.PlayerVariables())).cavespider_spawned - 1;
				entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.cavespider_spawned = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entidade instanceof StrayUnitEntity) {
				double _setval = (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CraftDefenseModVariables.PlayerVariables())).stray_spawned - 1;
				entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stray_spawned = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entidade instanceof ZombifiedPiglinUnitEntity) {
				double _setval = (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CraftDefenseModVariables.PlayerVariables())).zombiepig_spawned - 1;
				entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.zombiepig_spawned = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entidade instanceof PiglinUnitEntity) {
				double _setval = (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CraftDefenseModVariables.PlayerVariables())).piglin_spawned - 1;
				entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.piglin_spawned = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entidade instanceof PufferfishUnitEntity) {
				double _setval = (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CraftDefenseModVariables.PlayerVariables())).puffer_fish_spawned - 1;
				entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.puffer_fish_spawned = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entidade instanceof IronGolemUnitEntity) {
				double _setval = (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CraftDefenseModVariables.PlayerVariables())).iron_golem_spawned - 1;
				entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.iron_golem_spawned = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entidade instanceof SnowGolemUnitEntity) {
				double _setval = (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CraftDefenseModVariables.PlayerVariables())).snowgolem_spawned - 1;
				entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.snowgolem_spawned = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entidade instanceof HuskUnitEntity) {
				double _setval = (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CraftDefenseModVariables.PlayerVariables())).husk_spawned - 1;
				entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.husk_spawned = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entidade instanceof MagmaCubeUnitEntity) {
				double _setval = (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CraftDefenseModVariables.PlayerVariables())).magmacube_spawned - 1;
				entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.magmacube_spawned = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entidade instanceof PolarBearUnitEntity) {
				double _setval = (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CraftDefenseModVariables.PlayerVariables())).polarbear_spawned - 1;
				entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.polarbear_spawned = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Checked independently of CreeperUnitEntity above, so the two counters are handled by
			// separate tests.
			if (entidade instanceof ChargedCreeperUnitEntity) {
				double _setval = (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CraftDefenseModVariables.PlayerVariables())).charged_creeper_spawned - 1;
				entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.charged_creeper_spawned = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entidade instanceof RavagerUnitEntity) {
				double _setval = (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CraftDefenseModVariables.PlayerVariables())).ravager_spawned - 1;
				entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ravager_spawned = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entidade instanceof EndermanUnitEntity) {
				double _setval = (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CraftDefenseModVariables.PlayerVariables())).enderman_spawned - 1;
				entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.enderman_spawned = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entidade instanceof BreezeUnitEntity) {
				double _setval = (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CraftDefenseModVariables.PlayerVariables())).breeze_spawned - 1;
				entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.breeze_spawned = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entidade instanceof WolfUnitEntity) {
				double _setval = (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CraftDefenseModVariables.PlayerVariables())).wolf_spawned - 1;
				entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.wolf_spawned = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entidade instanceof PillagerUnitEntity) {
				double _setval = (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CraftDefenseModVariables.PlayerVariables())).pillager_spawned - 1;
				entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.pillager_spawned = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entidade instanceof BlazeUnitEntity) {
				double _setval = (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CraftDefenseModVariables.PlayerVariables())).blaze_spawned - 1;
				entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.blaze_spawned = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entidade instanceof BoggedUnitEntity) {
				double _setval = (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CraftDefenseModVariables.PlayerVariables())).bogged_spawned - 1;
				entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.bogged_spawned = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Both marker flags are set to false on the unit before it is removed below.
			entidade.getPersistentData().m_128379_("hasAoeMarker", false);
			entidade.getPersistentData().m_128379_("hasRangeMarker", false);
			// remove nearby entities owned by the sold unit
			{
				// Repeats the same 12-block cube and distance ordering as the first scan, around
				// the same centre.
				Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6), e -> true).stream()
						.sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Selects entities whose stored "ownerUUID" string equals the sold unit's
					// m_20149_.
					if (entityiterator.getPersistentData().m_128461_("ownerUUID").equals(entidade.m_20149_())) {
						// Removal via m_146870_ is done only where m_5776_ is false, so this step
						// has no effect when it runs on the other side.
						if (!entityiterator.m_9236_().m_5776_()) {
							entityiterator.m_146870_();
						}
					}
				}
			}
			// The unit is discarded under the same m_5776_ condition, after its owned entities,
			// and its persistent data is still read from this reference for the refund below.
			if (!entidade.m_9236_().m_5776_()) {
				entidade.m_146870_();
			}
			// refund a quarter of the unit's upgrade cost
			double _setval = (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CraftDefenseModVariables.PlayerVariables())).moneyIG + Math.round(entidade.getPersistentData().m_128459_("upCost") / 4);
			// Math.round applies to upCost divided by 4 in floating point, rounding half up. For
			// example, upCost 150 gives 37.5, which credits 38, and upCost 10 gives 2.5, which
			// credits 3. As with the counters, the write and sync happen only if the seller has
			// the capability.
			entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.moneyIG = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}

/*
 * Summons one extra enemy when the shared MapVariables show act 901 and exactly one enemy slot is
 * left. The enemy is chosen by the current wave. Waves 1 to 15 are checked in turn, and a fixed
 * mod entity type is summoned at the caller's position for the matching wave. The spawned-enemy
 * counter is then advanced and synced, so that wave's block stops matching until spawnedEnemies or
 * enemyCount changes elsewhere. With any other act, or a wave outside 1 to 15, the call changes
 * nothing.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.init.CraftDefenseModEntities;
import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

public class BossRush1Procedure {
	/**
	 * x, y and z are turned into a BlockPos by BlockPos.m_274561_ before spawning. The same
	 * position is used for every wave.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// act is a double compared for exact equality with 901.0, so a value such as 901.5 skips
		// every block below.
		if (CraftDefenseModVariables.MapVariables.get(world).act == 901.0) {
			// Only the last slot triggers a spawn. With enemyCount 10, the block fires when
			// spawnedEnemies is exactly 9.0, not at 8.0 or 10.0. MapVariables.get is called again
			// for each field, so every test reads the currently stored values.
			if ((CraftDefenseModVariables.MapVariables.get(world).wave == 1.0 && CraftDefenseModVariables.MapVariables.get(world).spawnedEnemies == CraftDefenseModVariables.MapVariables.get(world).enemyCount - 1)) {
				// Summoning happens only on a ServerLevel. On any other LevelAccessor nothing
				// spawns, but the counter below is still incremented and synced.
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = CraftDefenseModEntities.ZOMBIE.get().m_262496_(_level, (BlockPos.m_274561_(x, y, z)), MobSpawnType.MOB_SUMMONED);
					// m_262496_ can return null, so the call on the new entity is guarded while
					// the counter update still runs.
					if (entityToSpawn != null) {
						// The argument is m_188501_() from world.m_213780_() multiplied by 360F.
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					}
				}
				// Raising the counter to enemyCount makes the enemyCount - 1 test false on later
				// calls. For example, 9.0 becomes 10.0 with enemyCount 10, so the same wave cannot
				// summon its extra enemy twice.
				CraftDefenseModVariables.MapVariables.get(world).spawnedEnemies = CraftDefenseModVariables.MapVariables.get(world).spawnedEnemies + 1.0;
				// syncData comes after the increment so that the raised count is what gets synced.
				// Calling it earlier would send the old value.
				CraftDefenseModVariables.MapVariables.get(world).syncData(world);
			}
			// The wave blocks are separate ifs, not else-ifs. Because none of them changes wave
			// and each tests a different wave number, at most one block fires per call.
			if ((CraftDefenseModVariables.MapVariables.get(world).wave == 2.0 && CraftDefenseModVariables.MapVariables.get(world).spawnedEnemies == CraftDefenseModVariables.MapVariables.get(world).enemyCount - 1)) {
				if (world instanceof ServerLevel _level) {
					// Wave 2 summons SKELETON, with the same order of spawn, null check, increment
					// and sync as wave 1.
					Entity entityToSpawn = CraftDefenseModEntities.SKELETON.get().m_262496_(_level, (BlockPos.m_274561_(x, y, z)), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					}
				}
				CraftDefenseModVariables.MapVariables.get(world).spawnedEnemies = CraftDefenseModVariables.MapVariables.get(world).spawnedEnemies + 1.0;
				CraftDefenseModVariables.MapVariables.get(world).syncData(world);
			}
			// Wave 3 follows the same pattern with SPIDER. Its counter update also sits outside
			// the ServerLevel check.
			if ((CraftDefenseModVariables.MapVariables.get(world).wave == 3.0 && CraftDefenseModVariables.MapVariables.get(world).spawnedEnemies == CraftDefenseModVariables.MapVariables.get(world).enemyCount - 1)) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = CraftDefenseModEntities.SPIDER.get().m_262496_(_level, (BlockPos.m_274561_(x, y, z)), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					}
				}
				CraftDefenseModVariables.MapVariables.get(world).spawnedEnemies = CraftDefenseModVariables.MapVariables.get(world).spawnedEnemies + 1.0;
				CraftDefenseModVariables.MapVariables.get(world).syncData(world);
			}
			// For wave 4 the slot test still needs spawnedEnemies to equal enemyCount - 1 exactly.
			// If the counter has already passed that value, this block is skipped and nothing is
			// summoned.
			if ((CraftDefenseModVariables.MapVariables.get(world).wave == 4.0 && CraftDefenseModVariables.MapVariables.get(world).spawnedEnemies == CraftDefenseModVariables.MapVariables.get(world).enemyCount - 1)) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = CraftDefenseModEntities.CREEPER.get().m_262496_(_level, (BlockPos.m_274561_(x, y, z)), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					}
				}
				CraftDefenseModVariables.MapVariables.get(world).spawnedEnemies = CraftDefenseModVariables.MapVariables.get(world).spawnedEnemies + 1.0;
				CraftDefenseModVariables.MapVariables.get(world).syncData(world);
			}
			if ((CraftDefenseModVariables.MapVariables.get(world).wave == 5.0 && CraftDefenseModVariables.MapVariables.get(world).spawnedEnemies == CraftDefenseModVariables.MapVariables.get(world).enemyCount - 1)) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = CraftDefenseModEntities.SLIME.get().m_262496_(_level, (BlockPos.m_274561_(x, y, z)), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					}
				}
				CraftDefenseModVariables.MapVariables.get(world).spawnedEnemies = CraftDefenseModVariables.MapVariables.get(world).spawnedEnemies + 1.0;
				CraftDefenseModVariables.MapVariables.get(world).syncData(world);
			}
			// Wave 6 summons RABBIT at the same block position as every other wave.
			if ((CraftDefenseModVariables.MapVariables.get(world).wave == 6.0 && CraftDefenseModVariables.MapVariables.get(world).spawnedEnemies == CraftDefenseModVariables.MapVariables.get(world).enemyCount - 1)) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = CraftDefenseModEntities.RABBIT.get().m_262496_(_level, (BlockPos.m_274561_(x, y, z)), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					}
				}
				CraftDefenseModVariables.MapVariables.get(world).spawnedEnemies = CraftDefenseModVariables.MapVariables.get(world).spawnedEnemies + 1.0;
				CraftDefenseModVariables.MapVariables.get(world).syncData(world);
			}
			if ((CraftDefenseModVariables.MapVariables.get(world).wave == 7.0 && CraftDefenseModVariables.MapVariables.get(world).spawnedEnemies == CraftDefenseModVariables.MapVariables.get(world).enemyCount - 1)) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = CraftDefenseModEntities.LLAMA_B.get().m_262496_(_level, (BlockPos.m_274561_(x, y, z)), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					}
				}
				CraftDefenseModVariables.MapVariables.get(world).spawnedEnemies = CraftDefenseModVariables.MapVariables.get(world).spawnedEnemies + 1.0;
				CraftDefenseModVariables.MapVariables.get(world).syncData(world);
			}
			// Wave 8 uses STRAY. As in every block, the counter increment does not depend on
			// whether the spawn returned an entity.
			if ((CraftDefenseModVariables.MapVariables.get(world).wave == 8.0 && CraftDefenseModVariables.MapVariables.get(world).spawnedEnemies == CraftDefenseModVariables.MapVariables.get(world).enemyCount - 1)) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = CraftDefenseModEntities.STRAY.get().m_262496_(_level, (BlockPos.m_274561_(x, y, z)), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					}
				}
				CraftDefenseModVariables.MapVariables.get(world).spawnedEnemies = CraftDefenseModVariables.MapVariables.get(world).spawnedEnemies + 1.0;
				CraftDefenseModVariables.MapVariables.get(world).syncData(world);
			}
			if ((CraftDefenseModVariables.MapVariables.get(world).wave == 9.0 && CraftDefenseModVariables.MapVariables.get(world).spawnedEnemies == CraftDefenseModVariables.MapVariables.get(world).enemyCount - 1)) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = CraftDefenseModEntities.POLAR_BEAR.get().m_262496_(_level, (BlockPos.m_274561_(x, y, z)), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					}
				}
				CraftDefenseModVariables.MapVariables.get(world).spawnedEnemies = CraftDefenseModVariables.MapVariables.get(world).spawnedEnemies + 1.0;
				CraftDefenseModVariables.MapVariables.get(world).syncData(world);
			}
			// Wave 10 summons SNOW_GOLEM, reading MapVariables again rather than reusing values
			// from the earlier checks.
			if ((CraftDefenseModVariables.MapVariables.get(world).wave == 10.0 && CraftDefenseModVariables.MapVariables.get(world).spawnedEnemies == CraftDefenseModVariables.MapVariables.get(world).enemyCount - 1)) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = CraftDefenseModEntities.SNOW_GOLEM.get().m_262496_(_level, (BlockPos.m_274561_(x, y, z)), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					}
				}
				CraftDefenseModVariables.MapVariables.get(world).spawnedEnemies = CraftDefenseModVariables.MapVariables.get(world).spawnedEnemies + 1.0;
				CraftDefenseModVariables.MapVariables.get(world).syncData(world);
			}
			if ((CraftDefenseModVariables.MapVariables.get(world).wave == 11.0 && CraftDefenseModVariables.MapVariables.get(world).spawnedEnemies == CraftDefenseModVariables.MapVariables.get(world).enemyCount - 1)) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = CraftDefenseModEntities.WITCH.get().m_262496_(_level, (BlockPos.m_274561_(x, y, z)), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					}
				}
				CraftDefenseModVariables.MapVariables.get(world).spawnedEnemies = CraftDefenseModVariables.MapVariables.get(world).spawnedEnemies + 1.0;
				CraftDefenseModVariables.MapVariables.get(world).syncData(world);
			}
			if ((CraftDefenseModVariables.MapVariables.get(world).wave == 12.0 && CraftDefenseModVariables.MapVariables.get(world).spawnedEnemies == CraftDefenseModVariables.MapVariables.get(world).enemyCount - 1)) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = CraftDefenseModEntities.ZOMBIE_VILLAGER.get().m_262496_(_level, (BlockPos.m_274561_(x, y, z)), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					}
				}
				CraftDefenseModVariables.MapVariables.get(world).spawnedEnemies = CraftDefenseModVariables.MapVariables.get(world).spawnedEnemies + 1.0;
				CraftDefenseModVariables.MapVariables.get(world).syncData(world);
			}
			// Wave 13 uses CAVE_SPIDER in the same one-spawn-per-last-slot pattern.
			if ((CraftDefenseModVariables.MapVariables.get(world).wave == 13.0 && CraftDefenseModVariables.MapVariables.get(world).spawnedEnemies == CraftDefenseModVariables.MapVariables.get(world).enemyCount - 1)) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = CraftDefenseModEntities.CAVE_SPIDER.get().m_262496_(_level, (BlockPos.m_274561_(x, y, z)), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					}
				}
				CraftDefenseModVariables.MapVariables.get(world).spawnedEnemies = CraftDefenseModVariables.MapVariables.get(world).spawnedEnemies + 1.0;
				CraftDefenseModVariables.MapVariables.get(world).syncData(world);
			}
			if ((CraftDefenseModVariables.MapVariables.get(world).wave == 14.0 && CraftDefenseModVariables.MapVariables.get(world).spawnedEnemies == CraftDefenseModVariables.MapVariables.get(world).enemyCount - 1)) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = CraftDefenseModEntities.ZOMBIE_HORSE.get().m_262496_(_level, (BlockPos.m_274561_(x, y, z)), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					}
				}
				CraftDefenseModVariables.MapVariables.get(world).spawnedEnemies = CraftDefenseModVariables.MapVariables.get(world).spawnedEnemies + 1.0;
				CraftDefenseModVariables.MapVariables.get(world).syncData(world);
			}
			// Wave 15 is the highest wave handled. For wave 0 or wave 16 and above, no block
			// matches and spawnedEnemies is left unchanged.
			if ((CraftDefenseModVariables.MapVariables.get(world).wave == 15.0 && CraftDefenseModVariables.MapVariables.get(world).spawnedEnemies == CraftDefenseModVariables.MapVariables.get(world).enemyCount - 1)) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = CraftDefenseModEntities.SKELETON_HORSE.get().m_262496_(_level, (BlockPos.m_274561_(x, y, z)), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					}
				}
				CraftDefenseModVariables.MapVariables.get(world).spawnedEnemies = CraftDefenseModVariables.MapVariables.get(world).spawnedEnemies + 1.0;
				CraftDefenseModVariables.MapVariables.get(world).syncData(world);
			}
		}
	}
}

/*
 * Turns the map variables into enemy spawns at one start tower. Each call first opens wave 1 if
 * the game has started at wave 0. Then, when every spawning condition holds, it advances the
 * tower's own cooldown by gameSpeed; on reaching 40 it picks a type with boss or waveEnemy, spawns
 * it at the tower block position and counts it in spawnedEnemies. Both helpers turn the act number
 * into an entity type: boss by splitting acts into groups of five, waveEnemy by act ranges. Every
 * change to the map variables is followed by syncData.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.init.CraftDefenseModEntities;
import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * Wave spawner of the start tower at x, y, z (every tick). Once the raid has started it opens wave
 * 1; then, while spawnEnemies is set and disableEnemiesSpawning is not (act 901 is BossRush1's),
 * it brings one enemy of the act every 40 ticks (fewer at a higher gameSpeed) until spawnedEnemies
 * reaches enemyCount. The last slot of wave 15 of a story act is the act's boss. The tick count
 * is kept in the tower block entity's "spawnCooldown".
 */
public class WaveSpawnerProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The first wave opens only from 0, so later waves are not reset; the spawn gate below is
		// checked in the same call and can spawn right away.
		if (CraftDefenseModVariables.MapVariables.get(world).gameStart && CraftDefenseModVariables.MapVariables.get(world).wave == 0) {
			CraftDefenseModVariables.MapVariables.get(world).wave = 1;
			CraftDefenseModVariables.MapVariables.get(world).syncData(world);
		}
		// When any of these conditions fails, the tower's spawnCooldown is left untouched, so its
		// count carries over until spawning resumes.
		if (CraftDefenseModVariables.MapVariables.get(world).act != 901 && CraftDefenseModVariables.MapVariables.get(world).spawnEnemies
				&& !CraftDefenseModVariables.MapVariables.get(world).disableEnemiesSpawning && CraftDefenseModVariables.MapVariables.get(world).gameStart
				&& CraftDefenseModVariables.MapVariables.get(world).wave >= 1
				&& CraftDefenseModVariables.MapVariables.get(world).spawnedEnemies < CraftDefenseModVariables.MapVariables.get(world).enemyCount) {
			// The count lives on the tower's block entity, so each start tower keeps its own;
			// without a block entity nothing is counted.
			BlockEntity tower = world.m_7702_(BlockPos.m_274561_(x, y, z));
			if (tower == null)
				return;
			// At gameSpeed 2 the count reaches 40 after 20 calls, and at 1.5 after 27 (40.5); the
			// overshoot is dropped by the reset to 0.
			double cooldown = tower.getPersistentData().m_128459_("spawnCooldown") + CraftDefenseModVariables.MapVariables.get(world).gameSpeed;
			if (cooldown >= 40) {
				cooldown = 0;
				double act = CraftDefenseModVariables.MapVariables.get(world).act;
				// This holds only for story acts 1 to 30, on wave 15 or later, and only for the
				// last enemy: with an enemyCount of 20, the boss comes when spawnedEnemies is 19.
				boolean bossSlot = act >= 1 && act <= 30 && CraftDefenseModVariables.MapVariables.get(world).wave >= 15
						&& CraftDefenseModVariables.MapVariables.get(world).spawnedEnemies == CraftDefenseModVariables.MapVariables.get(world).enemyCount - 1;
				EntityType<?> type = bossSlot ? boss(act) : waveEnemy(act);
				// Spawning needs a ServerLevel; the enemy appears at the tower's block position.
				if (world instanceof ServerLevel _level)
					type.m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
				// Counting this spawn moves spawnedEnemies toward enemyCount, where the gate stops
				// further spawns; syncData pushes the new count.
				CraftDefenseModVariables.MapVariables.get(world).spawnedEnemies = CraftDefenseModVariables.MapVariables.get(world).spawnedEnemies + 1;
				CraftDefenseModVariables.MapVariables.get(world).syncData(world);
			}
			// Stores either the advanced count, or 0 after a spawn.
			tower.getPersistentData().m_128347_("spawnCooldown", cooldown);
		}
	}

	/** The n-th boss of the act's world for act n of that world (acts 1..30). */
	private static EntityType<?> boss(double act) {
		// Integer division groups the acts by five: act 12 gives (11 / 5) = 2, which selects the
		// third array, and n = 11 % 5 = 1, its second entry.
		int world = (int) ((act - 1) / 5);
		int n = (int) ((act - 1) % 5);
		EntityType<?>[] bosses;
		// Acts 26 to 30 give group 5 and fall to the last branch, so for any act from 1 to 30 the
		// index n stays in 0..4.
		if (world == 0)
			bosses = new EntityType<?>[]{CraftDefenseModEntities.ZOMBIE.get(), CraftDefenseModEntities.SKELETON.get(), CraftDefenseModEntities.SPIDER.get(), CraftDefenseModEntities.CREEPER.get(),
					CraftDefenseModEntities.SLIME.get()};
		else if (world == 1)
			bosses = new EntityType<?>[]{CraftDefenseModEntities.RABBIT.get(), CraftDefenseModEntities.LLAMA_B.get(), CraftDefenseModEntities.STRAY.get(), CraftDefenseModEntities.POLAR_BEAR.get(),
					CraftDefenseModEntities.SNOW_GOLEM.get()};
		else if (world == 2)
			bosses = new EntityType<?>[]{CraftDefenseModEntities.WITCH.get(), CraftDefenseModEntities.ZOMBIE_VILLAGER.get(), CraftDefenseModEntities.CAVE_SPIDER.get(),
					CraftDefenseModEntities.ZOMBIE_HORSE.get(), CraftDefenseModEntities.SKELETON_HORSE.get()};
		else if (world == 3)
			bosses = new EntityType<?>[]{CraftDefenseModEntities.PILLAGER_BOSS.get(), CraftDefenseModEntities.VINDICATOR_BOSS.get(), CraftDefenseModEntities.EVOKER_BOSS.get(),
					CraftDefenseModEntities.RAVAGER_BOSS.get(), CraftDefenseModEntities.IRON_GOLEM_BOSS.get()};
		else if (world == 4)
			bosses = new EntityType<?>[]{CraftDefenseModEntities.DONKEY_BOSS.get(), CraftDefenseModEntities.CAMEL_BOSS.get(), CraftDefenseModEntities.HUSK_BOSS.get(),
					CraftDefenseModEntities.ARMADILLO_BOSS.get(), CraftDefenseModEntities.PARCHED_BOSS.get()};
		else
			bosses = new EntityType<?>[]{CraftDefenseModEntities.PUFFERFISH_BOSS.get(), CraftDefenseModEntities.DOLPHIN_BOSS.get(), CraftDefenseModEntities.DROWNED_BOSS.get(),
					CraftDefenseModEntities.GUARDIAN_BOSS.get(), CraftDefenseModEntities.ELDER_GUARDIAN_BOSS.get()};
		return bosses[n];
	}

	/** A random wave enemy of the act's world; act 1000 brings the infinity enemies, any other act the Plains ones. */
	private static EntityType<?> waveEnemy(double act) {
		EntityType<?>[] enemies;
		// The ranges are closed at the top, so act 10 still uses the second list and act 11 the
		// third.
		if (act == 1000)
			enemies = new EntityType<?>[]{CraftDefenseModEntities.ENEMY.get(), CraftDefenseModEntities.ENEMY_POWERFUL.get(), CraftDefenseModEntities.ENEMY_POWERFUL_2.get(),
					CraftDefenseModEntities.ENEMY_POWERFUL_3.get(), CraftDefenseModEntities.ENEMY_AERIAL.get(), CraftDefenseModEntities.ENEMY_FAST.get(), CraftDefenseModEntities.ENEMY_TANK.get(),
					CraftDefenseModEntities.ENEMY_REGENERATOR.get()};
		else if (act > 5 && act <= 10)
			enemies = new EntityType<?>[]{CraftDefenseModEntities.COLD_PIG.get(), CraftDefenseModEntities.COLD_COW.get(), CraftDefenseModEntities.COLD_CHICKEN.get(), CraftDefenseModEntities.GOAT.get(),
					CraftDefenseModEntities.LLAMA_BOSS.get(), CraftDefenseModEntities.SNOW_FOX.get()};
		else if (act > 10 && act <= 15)
			enemies = new EntityType<?>[]{CraftDefenseModEntities.ZOMBIE_ENEMY.get(), CraftDefenseModEntities.SKELETON_ENEMY.get(), CraftDefenseModEntities.SPIDER_ENEMY.get(),
					CraftDefenseModEntities.CREEPER_ENEMY.get(), CraftDefenseModEntities.BAT.get(), CraftDefenseModEntities.SLIME_ENEMY.get()};
		else if (act > 15 && act <= 20)
			enemies = new EntityType<?>[]{CraftDefenseModEntities.WITCH_2.get(), CraftDefenseModEntities.ZOMBIE_VILLAGER_2.get(), CraftDefenseModEntities.VEX.get(), CraftDefenseModEntities.PILLAGER.get(),
					CraftDefenseModEntities.VINDICATOR.get(), CraftDefenseModEntities.EVOKER.get(), CraftDefenseModEntities.RAVAGER.get()};
		else if (act > 20 && act <= 25)
			enemies = new EntityType<?>[]{CraftDefenseModEntities.WARM_PIG.get(), CraftDefenseModEntities.WARM_COW.get(), CraftDefenseModEntities.WARM_CHICKEN.get(), CraftDefenseModEntities.CAMEL.get(),
					CraftDefenseModEntities.DONKEY.get(), CraftDefenseModEntities.HUSK.get(), CraftDefenseModEntities.ARMADILLO.get()};
		else if (act > 25 && act <= 30)
			enemies = new EntityType<?>[]{CraftDefenseModEntities.TADPOLE.get(), CraftDefenseModEntities.SALMON.get(), CraftDefenseModEntities.AXOLOTL.get(), CraftDefenseModEntities.COD.get(),
					CraftDefenseModEntities.TURTLE.get(), CraftDefenseModEntities.PUFFERFISH.get()};
		else
			enemies = new EntityType<?>[]{CraftDefenseModEntities.PIG.get(), CraftDefenseModEntities.COW.get(), CraftDefenseModEntities.CHICKEN.get(), CraftDefenseModEntities.SHEEP.get(),
					CraftDefenseModEntities.HORSE.get()};
		// Both bounds are inclusive, so every entry in the array can be picked, each with equal
		// chance.
		return enemies[Mth.m_216271_(RandomSource.m_216327_(), 0, enemies.length - 1)];
	}
}

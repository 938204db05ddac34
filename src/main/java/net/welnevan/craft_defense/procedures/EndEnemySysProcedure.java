package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.init.CraftDefenseModBlocks;
import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * An enemy that reaches the end tower (standing on it, in it or beside it) costs one shield point
 * and leaves the map; the third point loses the raid.
 */
public class EndEnemySysProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only the server counts, so each leak is added once.
		if (world.m_5776_())
			return;
		boolean atEnd = false;
		// This checks 10 positions: the enemy's block and its four horizontal neighbours, at its
		// own height and one block below.
		for (int dy = -1; dy <= 0; dy++) {
			for (int d = 0; d < 5; d++) {
				int dx = d == 1 ? 1 : d == 2 ? -1 : 0;
				int dz = d == 3 ? 1 : d == 4 ? -1 : 0;
				if (world.m_8055_(BlockPos.m_274561_(x + dx, y + dy, z + dz)).m_60734_() == CraftDefenseModBlocks.END_TOWER.get())
					atEnd = true;
			}
		}
		if (atEnd) {
			CraftDefenseModVariables.MapVariables.get(world).shield = CraftDefenseModVariables.MapVariables.get(world).shield + 1;
			CraftDefenseModVariables.MapVariables.get(world).syncData(world);
			// The leaked enemy counts like a killed one, so the wave can still end.
			CraftDefenseModVariables.MapVariables.get(world).enemiesKilled = CraftDefenseModVariables.MapVariables.get(world).enemiesKilled + 1;
			CraftDefenseModVariables.MapVariables.get(world).syncData(world);
			CraftDefenseModVariables.MapVariables.get(world).aliveEnemies = CraftDefenseModVariables.MapVariables.get(world).aliveEnemies - 1;
			CraftDefenseModVariables.MapVariables.get(world).syncData(world);
			// A leak before gameStart raises shield but cannot lose the raid.
			if (CraftDefenseModVariables.MapVariables.get(world).shield >= 3 && CraftDefenseModVariables.MapVariables.get(world).gameStart) {
				CraftDefenseModVariables.MapVariables.get(world).gameLost = true;
				CraftDefenseModVariables.MapVariables.get(world).syncData(world);
			}
			// The entity is removed only after the counters are updated.
			entity.m_146870_();
		}
	}
}

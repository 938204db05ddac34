/*
 * Lowers the shared numberOfUnitMachines map count by one and syncs the map variables; no lower
 * bound is applied, so a count of 0 becomes -1.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class UnitMachineBlockDestroyedByPlayerProcedure {
	public static void execute(LevelAccessor world) {
		{
			final LevelAccessor _level = world;
			CraftDefenseModVariables.MapVariables.get(_level).numberOfUnitMachines = CraftDefenseModVariables.MapVariables.get(_level).numberOfUnitMachines - 1;
			CraftDefenseModVariables.MapVariables.get(_level).syncData(_level);
		}
	}
}

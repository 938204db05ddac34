/*
 * Lets an entity holding permission level 1 or higher switch on the world-wide "unitReward" flag
 * and push the changed map variables out through syncData; otherwise it does nothing.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class UpUnitProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// requires permission level 1
		if (entity.m_20310_(1)) {
			{
				CraftDefenseModVariables.MapVariables.get(world).unitReward = true;
				CraftDefenseModVariables.MapVariables.get(world).syncData(world);
			}
		}
	}
}

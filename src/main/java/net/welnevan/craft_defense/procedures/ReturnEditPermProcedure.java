/*
 * Grants edit permission only to the entity whose m_5446_().getString() equals the ownerOfRaid
 * value claimed in QueueOnTickUpdateProcedure. A null entity gets false.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ReturnEditPermProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		if (CraftDefenseModVariables.MapVariables.get(world).ownerOfRaid.equals(entity.m_5446_().getString())) {
			return true;
		}
		return false;
	}
}

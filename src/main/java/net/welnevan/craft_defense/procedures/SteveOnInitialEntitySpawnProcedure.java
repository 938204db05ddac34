/*
 * When a unit spawns, copies its unitLevel value into clientLevel in its persistent data and
 * starts the "spawn" animation on whichever of the seven unit entity classes it belongs to. Other
 * entities get only the copy.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.entity.AlexEntity;
import net.welnevan.craft_defense.entity.CreeperUnitEntity;
import net.welnevan.craft_defense.entity.IronGolemUnitEntity;
import net.welnevan.craft_defense.entity.SkeletonUnitEntity;
import net.welnevan.craft_defense.entity.SnowGolemUnitEntity;
import net.welnevan.craft_defense.entity.SteveEntity;
import net.welnevan.craft_defense.entity.ZombieUnitEntity;
import net.minecraft.world.entity.Entity;

public class SteveOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The copy runs before any type check, so it happens for every entity passed in.
		entity.getPersistentData().m_128347_("clientLevel", (entity.getPersistentData().m_128459_("unitLevel")));
		// The checks are separate ifs rather than an else-if chain, so every class the entity
		// belongs to receives the call.
		if (entity instanceof SteveEntity) {
			((SteveEntity) entity).setAnimation("spawn");
		}
		if (entity instanceof AlexEntity) {
			((AlexEntity) entity).setAnimation("spawn");
		}
		if (entity instanceof ZombieUnitEntity) {
			((ZombieUnitEntity) entity).setAnimation("spawn");
		}
		if (entity instanceof SkeletonUnitEntity) {
			((SkeletonUnitEntity) entity).setAnimation("spawn");
		}
		if (entity instanceof IronGolemUnitEntity) {
			((IronGolemUnitEntity) entity).setAnimation("spawn");
		}
		if (entity instanceof CreeperUnitEntity) {
			((CreeperUnitEntity) entity).setAnimation("spawn");
		}
		if (entity instanceof SnowGolemUnitEntity) {
			((SnowGolemUnitEntity) entity).setAnimation("spawn");
		}
	}
}

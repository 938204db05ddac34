/*
 * Advances the targeting priority of the entity whose m_20149_() string equals the caller's
 * "guiOpenedOf" value, searching the entities around x, y, z. The priority string cycles through
 * nearest, furthest, first, last, strongest and weakest. From weakest it moves to aerial for the
 * six unit types listed and back to nearest for all others, and aerial returns to nearest. Any
 * unrecognised value restarts the cycle at first.
 */
package net.welnevan.craft_defense.procedures;

import java.util.Comparator;
import java.util.List;

import net.welnevan.craft_defense.entity.AlexEntity;
import net.welnevan.craft_defense.entity.BreezeUnitEntity;
import net.welnevan.craft_defense.entity.PillagerUnitEntity;
import net.welnevan.craft_defense.entity.SkeletonUnitEntity;
import net.welnevan.craft_defense.entity.SnowGolemUnitEntity;
import net.welnevan.craft_defense.entity.StrayUnitEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ChangePriorityPProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Vec3 center = new Vec3(x, y, z);
		// Candidates come from the point's box grown by m_82400_(6) and are sorted ascending by
		// m_20238_ from the centre; the order does not change the outcome, since each match gets
		// the same update.
		List<Entity> memories = (world.m_6443_(Entity.class, new AABB(center, center).m_82400_(6), e -> true)).stream()
				.sorted(Comparator.comparingDouble(x2 -> x2.m_20238_(center))).toList();
		for (Entity memory : memories) {
			// Only a matching entity is changed; if none matches, nothing happens.
			if ((entity.getPersistentData().m_128461_("guiOpenedOf")).equals(memory.m_20149_())) {
				if ((memory.getPersistentData().m_128461_("priority")).equals("nearest")) {
					memory.getPersistentData().m_128359_("priority", "furthest");
				} else if ((memory.getPersistentData().m_128461_("priority")).equals("furthest")) {
					memory.getPersistentData().m_128359_("priority", "first");
				} else if ((memory.getPersistentData().m_128461_("priority")).equals("first")) {
					memory.getPersistentData().m_128359_("priority", "last");
				} else if ((memory.getPersistentData().m_128461_("priority")).equals("last")) {
					memory.getPersistentData().m_128359_("priority", "strongest");
				} else if ((memory.getPersistentData().m_128461_("priority")).equals("strongest")) {
					memory.getPersistentData().m_128359_("priority", "weakest");
				} else if ((memory.getPersistentData().m_128461_("priority")).equals("weakest")) {
					if (memory instanceof AlexEntity || memory instanceof StrayUnitEntity || memory instanceof SnowGolemUnitEntity || memory instanceof BreezeUnitEntity || memory instanceof PillagerUnitEntity
							|| memory instanceof SkeletonUnitEntity) {
						memory.getPersistentData().m_128359_("priority", "aerial");
					} else {
						memory.getPersistentData().m_128359_("priority", "nearest");
					}
				} else if ((memory.getPersistentData().m_128461_("priority")).equals("aerial")) {
					memory.getPersistentData().m_128359_("priority", "nearest");
				} else {
					memory.getPersistentData().m_128359_("priority", "first");
				}
			}
		}
	}
}

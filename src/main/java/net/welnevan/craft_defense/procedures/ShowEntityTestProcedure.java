package net.welnevan.craft_defense.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Returns the unit whose UUID string is the player's "guiOpenedOf", or null when there is none.
 */
public class ShowEntityTestProcedure {
	public static Entity execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return null;
		// The villager tick passes the villager itself, which has no "guiOpenedOf".
		if ((entity.getPersistentData().m_128461_("guiOpenedOf")).equals(""))
			return null;
		Entity entidade = null;
		{
			Vec3 _center = new Vec3(x, y, z);
			// Looks in a 12-block box (6 each way) around x, y, z, so a unit farther away gives
			// null.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(12 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				// A UUID matches at most one entity, so no other entity can replace the match.
				if ((entity.getPersistentData().m_128461_("guiOpenedOf")).equals(entityiterator.m_20149_())) {
					entidade = entityiterator;
				}
			}
		}
		return entidade;
	}
}

/*
 * Searches a box around (x, y, z) for the entity whose m_20149_() string equals the caller's
 * "guiOpenedOf" persistent tag. It turns that entity's "priority" tag into a capitalized label, or
 * returns an empty string if nothing matches.
 */
package net.welnevan.craft_defense.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ReturnPriorityPProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return "";
		String texto = "";
		{
			Vec3 _center = new Vec3(x, y, z);
			// The expression 12 / 2d evaluates to 6.0 as a double. The found entities are sorted
			// in ascending order of m_20238_ against the center before the loop.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(12 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
					.toList();
			// Every match is handled in sorted order, so if several entities match, the last one
			// in that order decides texto.
			for (Entity entityiterator : _entfound) {
				if ((entity.getPersistentData().m_128461_("guiOpenedOf")).equals(entityiterator.m_20149_())) {
					// Tag values are compared exactly and case-sensitively. A tag holding
					// "Nearest" rather than "nearest" would miss this branch and reach the
					// default.
					if ((entityiterator.getPersistentData().m_128461_("priority")).equals("nearest")) {
						texto = "Nearest";
					} else if ((entityiterator.getPersistentData().m_128461_("priority")).equals("furthest")) {
						texto = "Furthest";
					} else if ((entityiterator.getPersistentData().m_128461_("priority")).equals("strongest")) {
						texto = "Strongest";
					} else if ((entityiterator.getPersistentData().m_128461_("priority")).equals("weakest")) {
						texto = "Weakest";
					} else if ((entityiterator.getPersistentData().m_128461_("priority")).equals("first")) {
						texto = "First";
					} else if ((entityiterator.getPersistentData().m_128461_("priority")).equals("last")) {
						texto = "Last";
					} else if ((entityiterator.getPersistentData().m_128461_("priority")).equals("aerial")) {
						texto = "Aerial";
					} else {
						texto = "Nearest";
					}
				}
			}
		}
		return texto;
	}
}

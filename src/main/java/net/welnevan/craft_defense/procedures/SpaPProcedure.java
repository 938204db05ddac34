/*
 * Shows the live "spa" of the unit the player has open, found among entities within 6 blocks of x,
 * y, z by matching the player's "guiOpenedOf" to an entity's UUID string; the text is empty when
 * none matches.
 */
package net.welnevan.craft_defense.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SpaPProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return "";
		String texto = "";
		{
			Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(12 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				// With the #,###.## pattern, 1.5 shows as "1.5", 2.0 as "2" and 0.333 as "0.33".
				if ((entity.getPersistentData().m_128461_("guiOpenedOf")).equals(entityiterator.m_20149_())) {
					// Seconds per attack; lower is faster.
					texto = "§9SPA: " + new DecimalFormat("#,###.##").format(entityiterator.getPersistentData().m_128459_("spa"));
				}
			}
		}
		return texto;
	}
}

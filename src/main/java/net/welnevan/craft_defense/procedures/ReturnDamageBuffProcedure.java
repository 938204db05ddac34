/*
 * Builds a damage buff label. It scans entities near the given point, and when one's m_20149_()
 * matches the guiOpenedOf string in the caller's persistent data, it formats the caller's own
 * damageBuff as a signed percentage. With no match the result stays an empty string.
 */
package net.welnevan.craft_defense.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ReturnDamageBuffProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return "";
		String texto = "";
		{
			final Vec3 _center = new Vec3(x, y, z);
			// The search box is a zero-size box at the point grown by 6 on every side, which gives
			// a 12-wide cube. Sorting by distance does not change the result, because every match
			// writes the same text.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6.0), e -> true).stream()
					.sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entity.getPersistentData().m_128461_("guiOpenedOf").equals(entityiterator.m_20149_())) {
					if (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CraftDefenseModVariables.PlayerVariables()).damageBuff >= 0) {
						// damageBuff is a fraction, so 0.25 gives +25%. A negative value such as
						// -0.1 is negated before formatting and gives -10%, so the sign appears
						// only once.
						texto = "\u00a7c+" + new DecimalFormat("##").format(entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CraftDefenseModVariables.PlayerVariables()).damageBuff * (double) 100) + "%";
					} else {
						texto = "\u00a7c-" + new DecimalFormat("##").format(0 - entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CraftDefenseModVariables.PlayerVariables()).damageBuff * (double) 100) + "%";
					}
				}
			}
		}
		return texto;
	}
}

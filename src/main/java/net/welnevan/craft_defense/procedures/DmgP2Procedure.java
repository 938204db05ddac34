/*
 * Builds the stat line for the unit whose GUI the player has open: red damage for ordinary units,
 * green money for villager units. It finds the unit among entities near (x, y, z) by matching its
 * m_20149_ string to the player's "guiOpenedOf" data. If no entity matches, or the entity is null,
 * it returns "".
 */
package net.welnevan.craft_defense.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.welnevan.craft_defense.entity.VillagerUnitEntity;
import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class DmgP2Procedure {
	public static String execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return "";
		String texto = "";
		{
			Vec3 _center = new Vec3(x, y, z);
			// Collects every entity in the box grown by 6 around the point, nearest first. The
			// loop never stops early, so the farthest match sets the final text.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entity.getPersistentData().m_128461_("guiOpenedOf").equals(entityiterator.m_20149_())) {
					if (!(entityiterator instanceof VillagerUnitEntity)) {
						// Non-villager units show the damage the right-click copied to the player, in red.
						texto = "§cDMG: " + entity.getPersistentData().m_128461_("damage");
					} else {
						// Money is m × (1 + 0.1 × unitLevel) × (1 + damageBuff). For example, m =
						// 100, level 2 and buff 0.5 give 120, then 180, shown as "180"; grouping
						// would show 1234.5 as "1,234.5".
						texto = "§aMNY: " + new DecimalFormat("#,###.##")
								.format(entityiterator.getPersistentData().m_128459_("money")
										+ (entityiterator.getPersistentData().m_128459_("money")
												* (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).unitLevel * 0.1)
										+ ((entityiterator.getPersistentData().m_128459_("money")
												+ (entityiterator.getPersistentData().m_128459_("money")
														* (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).unitLevel * 0.1))
												* (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).damageBuff));
					}
				}
			}
		}
		return texto;
	}
}

/*
 * Finds the unit the player has open by matching the player's "guiOpenedOf" against the UUID
 * string of each entity near x, y, z, then formats the player's own spaBuff as a signed whole
 * percentage. The unit only decides whether any text is shown; the number comes from the player's
 * capability, or from a fresh PlayerVariables when it is absent.
 */
package net.welnevan.craft_defense.procedures;

import java.util.Comparator;
import java.util.List;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ReturnSpaBuffProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return "";
		String texto = "";
		{
			Vec3 _center = new Vec3(x, y, z);
			// The box reaches 6 blocks each way from the centre (12 / 2d = 6.0), and the entities
			// are sorted nearest first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(12 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				if ((entity.getPersistentData().m_128461_("guiOpenedOf")).equals(entityiterator.m_20149_())) {
					// A buff of exactly zero takes this branch and is shown with a plus sign.
					if ((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).spaBuff >= 0) {
						// A fraction becomes a percentage: 0.25 shows as "§9+25%".
						texto = "§9+" + new java.text.DecimalFormat("##")
								.format((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).spaBuff * 100) + "%";
					} else {
						// Negative buffs are negated so the sign is written once: -0.1 shows as
						// "§9-10%".
						texto = "§9-" + new java.text.DecimalFormat("##")
								.format((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).spaBuff * 100 * -1) + "%";
					}
				}
			}
		}
		// Stays empty when the unit is not within the box.
		return texto;
	}
}

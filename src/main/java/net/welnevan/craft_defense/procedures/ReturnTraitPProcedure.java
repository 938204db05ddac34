package net.welnevan.craft_defense.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ReturnTraitPProcedure {
	/**
	 * Shows the stored trait text as it is, colour codes included. A player without one gets an
	 * empty string.
	 */
	public static String execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return "";
		// The unit's traitText, copied to the player when the unit was right-clicked.
		return (entity.getPersistentData().m_128461_("trait"));
	}
}

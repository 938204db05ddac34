/*
 * Builds a debug label of the form "OWNER_OF_RAID: <value>" from the world's saved map variable
 * ownerOfRaid.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.level.LevelAccessor;

public class D11Procedure {
	public static String execute(LevelAccessor world) {
		return "OWNER_OF_RAID: " + CraftDefenseModVariables.MapVariables.get(world).ownerOfRaid;
	}
}

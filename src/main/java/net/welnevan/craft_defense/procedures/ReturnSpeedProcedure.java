/*
 * Produces a colored game-speed label only when MapVariables.disableGUI is false and the entity's
 * playerInGame flag is true. Otherwise it returns an empty string.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ReturnSpeedProcedure {
	public static String execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return "";
		String texto = "";
		if ((!CraftDefenseModVariables.MapVariables.get(world).disableGUI) && ((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftDefenseModVariables.PlayerVariables())).playerInGame)) {
			// Only 1 and 3 are matched exactly. Any other gameSpeed, such as 2 or 0, shows as
			// "§e2x Speed".
			if (CraftDefenseModVariables.MapVariables.get(world).gameSpeed == 1) {
				texto = "§a1x Speed";
			} else if (CraftDefenseModVariables.MapVariables.get(world).gameSpeed == 3) {
				texto = "§c§l3x Speed";
			} else {
				texto = "§e2x Speed";
			}
		}
		return texto;
	}
}

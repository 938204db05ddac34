/*
 * Copies the state of the GUI checkbox stored under "checkbox:diablespawning" into the world's
 * disableEnemiesSpawning flag, then syncs the map variables. A null state map changes nothing. A
 * missing key counts as unchecked and sets the flag to false.
 */
package net.welnevan.craft_defense.procedures;

import java.util.HashMap;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.world.level.LevelAccessor;

public class DisableEnemiesSpawningPProcedure {
	public static void execute(LevelAccessor world, HashMap guistate) {
		if (guistate == null)
			return;
		// The value stored under this key must be a Checkbox, or the cast throws.
		if (guistate.containsKey("checkbox:diablespawning") && (((Checkbox) guistate.get("checkbox:diablespawning")).m_93840_())) {
			CraftDefenseModVariables.MapVariables.get(world).disableEnemiesSpawning = true;
			CraftDefenseModVariables.MapVariables.get(world).syncData(world);
		} else {
			CraftDefenseModVariables.MapVariables.get(world).disableEnemiesSpawning = false;
			CraftDefenseModVariables.MapVariables.get(world).syncData(world);
		}
	}
}

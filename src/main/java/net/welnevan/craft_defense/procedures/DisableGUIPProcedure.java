/*
 * Mirrors the "checkbox:disablegui" checkbox from the GUI state map into the world's disableGUI
 * flag and syncs the map variables after writing. A null map leaves the flag untouched. An absent
 * key or an unchecked box stores false.
 */
package net.welnevan.craft_defense.procedures;

import java.util.HashMap;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.world.level.LevelAccessor;

public class DisableGUIPProcedure {
	public static void execute(LevelAccessor world, HashMap guistate) {
		if (guistate == null)
			return;
		if (guistate.containsKey("checkbox:disablegui") && (((Checkbox) guistate.get("checkbox:disablegui")).m_93840_())) {
			CraftDefenseModVariables.MapVariables.get(world).disableGUI = true;
			CraftDefenseModVariables.MapVariables.get(world).syncData(world);
		} else {
			CraftDefenseModVariables.MapVariables.get(world).disableGUI = false;
			CraftDefenseModVariables.MapVariables.get(world).syncData(world);
		}
	}
}

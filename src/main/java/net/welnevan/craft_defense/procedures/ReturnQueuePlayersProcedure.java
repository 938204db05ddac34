/*
 * Builds a "Player in queue: n/m" label. The value n is playersInQueue from MapVariables, and m is
 * a count whose source depends on the side the world reports.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.server.ServerLifecycleHooks;

public class ReturnQueuePlayersProcedure {
	public static String execute(LevelAccessor world) {
		// When world.m_5776_() is true, the count is the size of the collection taken from the
		// Minecraft client instance. Otherwise it comes from m_7416_() on the current server.
		return "Player in queue: " + new java.text.DecimalFormat("##").format(CraftDefenseModVariables.MapVariables.get(world).playersInQueue) + "/"
				+ new java.text.DecimalFormat("##").format(world.m_5776_() ? Minecraft.m_91087_().m_91403_().m_105142_().size() : ServerLifecycleHooks.getCurrentServer().m_7416_());
	}
}

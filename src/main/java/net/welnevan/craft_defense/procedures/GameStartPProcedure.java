/*
 * Starts a match when the entity passes the m_20310_(1) check and gameStart is still false. It
 * sets gameStart and inGame, clears gameStarted, records the player count and notifies the player.
 * Once gameStart is true, further calls do nothing.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.server.ServerLifecycleHooks;

public class GameStartPProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity.m_20310_(1) && !(CraftDefenseModVariables.MapVariables.get(world).gameStart)) {
			CraftDefenseModVariables.MapVariables.get(world).gameStart = true;
			// syncData follows every assignment, so each change to the shared map variables is
			// pushed out on its own.
			CraftDefenseModVariables.MapVariables.get(world).syncData(world);
			CraftDefenseModVariables.MapVariables.get(world).gameStarted = false;
			CraftDefenseModVariables.MapVariables.get(world).syncData(world);
			CraftDefenseModVariables.MapVariables.get(world).inGame = true;
			CraftDefenseModVariables.MapVariables.get(world).syncData(world);
			// One side of the m_5776_ check counts entries in the client's player list, the other
			// asks the current server; the count is stored as a double, so 3 players gives 3.0.
			CraftDefenseModVariables.MapVariables.get(world).playersInGame = (double) (world.m_5776_() ? Minecraft.m_91087_().m_91403_().m_105142_().size() : ServerLifecycleHooks.getCurrentServer().m_7416_());
			CraftDefenseModVariables.MapVariables.get(world).syncData(world);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Game started. Good luck!"), false);
		}
	}
}

/*
 * Flips the world's enable3x flag each time an entity that passes m_20310_(1) calls it. It syncs
 * the map variables after each flip and tells a calling player which state is now active.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class Enable3xPProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Entities that fail this check change nothing and receive no message.
		if (entity.m_20310_(1)) {
			if (!CraftDefenseModVariables.MapVariables.get(world).enable3x) {
				// The chat message is sent only when the player's level m_5776_ check is false;
				// the flag changes either way.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("3x Speed enabled (use this with responsability since this can cause lag)"), false);
				CraftDefenseModVariables.MapVariables.get(world).enable3x = true;
				CraftDefenseModVariables.MapVariables.get(world).syncData(world);
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("3x Speed disabled"), false);
				CraftDefenseModVariables.MapVariables.get(world).enable3x = false;
				CraftDefenseModVariables.MapVariables.get(world).syncData(world);
			}
		}
	}
}

package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Moves a queued player onto the custom map that SpawnCustomStructureProcedure placed: its origin
 * is x = 20000 + 1000 * customMapId, y = 200, z = 0; the player lands 5 blocks above it, as on the
 * story arenas (placed at y 200, entered at y 205).
 */
public class TeleportCustomStrucutreProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A customMapId of 0 or less means no custom map, and the player is not moved.
		if (CraftDefenseModVariables.MapVariables.get(world).customMapId > 0) {
			// The id is cast to int before scaling, e.g. id 3 gives x = 23000.
			int spawnX = 20000 + (int) CraftDefenseModVariables.MapVariables.get(world).customMapId * 1000;
			Entity _ent = entity;
			// Runs on the server only, with the player as source at permission level 4, so "@s" is
			// that player.
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
				_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
						_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
						_ent.m_9236_().m_7654_(), _ent), "tp @s " + spawnX + " 205 0");
		}
	}
}

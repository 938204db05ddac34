/*
 * Advances the shared cooldownInf counter by one per call and wraps it to 0 once it reaches 60,
 * syncing each change. Inf1P, Inf2P and Inf3P read this counter in bands of 20.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class InfCooldownImageProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// During a match, a player entity gets m_6915_ called and an error message, but the method
		// does not return, so the counter still advances below.
		if (CraftDefenseModVariables.MapVariables.get(world).inGame) {
			if (entity instanceof Player _player)
				_player.m_6915_();
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cERROR: You can not start a raid while there is already one raid happening!"), false);
		}
		// From 59 a call makes 60, which the check below resets to 0, so the stored value cycles
		// from 0 to 59, with each step synced separately.
		CraftDefenseModVariables.MapVariables.get(world).cooldownInf = CraftDefenseModVariables.MapVariables.get(world).cooldownInf + 1;
		CraftDefenseModVariables.MapVariables.get(world).syncData(world);
		if (CraftDefenseModVariables.MapVariables.get(world).cooldownInf >= 60) {
			CraftDefenseModVariables.MapVariables.get(world).cooldownInf = 0;
			CraftDefenseModVariables.MapVariables.get(world).syncData(world);
		}
	}
}

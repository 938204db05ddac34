/*
 * Command handler that sets lastBeatenAct from the "newact" argument, syncs the player variables
 * and confirms the change to the player.
 */
package net.welnevan.craft_defense.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class SetLastBeatenActProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// When entity.m_20310_(1) is false, neither the stored value nor any message changes.
		if (entity.m_20310_(1)) {
			double newact = DoubleArgumentType.getDouble(arguments, "newact");
			entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.lastBeatenAct = newact;
				capability.syncPlayerVariables(entity);
			});
			// The confirmation goes only to a Player whose level's m_5776_() is false, and it is
			// sent after the ifPresent block whether or not a value was stored.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Changed last beaten act sucesfully!"), false);
		}
	}
}

/*
 * When entity.m_20310_(1) holds, sets the entity's playerLevel variable to the command's
 * "playerLevel" argument, syncs it, and sends a confirmation message.
 */
package net.welnevan.craft_defense.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class LevelUpPlayerProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		if (entity.m_20310_(1)) {
			{
				// The argument is taken as given, so a command value of 7.5 stores 7.5; no range
				// check is done here.
				double _setval = DoubleArgumentType.getDouble(arguments, "playerLevel");
				// Without the capability the write is skipped, but the confirmation below is still
				// sent.
				entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.playerLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The confirmation goes only to players on the server side.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Leveled Up sucesfully!"), false);
		}
	}
}

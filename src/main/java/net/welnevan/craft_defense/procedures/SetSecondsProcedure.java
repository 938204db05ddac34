/*
 * Command handler that replaces secondsPlayed in the executing entity's player variables with the
 * "seconds" argument and syncs them.
 */
package net.welnevan.craft_defense.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;

public class SetSecondsProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// The update runs only if entity.m_20310_(1) returns true; getDouble throws when no
		// "seconds" argument exists on the command.
		if (entity.m_20310_(1)) {
			double seconds = DoubleArgumentType.getDouble(arguments, "seconds");
			entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.secondsPlayed = seconds;
				// The sync follows the write so it carries the new seconds; an entity lacking the
				// capability is silently left unchanged.
				capability.syncPlayerVariables(entity);
			});
		}
	}
}

/*
 * Command handler that replaces hoursPlayed in the executing entity's player variables with the
 * "hours" argument and syncs them.
 */
package net.welnevan.craft_defense.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;

public class SethoursProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// Runs only when entity.m_20310_(1) is true; getDouble throws if the command has no
		// argument called "hours".
		if (entity.m_20310_(1)) {
			double hours = DoubleArgumentType.getDouble(arguments, "hours");
			entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.hoursPlayed = hours;
				// Syncing after the assignment sends the new hours; without the capability,
				// ifPresent skips both steps.
				capability.syncPlayerVariables(entity);
			});
		}
	}
}

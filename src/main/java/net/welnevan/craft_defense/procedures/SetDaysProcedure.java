/*
 * Command handler that overwrites daysPlayed in the executing entity's player variables with the
 * "days" argument and then syncs them.
 */
package net.welnevan.craft_defense.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;

public class SetDaysProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// Nothing changes unless entity.m_20310_(1) is true; getDouble throws if the command
		// defines no argument named "days".
		if (entity.m_20310_(1)) {
			double days = DoubleArgumentType.getDouble(arguments, "days");
			entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.daysPlayed = days;
				// The sync runs after the assignment, so the synced data carries the new value; an
				// entity without the capability is left untouched.
				capability.syncPlayerVariables(entity);
			});
		}
	}
}

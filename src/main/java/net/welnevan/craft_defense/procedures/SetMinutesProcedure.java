/*
 * Command handler that replaces minutesPlayed in the executing entity's player variables with the
 * "minutes" argument and syncs them.
 */
package net.welnevan.craft_defense.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;

public class SetMinutesProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// The whole update is skipped unless entity.m_20310_(1) holds; a command without a
		// "minutes" argument makes getDouble throw.
		if (entity.m_20310_(1)) {
			double minutes = DoubleArgumentType.getDouble(arguments, "minutes");
			entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.minutesPlayed = minutes;
				// Syncing comes after the write so the synced copy holds the new minutes; without
				// the capability nothing is written or synced.
				capability.syncPlayerVariables(entity);
			});
		}
	}
}

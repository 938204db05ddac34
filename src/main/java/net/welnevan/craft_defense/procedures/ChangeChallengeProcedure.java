/*
 * Sets the world-wide challenge map variable from the command's "challenge" double argument and
 * syncs it, but only when m_20310_(1) holds for the executing entity; otherwise nothing changes.
 */
package net.welnevan.craft_defense.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ChangeChallengeProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		if (entity.m_20310_(1)) {
			// syncData follows the write so the synced state carries the new value.
			CraftDefenseModVariables.MapVariables.get(world).challenge = DoubleArgumentType.getDouble(arguments, "challenge");
			CraftDefenseModVariables.MapVariables.get(world).syncData(world);
		}
	}
}

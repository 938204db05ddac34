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
		// Nothing is changed or reported unless this check on the entity passes.
		if (entity.m_20310_(1)) {
			{
				// The "playerLevel" command argument is stored in wins, replacing the old value.
				// Nothing is added to it, so a value of 3 always leaves wins at 3.
				double _setval = DoubleArgumentType.getDouble(arguments, "playerLevel");
				entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.wins = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The confirmation goes only to players, and only when this level check is false.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Leveled Up sucesfully!"), false);
		}
	}
}

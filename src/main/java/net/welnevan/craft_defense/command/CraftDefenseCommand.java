/*
 * Registers the /craft_defense command tree when Forge raises the command registration event, and
 * sends each sub-command to exactly one procedure. Each executes lambda reads what its procedure
 * needs from the command source: the ServerLevel, the entity, and for join_queue the source
 * position. Sub-commands that take a number declare it as a double argument, but the value is not
 * extracted here. The whole CommandContext is handed on, so the procedure must look the value up
 * under the exact argument name declared in this tree.
 */
package net.welnevan.craft_defense.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.welnevan.craft_defense.procedures.ChangeChallengeProcedure;
import net.welnevan.craft_defense.procedures.Enable3xPProcedure;
import net.welnevan.craft_defense.procedures.EndGamePProcedure;
import net.welnevan.craft_defense.procedures.GameStartPProcedure;
import net.welnevan.craft_defense.procedures.JoinQueueProcedure;
import net.welnevan.craft_defense.procedures.LevelUpPlayerProcedure;
import net.welnevan.craft_defense.procedures.ResetPlayerLevelProcedure;
import net.welnevan.craft_defense.procedures.ResetRaidManagerPProcedure;
import net.welnevan.craft_defense.procedures.SetDaysProcedure;
import net.welnevan.craft_defense.procedures.SetLastBeatenActProcedure;
import net.welnevan.craft_defense.procedures.SetMinutesProcedure;
import net.welnevan.craft_defense.procedures.SetSecondsProcedure;
import net.welnevan.craft_defense.procedures.SethoursProcedure;
import net.welnevan.craft_defense.procedures.UnbugProcedureProcedure;
import net.welnevan.craft_defense.procedures.UpUnitProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * "/craft_defense ...": one sub-command per command procedure. Admin sub-commands need the
 * permission level their procedure checks (1), reset_raid_manager op level 2; unbug and join_queue
 * are open to everyone. Every procedure acts on the command's source entity.
 */
@Mod.EventBusSubscriber
public class CraftDefenseCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The root's level-0 requirement lets any source see it. Each child's own requires call
		// then decides who may run that branch, and children without one inherit only the root's
		// check.
		event.getDispatcher().register(Commands.m_82127_("craft_defense").requires(s -> s.m_6761_(0))
				.then(Commands.m_82127_("change_challenge").requires(s -> s.m_6761_(1)).then(Commands.m_82129_("challenge", DoubleArgumentType.doubleArg()).executes(arguments -> {
					ServerLevel world = arguments.getSource().m_81372_();
					Entity entity = arguments.getSource().m_81373_();
					// Only the level, the context and the entity are passed; the command source
					// itself is not given to the procedure.
					ChangeChallengeProcedure.execute(world, arguments, entity);
					// Every branch returns 0, whatever the procedure did, so the command result
					// never reports success or failure.
					return 0;
				})))
				.then(Commands.m_82127_("level_up_player").requires(s -> s.m_6761_(1)).then(Commands.m_82129_("playerLevel", DoubleArgumentType.doubleArg()).executes(arguments -> {
					Entity entity = arguments.getSource().m_81373_();
					LevelUpPlayerProcedure.execute(arguments, entity);
					return 0;
				})))
				.then(Commands.m_82127_("set_days").requires(s -> s.m_6761_(1)).then(Commands.m_82129_("days", DoubleArgumentType.doubleArg()).executes(arguments -> {
					Entity entity = arguments.getSource().m_81373_();
					SetDaysProcedure.execute(arguments, entity);
					return 0;
				})))
				.then(Commands.m_82127_("set_hours").requires(s -> s.m_6761_(1)).then(Commands.m_82129_("hours", DoubleArgumentType.doubleArg()).executes(arguments -> {
					Entity entity = arguments.getSource().m_81373_();
					SethoursProcedure.execute(arguments, entity);
					return 0;
				})))
				.then(Commands.m_82127_("set_minutes").requires(s -> s.m_6761_(1)).then(Commands.m_82129_("minutes", DoubleArgumentType.doubleArg()).executes(arguments -> {
					Entity entity = arguments.getSource().m_81373_();
					SetMinutesProcedure.execute(arguments, entity);
					return 0;
				})))
				.then(Commands.m_82127_("set_seconds").requires(s -> s.m_6761_(1)).then(Commands.m_82129_("seconds", DoubleArgumentType.doubleArg()).executes(arguments -> {
					Entity entity = arguments.getSource().m_81373_();
					SetSecondsProcedure.execute(arguments, entity);
					return 0;
				})))
				.then(Commands.m_82127_("set_last_beaten_act").requires(s -> s.m_6761_(1)).then(Commands.m_82129_("newact", DoubleArgumentType.doubleArg()).executes(arguments -> {
					Entity entity = arguments.getSource().m_81373_();
					SetLastBeatenActProcedure.execute(arguments, entity);
					return 0;
				})))
				.then(Commands.m_82127_("reset_player_level").requires(s -> s.m_6761_(1)).executes(arguments -> {
					Entity entity = arguments.getSource().m_81373_();
					ResetPlayerLevelProcedure.execute(entity);
					return 0;
				}))
				.then(Commands.m_82127_("game_start").requires(s -> s.m_6761_(1)).executes(arguments -> {
					ServerLevel world = arguments.getSource().m_81372_();
					Entity entity = arguments.getSource().m_81373_();
					GameStartPProcedure.execute(world, entity);
					return 0;
				}))
				.then(Commands.m_82127_("end_game").requires(s -> s.m_6761_(1)).executes(arguments -> {
					ServerLevel world = arguments.getSource().m_81372_();
					Entity entity = arguments.getSource().m_81373_();
					EndGamePProcedure.execute(world, entity);
					return 0;
				}))
				.then(Commands.m_82127_("enable_3x").requires(s -> s.m_6761_(1)).executes(arguments -> {
					ServerLevel world = arguments.getSource().m_81372_();
					Entity entity = arguments.getSource().m_81373_();
					Enable3xPProcedure.execute(world, entity);
					return 0;
				}))
				.then(Commands.m_82127_("unit_xp").requires(s -> s.m_6761_(1)).executes(arguments -> {
					ServerLevel world = arguments.getSource().m_81372_();
					Entity entity = arguments.getSource().m_81373_();
					UpUnitProcedure.execute(world, entity);
					return 0;
				}))
				.then(Commands.m_82127_("reset_raid_manager").requires(s -> s.m_6761_(2)).executes(arguments -> {
					ServerLevel world = arguments.getSource().m_81372_();
					Entity entity = arguments.getSource().m_81373_();
					ResetRaidManagerPProcedure.execute(world, entity);
					return 0;
				}))
				.then(Commands.m_82127_("unbug").executes(arguments -> {
					ServerLevel world = arguments.getSource().m_81372_();
					Entity entity = arguments.getSource().m_81373_();
					UnbugProcedureProcedure.execute(world, entity);
					return 0;
				}))
				.then(Commands.m_82127_("join_queue").executes(arguments -> {
					ServerLevel world = arguments.getSource().m_81372_();
					// join_queue is the only branch that passes coordinates. They come from the
					// command source's position vector, read one component at a time, not from the
					// entity.
					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					JoinQueueProcedure.execute(world, x, y, z, entity);
					return 0;
				})));
	}
}

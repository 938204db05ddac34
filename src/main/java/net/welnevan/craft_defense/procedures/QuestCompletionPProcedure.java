/*
 * Completes quest slots 1, 3, 6 and 24 for a player and pays their reward. At the end of each
 * player tick it checks every slot in turn. A slot is done when its progress counter quest2NumberN
 * has reached its target questNumberN while both the type and the target are non-zero. A done slot
 * has its type set to 0, and on the server side the player gets a chat message and 16 XP candies
 * whose rarity rises with the slot: common, rare, epic, legendary. The progress counters are
 * raised elsewhere, for example by the enemy death procedure.
 */
package net.welnevan.craft_defense.procedures;

import javax.annotation.Nullable;

import net.welnevan.craft_defense.init.CraftDefenseModItems;
import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;

@Mod.EventBusSubscriber
public class QuestCompletionPProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Player tick events fire in a START and an END phase; filtering on END runs the check
		// once per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Entry point for callers without a tick event; it passes a null event to the shared check.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Example: quest2Number1 5, questNumber1 5 and questType1 2 complete slot 1. The target
		// check stops a slot with no target from completing at once, since 0 >= 0 would pass.
		if ((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftDefenseModVariables.PlayerVariables())).quest2Number1 >= (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CraftDefenseModVariables.PlayerVariables())).questNumber1
						&& (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CraftDefenseModVariables.PlayerVariables())).questType1 != 0
						&& 0 != (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CraftDefenseModVariables.PlayerVariables())).questNumber1) {
			{
				// Clearing the type ends the quest: on the next tick the type check fails, so the
				// reward is paid once. The progress counter is left as it is.
				double _setval = 0;
				entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.questType1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The chat message is sent and the item reward is given from the server side
			// only.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You have completed a quest!"), false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
				// ItemHandlerHelper.giveItemToPlayer puts the 16 candies into the inventory and
				// drops whatever does not fit.
				ItemStack candyStack = new ItemStack(CraftDefenseModItems.COMMON_XP_CANDY.get()).m_41777_();
				candyStack.m_41764_(16);
				ItemHandlerHelper.giveItemToPlayer(_player, candyStack);
			}
		}
		// Slot 3 follows the same rules and pays rare candies.
		if ((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftDefenseModVariables.PlayerVariables())).quest2Number3 >= (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CraftDefenseModVariables.PlayerVariables())).questNumber3
						&& (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CraftDefenseModVariables.PlayerVariables())).questType3 != 0
						&& 0 != (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CraftDefenseModVariables.PlayerVariables())).questNumber3) {
			{
				double _setval = 0;
				entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.questType3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You have completed a quest!"), false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
				ItemStack candyStack = new ItemStack(CraftDefenseModItems.RARE_XP_CANDY.get()).m_41777_();
				candyStack.m_41764_(16);
				ItemHandlerHelper.giveItemToPlayer(_player, candyStack);
			}
		}
		// Slot 6 pays epic candies under the same rules.
		if ((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftDefenseModVariables.PlayerVariables())).quest2Number6 >= (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CraftDefenseModVariables.PlayerVariables())).questNumber6
						&& (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CraftDefenseModVariables.PlayerVariables())).questType6 != 0
						&& 0 != (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CraftDefenseModVariables.PlayerVariables())).questNumber6) {
			{
				double _setval = 0;
				entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.questType6 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You have completed a quest!"), false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
				ItemStack candyStack = new ItemStack(CraftDefenseModItems.EPIC_XP_CANDY.get()).m_41777_();
				candyStack.m_41764_(16);
				ItemHandlerHelper.giveItemToPlayer(_player, candyStack);
			}
		}
		// Slot 24 pays legendary candies; the slots are independent, so one tick can complete and
		// reward several of them.
		if ((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CraftDefenseModVariables.PlayerVariables())).quest2Number24 >= (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CraftDefenseModVariables.PlayerVariables())).questNumber24
						&& (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CraftDefenseModVariables.PlayerVariables())).questType24 != 0
						&& 0 != (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CraftDefenseModVariables.PlayerVariables())).questNumber24) {
			{
				double _setval = 0;
				entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.questType24 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You have completed a quest!"), false);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
				ItemStack candyStack = new ItemStack(CraftDefenseModItems.LEGENDARY_XP_CANDY.get()).m_41777_();
				candyStack.m_41764_(16);
				ItemHandlerHelper.giveItemToPlayer(_player, candyStack);
			}
		}
	}
}

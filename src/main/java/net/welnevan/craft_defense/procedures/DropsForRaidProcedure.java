/*
 * Hands out end-of-raid loot to players on a map whose customMapId is 0, choosing items by the act
 * value stored in the map variables. Four values are rolled once per call, before the loop.
 * commonDrops, rareDrops and candyAmount come from Math.random(), and candyChance comes from
 * Mth.m_216271_ with bounds 1 and 2. Because of this, every player in the same call lands in the
 * same branches and gets the same items and amounts. For each entity in the level, one act band
 * (up to 5, 6-10, 11-15, 16-20, 21-25, 26-30, or exactly 901) picks a common item, a rare item and
 * an XP candy, handed over through ItemHandlerHelper.giveItemToPlayer. commonAmount and rareAmount
 * record the amounts given, with syncData called after each write.
 */
package net.welnevan.craft_defense.procedures;

import java.util.ArrayList;

import net.welnevan.craft_defense.init.CraftDefenseModItems;
import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Holds the single static procedure and keeps no state of its own; everything it reads and writes
 * lives in CraftDefenseModVariables.MapVariables for the given world, plus the capability on the
 * passed entity.
 */
public class DropsForRaidProcedure {
	/**
	 * world supplies both the map variables and the entity list. entity is used only for its
	 * additionalChance in the act 901 rare roll, so that one entity's bonus applies to every
	 * player given loot. A null entity ends the call before any roll is made.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Only the story maps (customMapId 0) drop loot; on a custom map no rolls are made, no
		// items are given and no map variables are written.
		if (CraftDefenseModVariables.MapVariables.get(world).customMapId == 0) {
			// The three Math.random() values lie in [0, 1). They are stored in map variables
			// rather than locals, so every branch test below reads them back from there. Rolling
			// them here, outside the loop, is what makes all players share one result.
			CraftDefenseModVariables.MapVariables.get(world).commonDrops = Math.random();
			// syncData follows each individual field write, so every change is handed to syncData
			// on its own before the next field is set.
			CraftDefenseModVariables.MapVariables.get(world).syncData(world);
			CraftDefenseModVariables.MapVariables.get(world).rareDrops = Math.random();
			CraftDefenseModVariables.MapVariables.get(world).syncData(world);
			CraftDefenseModVariables.MapVariables.get(world).candyAmount = Math.random();
			CraftDefenseModVariables.MapVariables.get(world).syncData(world);
			// candyChance becomes the amount of each XP candy stack given in the candy sections
			// below that use it; it is set once for the whole call.
			CraftDefenseModVariables.MapVariables.get(world).candyChance = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
			CraftDefenseModVariables.MapVariables.get(world).syncData(world);
			// The list from m_6907_ is copied into a new ArrayList, so the loop runs over a
			// snapshot rather than the level's live list while items are handed out. Non-player
			// entities enter every band too: they get no items, but the commonAmount and
			// rareAmount writes outside the instanceof checks still run for them.
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				// Band for act up to 5, which also catches zero and negative acts. The band tests
				// are separate ifs over disjoint ranges, so at most one band runs per entity, and
				// any act above 30 other than exactly 901 gives nothing. Example: act 3 gives a
				// common stack of 6.
				if (CraftDefenseModVariables.MapVariables.get(world).act <= 5) {
					// common drops
					if (CraftDefenseModVariables.MapVariables.get(world).commonDrops <= 0.25) {
						// commonDrops splits into four equal quarters here: up to 0.25, up to 0.5,
						// up to 0.75, and the rest. Each gives a different item with the same
						// amount, act * 2. This band does not write commonAmount per branch; it
						// writes it once after the candy.
						if (entityiterator instanceof Player _player) {
							ItemStack _setstack = new ItemStack(Items.f_42485_).m_41777_();
							// The amount is act * 2 cast to int, so act 5 gives 10; at act 0 the
							// value passed to m_41764_ is 0.
							_setstack.m_41764_((int) (CraftDefenseModVariables.MapVariables.get(world).act * 2));
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					} else if (CraftDefenseModVariables.MapVariables.get(world).commonDrops > 0.25 && CraftDefenseModVariables.MapVariables.get(world).commonDrops <= 0.5) {
						if (entityiterator instanceof Player _player) {
							ItemStack _setstack = new ItemStack(Items.f_42658_).m_41777_();
							_setstack.m_41764_((int) (CraftDefenseModVariables.MapVariables.get(world).act * 2));
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					} else if (CraftDefenseModVariables.MapVariables.get(world).commonDrops > 0.5 && CraftDefenseModVariables.MapVariables.get(world).commonDrops <= 0.75) {
						if (entityiterator instanceof Player _player) {
							ItemStack _setstack = new ItemStack(Items.f_42581_).m_41777_();
							_setstack.m_41764_((int) (CraftDefenseModVariables.MapVariables.get(world).act * 2));
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					} else {
						if (entityiterator instanceof Player _player) {
							ItemStack _setstack = new ItemStack(Items.f_42579_).m_41777_();
							_setstack.m_41764_((int) (CraftDefenseModVariables.MapVariables.get(world).act * 2));
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
					// common drops
					// rare drops
					if (CraftDefenseModVariables.MapVariables.get(world).rareDrops <= 0.2) {
						// rareDrops uses four bands of 0.2 each here. A roll above 0.8 matches no
						// branch, so no rare item is given and rareAmount keeps whatever value it
						// held before this call.
						if (entityiterator instanceof Player _player) {
							ItemStack _setstack = new ItemStack(Items.f_42402_).m_41777_();
							_setstack.m_41764_((int) (CraftDefenseModVariables.MapVariables.get(world).act * 2));
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						// rareAmount mirrors the amount just given, act * 2, and is written even
						// when the iterated entity is not a player.
						CraftDefenseModVariables.MapVariables.get(world).rareAmount = CraftDefenseModVariables.MapVariables.get(world).act * 2;
						CraftDefenseModVariables.MapVariables.get(world).syncData(world);
					} else if (CraftDefenseModVariables.MapVariables.get(world).rareDrops > 0.2 && CraftDefenseModVariables.MapVariables.get(world).rareDrops <= 0.4) {
						if (entityiterator instanceof Player _player) {
							ItemStack _setstack = new ItemStack(Blocks.f_50041_).m_41777_();
							_setstack.m_41764_((int) (CraftDefenseModVariables.MapVariables.get(world).act * 2));
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						CraftDefenseModVariables.MapVariables.get(world).rareAmount = CraftDefenseModVariables.MapVariables.get(world).act * 2;
						CraftDefenseModVariables.MapVariables.get(world).syncData(world);
					} else if (CraftDefenseModVariables.MapVariables.get(world).rareDrops > 0.4 && CraftDefenseModVariables.MapVariables.get(world).rareDrops <= 0.6) {
						if (entityiterator instanceof Player _player) {
							ItemStack _setstack = new ItemStack(Items.f_42454_).m_41777_();
							_setstack.m_41764_((int) (CraftDefenseModVariables.MapVariables.get(world).act * 2));
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						CraftDefenseModVariables.MapVariables.get(world).rareAmount = CraftDefenseModVariables.MapVariables.get(world).act * 2;
						CraftDefenseModVariables.MapVariables.get(world).syncData(world);
					} else if (CraftDefenseModVariables.MapVariables.get(world).rareDrops > 0.6 && CraftDefenseModVariables.MapVariables.get(world).rareDrops <= 0.8) {
						if (entityiterator instanceof Player _player) {
							ItemStack _setstack = new ItemStack(Items.f_42787_).m_41777_();
							// The amount here is ceil(act / 2). Example: act 4 gives 2, a quarter
							// of the act * 2 used by the other rare branches in this band.
							_setstack.m_41764_((int) Math.ceil((CraftDefenseModVariables.MapVariables.get(world).act / 2)));
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						CraftDefenseModVariables.MapVariables.get(world).rareAmount = Math.ceil((CraftDefenseModVariables.MapVariables.get(world).act / 2));
						CraftDefenseModVariables.MapVariables.get(world).syncData(world);
					}
					// rare drops
					// candy drops
					if (entityiterator instanceof Player _player) {
						// The first two bands ignore candyAmount and always give COMMON_XP_CANDY,
						// in the amount held by candyChance.
						ItemStack _setstack = new ItemStack(CraftDefenseModItems.COMMON_XP_CANDY.get()).m_41777_();
						// The (int) cast of candyChance is the amount passed to m_41764_, and
						// candyChance is one value shared by every player in the call.
						_setstack.m_41764_((int) CraftDefenseModVariables.MapVariables.get(world).candyChance);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					// candy drops
					CraftDefenseModVariables.MapVariables.get(world).commonAmount = CraftDefenseModVariables.MapVariables.get(world).act * 2;
					// commonAmount is set to act * 2 after the candy, which matches all four
					// common branches above since they share that amount.
					CraftDefenseModVariables.MapVariables.get(world).syncData(world);
				}
				// Band for act 6 to 10. Its common roll is split into halves rather than quarters,
				// and its rare roll has branches only up to 0.4.
				if (CraftDefenseModVariables.MapVariables.get(world).act > 5 && CraftDefenseModVariables.MapVariables.get(world).act <= 10) {
					// common drops
					if (CraftDefenseModVariables.MapVariables.get(world).commonDrops <= 0.5) {
						// The lower common half, rolls up to 0.5, gives act * 2 of Blocks.f_50747_
						// and records it in commonAmount. Example: act 8 gives 16.
						if (entityiterator instanceof Player _player) {
							ItemStack _setstack = new ItemStack(Blocks.f_50747_).m_41777_();
							_setstack.m_41764_((int) (CraftDefenseModVariables.MapVariables.get(world).act * 2));
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						CraftDefenseModVariables.MapVariables.get(world).commonAmount = CraftDefenseModVariables.MapVariables.get(world).act * 2;
						CraftDefenseModVariables.MapVariables.get(world).syncData(world);
					} else {
						if (entityiterator instanceof Player _player) {
							ItemStack _setstack = new ItemStack(Items.f_42413_).m_41777_();
							// The upper half gives only act, not act * 2, so act 8 gives 8 of
							// Items.f_42413_ and commonAmount records 8.
							_setstack.m_41764_((int) CraftDefenseModVariables.MapVariables.get(world).act);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						CraftDefenseModVariables.MapVariables.get(world).commonAmount = CraftDefenseModVariables.MapVariables.get(world).act;
						CraftDefenseModVariables.MapVariables.get(world).syncData(world);
					}
					// common drops
					// rare drops
					if (CraftDefenseModVariables.MapVariables.get(world).rareDrops <= 0.2) {
						// Only 40% of rolls give a rare item in this band: up to 0.2 gives
						// ceil(act / 2), and 0.2 to 0.4 gives a fixed 2. Above 0.4 nothing is
						// given and rareAmount is left as it was.
						if (entityiterator instanceof Player _player) {
							ItemStack _setstack = new ItemStack(Items.f_42648_).m_41777_();
							_setstack.m_41764_((int) Math.ceil((CraftDefenseModVariables.MapVariables.get(world).act / 2)));
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						CraftDefenseModVariables.MapVariables.get(world).rareAmount = Math.ceil((CraftDefenseModVariables.MapVariables.get(world).act / 2));
						CraftDefenseModVariables.MapVariables.get(world).syncData(world);
					} else if (CraftDefenseModVariables.MapVariables.get(world).rareDrops > 0.2 && CraftDefenseModVariables.MapVariables.get(world).rareDrops <= 0.4) {
						if (entityiterator instanceof Player _player) {
							ItemStack _setstack = new ItemStack(Items.f_42416_).m_41777_();
							// A fixed amount of 2 regardless of act, and rareAmount is set to
							// match it.
							_setstack.m_41764_(2);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						CraftDefenseModVariables.MapVariables.get(world).rareAmount = 2;
						CraftDefenseModVariables.MapVariables.get(world).syncData(world);
					}
					// rare drops
					// candy drops
					if (entityiterator instanceof Player _player) {
						// Unlike the first band, this band writes commonAmount only inside the two
						// common branches above, not after the candy.
						ItemStack _setstack = new ItemStack(CraftDefenseModItems.COMMON_XP_CANDY.get()).m_41777_();
						_setstack.m_41764_((int) CraftDefenseModVariables.MapVariables.get(world).candyChance);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					// candy drops
				}
				// Band for act 11 to 15. Its common branches leave the commonAmount write to the
				// shared one after the candy, and its rare roll has six outcomes of uneven width.
				if (CraftDefenseModVariables.MapVariables.get(world).act > 10 && CraftDefenseModVariables.MapVariables.get(world).act <= 15) {
					// common drops
					if (CraftDefenseModVariables.MapVariables.get(world).commonDrops <= 0.25) {
						if (entityiterator instanceof Player _player) {
							// Quarters again, each giving act * 2. Example: act 12 gives 24.
							ItemStack _setstack = new ItemStack(Items.f_42583_).m_41777_();
							_setstack.m_41764_((int) (CraftDefenseModVariables.MapVariables.get(world).act * 2));
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					} else if (CraftDefenseModVariables.MapVariables.get(world).commonDrops > 0.25 && CraftDefenseModVariables.MapVariables.get(world).commonDrops <= 0.5) {
						if (entityiterator instanceof Player _player) {
							ItemStack _setstack = new ItemStack(Items.f_42500_).m_41777_();
							_setstack.m_41764_((int) (CraftDefenseModVariables.MapVariables.get(world).act * 2));
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					} else if (CraftDefenseModVariables.MapVariables.get(world).commonDrops > 0.5 && CraftDefenseModVariables.MapVariables.get(world).commonDrops <= 0.75) {
						if (entityiterator instanceof Player _player) {
							ItemStack _setstack = new ItemStack(Items.f_42401_).m_41777_();
							_setstack.m_41764_((int) (CraftDefenseModVariables.MapVariables.get(world).act * 2));
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					} else {
						if (entityiterator instanceof Player _player) {
							ItemStack _setstack = new ItemStack(Items.f_42403_).m_41777_();
							_setstack.m_41764_((int) (CraftDefenseModVariables.MapVariables.get(world).act * 2));
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
					// common drops
					// rare drops
					if (CraftDefenseModVariables.MapVariables.get(world).rareDrops <= 0.2) {
						// The rare splits are: up to 0.2 gives act, 0.2 to 0.3 gives ceil(act /
						// 2), 0.3 to 0.4 gives a single item, 0.4 to 0.5 gives act, 0.5 to 0.7
						// gives act, and the last 30% gives act * 2 of Items.f_42413_. Example:
						// act 14 with a roll of 0.25 gives 7.
						if (entityiterator instanceof Player _player) {
							ItemStack _setstack = new ItemStack(Items.f_42416_).m_41777_();
							// Items.f_42416_ also appears in the 6 to 10 and 16 to 20 bands, there
							// with a fixed 2 and with ceil(act / 2).
							_setstack.m_41764_((int) CraftDefenseModVariables.MapVariables.get(world).act);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						CraftDefenseModVariables.MapVariables.get(world).rareAmount = CraftDefenseModVariables.MapVariables.get(world).act;
						CraftDefenseModVariables.MapVariables.get(world).syncData(world);
					} else if (CraftDefenseModVariables.MapVariables.get(world).rareDrops > 0.2 && CraftDefenseModVariables.MapVariables.get(world).rareDrops <= 0.3) {
						if (entityiterator instanceof Player _player) {
							ItemStack _setstack = new ItemStack(Items.f_42417_).m_41777_();
							_setstack.m_41764_((int) Math.ceil((CraftDefenseModVariables.MapVariables.get(world).act / 2)));
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						CraftDefenseModVariables.MapVariables.get(world).rareAmount = Math.ceil((CraftDefenseModVariables.MapVariables.get(world).act / 2));
						CraftDefenseModVariables.MapVariables.get(world).syncData(world);
					} else if (CraftDefenseModVariables
							.MapVariables.get(world).rareDrops > 0.3 && CraftDefenseModVariables.MapVariables.get(world).rareDrops <= 0.4) {
						if (entityiterator instanceof Player _player) {
							ItemStack _setstack = new ItemStack(Items.f_42415_).m_41777_();
							// A fixed amount of 1 regardless of act, so rareAmount is set to 1 as
							// well.
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						CraftDefenseModVariables.MapVariables.get(world).rareAmount = 1;
						CraftDefenseModVariables.MapVariables.get(world).syncData(world);
					} else if (CraftDefenseModVariables
							.MapVariables.get(world).rareDrops > 0.4 && CraftDefenseModVariables.MapVariables.get(world).rareDrops <= 0.5) {
						if (entityiterator instanceof Player _player) {
							ItemStack _setstack = new ItemStack(Items.f_42451_).m_41777_();
							_setstack.m_41764_((int) CraftDefenseModVariables.MapVariables.get(world).act);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						CraftDefenseModVariables.MapVariables.get(world).rareAmount = CraftDefenseModVariables.MapVariables.get(world).act;
						CraftDefenseModVariables.MapVariables.get(world).syncData(world);
					} else if (CraftDefenseModVariables
							.MapVariables.get(world).rareDrops > 0.5 && CraftDefenseModVariables.MapVariables.get(world).rareDrops <= 0.7) {
						if (entityiterator instanceof Player _player) {
							ItemStack _setstack = new ItemStack(Items.f_42534_).m_41777_();
							_setstack.m_41764_((int) CraftDefenseModVariables.MapVariables.get(world).act);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						CraftDefenseModVariables.MapVariables.get(world).rareAmount = CraftDefenseModVariables.MapVariables.get(world).act;
						CraftDefenseModVariables.MapVariables.get(world).syncData(world);
					} else {
						// This else covers every roll above 0.7, the widest single rare branch in
						// this band.
						if (entityiterator instanceof Player _player) {
							ItemStack _setstack = new ItemStack(Items.f_42413_).m_41777_();
							_setstack.m_41764_((int) (CraftDefenseModVariables.MapVariables.get(world).act * 2));
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						CraftDefenseModVariables.MapVariables.get(world).rareAmount = CraftDefenseModVariables.MapVariables.get(world).act * 2;
						CraftDefenseModVariables.MapVariables.get(world).syncData(world);
					}
					// rare drops
					// candy drops
					if (CraftDefenseModVariables.MapVariables.get(world).candyAmount <= 0.7) {
						// From this band on, the candy type depends on candyAmount: up to 0.7
						// gives COMMON_XP_CANDY and the other 30% gives RARE_XP_CANDY, both in
						// candyChance amount.
						if (entityiterator instanceof Player _player) {
							ItemStack _setstack = new ItemStack(CraftDefenseModItems.COMMON_XP_CANDY.get()).m_41777_();
							_setstack.m_41764_((int) CraftDefenseModVariables.MapVariables.get(world).candyChance);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					} else {
						if (entityiterator instanceof Player _player) {
							ItemStack _setstack = new ItemStack(CraftDefenseModItems.RARE_XP_CANDY.get()).m_41777_();
							_setstack.m_41764_((int) CraftDefenseModVariables.MapVariables.get(world).candyChance);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
					// candy drops
					CraftDefenseModVariables.MapVariables.get(world).commonAmount = CraftDefenseModVariables.MapVariables.get(world).act * 2;
					// commonAmount equals act * 2 for this band because every common branch above
					// gives act * 2.
					CraftDefenseModVariables.MapVariables.get(world).syncData(world);
				}
				// Band for act 16 to 20. Each common and rare branch writes its own commonAmount
				// or rareAmount, and there is no shared write after the candy.
				if (CraftDefenseModVariables.MapVariables.get(world).act > 15 && CraftDefenseModVariables.MapVariables.get(world).act <= 20) {
					// common drops
					if (CraftDefenseModVariables.MapVariables.get(world).commonDrops <= 0.25) {
						if (entityiterator instanceof Player _player) {
							// The lowest quarter gives only act, while the other three give act *
							// 2. Example: act 18 gives 18 here but 36 in the others.
							ItemStack _setstack = new ItemStack(Items.f_42616_).m_41777_();
							_setstack.m_41764_((int) CraftDefenseModVariables.MapVariables.get(world).act);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						// commonAmount here is act, not act * 2, matching the smaller stack just
						// given.
						CraftDefenseModVariables.MapVariables.get(world).commonAmount = CraftDefenseModVariables.MapVariables.get(world).act;
						CraftDefenseModVariables.MapVariables.get(world).syncData(world);
					} else if (CraftDefenseModVariables.MapVariables.get(world).commonDrops > 0.25 && CraftDefenseModVariables.MapVariables.get(world).commonDrops <= 0.5) {
						if (entityiterator instanceof Player _player) {
							ItemStack _setstack = new ItemStack(Items.f_42405_).m_41777_();
							_setstack.m_41764_((int) (CraftDefenseModVariables.MapVariables.get(world).act * 2));
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						CraftDefenseModVariables.MapVariables.get(world).commonAmount = CraftDefenseModVariables.MapVariables.get(world).act * 2;
						CraftDefenseModVariables.MapVariables.get(world).syncData(world);
					} else if (CraftDefenseModVariables.MapVariables.get(world).commonDrops > 0.5 && CraftDefenseModVariables.MapVariables.get(world).commonDrops <= 0.75) {
						if (entityiterator instanceof Player _player) {
							ItemStack _setstack = new ItemStack(Items.f_42619_).m_41777_();
							_setstack.m_41764_((int) (CraftDefenseModVariables.MapVariables.get(world).act * 2));
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						CraftDefenseModVariables.MapVariables.get(world).commonAmount = CraftDefenseModVariables.MapVariables.get(world).act * 2;
						CraftDefenseModVariables.MapVariables.get(world).syncData(world);
					} else {
						if (entityiterator instanceof Player _player) {
							ItemStack _setstack = new ItemStack(Items.f_42620_).m_41777_();
							_setstack.m_41764_((int) (CraftDefenseModVariables.MapVariables.get(world).act * 2));
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						CraftDefenseModVariables.MapVariables.get(world).commonAmount = CraftDefenseModVariables.MapVariables.get(world).act * 2;
						CraftDefenseModVariables.MapVariables.get(world).syncData(world);
					}
					// common drops
					// rare drops
					if (CraftDefenseModVariables.MapVariables.get(world).rareDrops <= 0.15) {
						// The rare roll splits at 0.15, 0.4 and 0.8. The lowest 15% gives a fixed
						// 4. Every roll lands in some branch because the last one is a plain else.
						if (entityiterator instanceof Player _player) {
							ItemStack _setstack = new ItemStack(Items.f_42415_).m_41777_();
							_setstack.m_41764_(4);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						CraftDefenseModVariables.MapVariables.get(world).rareAmount = 4;
						CraftDefenseModVariables.MapVariables.get(world).syncData(world);
					} else if (CraftDefenseModVariables.MapVariables.get(world).rareDrops > 0.15 && CraftDefenseModVariables.MapVariables.get(world).rareDrops <= 0.4) {
						if (entityiterator instanceof Player _player) {
							ItemStack _setstack = new ItemStack(Blocks.f_50080_).m_41777_();
							// The amount is ceil(act / 3). Example: act 18 gives 6.
							_setstack.m_41764_((int) Math.ceil((CraftDefenseModVariables.MapVariables.get(world).act / 3)));
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						CraftDefenseModVariables.MapVariables.get(world).rareAmount = Math.ceil((CraftDefenseModVariables.MapVariables.get(world).act / 3));
						CraftDefenseModVariables.MapVariables.get(world).syncData(world);
					} else if (CraftDefenseModVariables
							.MapVariables.get(world).rareDrops > 0.4 && CraftDefenseModVariables.MapVariables.get(world).rareDrops <= 0.8) {
						if (entityiterator instanceof Player _player) {
							ItemStack _setstack = new ItemStack(Items.f_42416_).m_41777_();
							_setstack.m_41764_((int) Math.ceil((CraftDefenseModVariables.MapVariables.get(world).act / 2)));
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						CraftDefenseModVariables.MapVariables.get(world).rareAmount = Math.ceil((CraftDefenseModVariables.MapVariables.get(world).act / 2));
						CraftDefenseModVariables.MapVariables.get(world).syncData(world);
					} else {
						if (entityiterator instanceof Player _player) {
							// Rolls above 0.8 give a single VILLAGER_UNIT_ITEM, so in 20% of calls
							// in this band every player gets one unit.
							ItemStack _setstack = new ItemStack(CraftDefenseModItems.VILLAGER_UNIT_ITEM.get()).m_41777_();
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						CraftDefenseModVariables.MapVariables.get(world).rareAmount = 1;
						CraftDefenseModVariables.MapVariables.get(world).syncData(world);
					}
					// rare drops
					// candy drops
					if (CraftDefenseModVariables.MapVariables.get(world).candyAmount <= 0.7) {
						// The same 70/30 split between common and rare candy as in the 11 to 15
						// band.
						if (entityiterator instanceof Player _player) {
							ItemStack _setstack = new ItemStack(CraftDefenseModItems.COMMON_XP_CANDY.get()).m_41777_();
							_setstack.m_41764_((int) CraftDefenseModVariables.MapVariables.get(world).candyChance);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					} else {
						if (entityiterator instanceof Player _player) {
							ItemStack _setstack = new ItemStack(CraftDefenseModItems.RARE_XP_CANDY.get()).m_41777_();
							_setstack.m_41764_((int) CraftDefenseModVariables.MapVariables.get(world).candyChance);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
					// candy drops
				}
				// Band for act 21 to 25. Two of the four common outcomes are single items that
				// ignore act, and so are two of the rare outcomes.
				if (CraftDefenseModVariables.MapVariables.get(world).act > 20 && CraftDefenseModVariables.MapVariables.get(world).act <= 25) {
					// common drops
					if (CraftDefenseModVariables.MapVariables.get(world).commonDrops <= 0.25) {
						if (entityiterator instanceof Player _player) {
							// The lowest two quarters give act of a block, and commonAmount
							// matches. Example: act 22 gives 22.
							ItemStack _setstack = new ItemStack(Blocks.f_50128_).m_41777_();
							_setstack.m_41764_((int) CraftDefenseModVariables.MapVariables.get(world).act);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						CraftDefenseModVariables.MapVariables.get(world).commonAmount = CraftDefenseModVariables.MapVariables.get(world).act;
						CraftDefenseModVariables.MapVariables.get(world).syncData(world);
					} else if (CraftDefenseModVariables.MapVariables.get(world).commonDrops > 0.25 && CraftDefenseModVariables.MapVariables.get(world).commonDrops <= 0.5) {
						if (entityiterator instanceof Player _player) {
							ItemStack _setstack = new ItemStack(Blocks.f_50036_).m_41777_();
							_setstack.m_41764_((int) CraftDefenseModVariables.MapVariables.get(world).act);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						CraftDefenseModVariables.MapVariables.get(world).commonAmount = CraftDefenseModVariables.MapVariables.get(world).act;
						CraftDefenseModVariables.MapVariables.get(world).syncData(world);
					} else if (CraftDefenseModVariables.MapVariables.get(world).commonDrops > 0.5 && CraftDefenseModVariables.MapVariables.get(world).commonDrops <= 0.75) {
						if (entityiterator instanceof Player _player) {
							// The third quarter gives one SKELETON_UNIT_ITEM and the top quarter
							// gives one COMMON_XP_CANDY, so commonAmount is 1 for both.
							ItemStack _setstack = new ItemStack(CraftDefenseModItems.SKELETON_UNIT_ITEM.get()).m_41777_();
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						CraftDefenseModVariables.MapVariables.get(world).commonAmount = 1;
						CraftDefenseModVariables.MapVariables.get(world).syncData(world);
					} else {
						if (entityiterator instanceof Player _player) {
							ItemStack _setstack = new ItemStack(CraftDefenseModItems.COMMON_XP_CANDY.get()).m_41777_();
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						CraftDefenseModVariables.MapVariables.get(world).commonAmount = 1;
						CraftDefenseModVariables.MapVariables.get(world).syncData(world);
					}
					// common drops
					// rare drops
					if (CraftDefenseModVariables.MapVariables.get(world).rareDrops <= 0.15) {
						// A fixed 8 for rolls up to 0.15, regardless of act.
						if (entityiterator instanceof Player _player) {
							ItemStack _setstack = new ItemStack(Items.f_42415_).m_41777_();
							_setstack.m_41764_(8);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						CraftDefenseModVariables.MapVariables.get(world).rareAmount = 8;
						CraftDefenseModVariables.MapVariables.get(world).syncData(world);
					} else if (CraftDefenseModVariables.MapVariables.get(world).rareDrops > 0.15 && CraftDefenseModVariables.MapVariables.get(world).rareDrops <= 0.4) {
						if (entityiterator instanceof Player _player) {
							// Rolls from 0.15 to 0.4 give a COMMON_XP_CANDY stack of 1 as the rare
							// drop, on top of whatever the candy section below gives.
							ItemStack _setstack = new ItemStack(CraftDefenseModItems.COMMON_XP_CANDY.get()).m_41777_();
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						CraftDefenseModVariables.MapVariables.get(world).rareAmount = 1;
						CraftDefenseModVariables.MapVariables.get(world).syncData(world);
					} else if (CraftDefenseModVariables
							.MapVariables.get(world).rareDrops > 0.4 && CraftDefenseModVariables.MapVariables.get(world).rareDrops <= 0.8) {
						if (entityiterator instanceof Player _player) {
							// Gives act of Items.f_42416_ and records act in rareAmount. Example:
							// act 24 gives 24.
							ItemStack _setstack = new ItemStack(Items.f_42416_).m_41777_();
							_setstack.m_41764_((int) CraftDefenseModVariables.MapVariables.get(world).act);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						CraftDefenseModVariables.MapVariables.get(world).rareAmount = CraftDefenseModVariables.MapVariables.get(world).act;
						CraftDefenseModVariables.MapVariables.get(world).syncData(world);
					} else {
						if (entityiterator instanceof Player _player) {
							// Rolls above 0.8 give one STRAY_UNIT_ITEM.
							ItemStack _setstack = new ItemStack(CraftDefenseModItems.STRAY_UNIT_ITEM.get()).m_41777_();
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						CraftDefenseModVariables.MapVariables.get(world).rareAmount = 1;
						CraftDefenseModVariables.MapVariables.get(world).syncData(world);
					}
					// rare drops
					// candy drops
					if (CraftDefenseModVariables.MapVariables.get(world).candyAmount <= 0.65) {
						// A three-way candy split from here on: up to 0.65 gives common, above
						// 0.65 up to 0.95 gives rare, and the top 5% gives EPIC_XP_CANDY, all in
						// candyChance amount.
						if (entityiterator instanceof Player _player) {
							ItemStack _setstack = new ItemStack(CraftDefenseModItems.COMMON_XP_CANDY.get()).m_41777_();
							_setstack.m_41764_((int) CraftDefenseModVariables.MapVariables.get(world).candyChance);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					} else if (CraftDefenseModVariables.MapVariables.get(world).candyAmount > 0.65
							&& CraftDefenseModVariables.MapVariables.get(world).candyAmount <= 0.95) {
						if (entityiterator instanceof Player _player) {
							ItemStack _setstack = new ItemStack(CraftDefenseModItems.RARE_XP_CANDY.get()).m_41777_();
							_setstack.m_41764_((int) CraftDefenseModVariables.MapVariables.get(world).candyChance);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					} else {
						if (entityiterator instanceof Player _player) {
							ItemStack _setstack = new ItemStack(CraftDefenseModItems.EPIC_XP_CANDY.get()).m_41777_();
							_setstack.m_41764_((int) CraftDefenseModVariables.MapVariables.get(world).candyChance);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
					// candy drops
				}
				// Band for act 26 to 30. Its layout matches the 21 to 25 band with some different
				// items, including the same fixed 8 and single-candy rare branches.
				if (CraftDefenseModVariables.MapVariables.get(world).act > 25 && CraftDefenseModVariables.MapVariables.get(world).act <= 30) {
					// common drops
					if (CraftDefenseModVariables.MapVariables.get(world).commonDrops <= 0.25) {
						if (entityiterator instanceof Player _player) {
							// Example: act 28 gives 28 of Items.f_42695_, and commonAmount records
							// 28.
							ItemStack _setstack = new ItemStack(Items.f_42695_).m_41777_();
							_setstack.m_41764_((int) CraftDefenseModVariables.MapVariables.get(world).act);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						CraftDefenseModVariables.MapVariables.get(world).commonAmount = CraftDefenseModVariables.MapVariables.get(world).act;
						CraftDefenseModVariables.MapVariables.get(world).syncData(world);
					} else if (CraftDefenseModVariables.MapVariables.get(world).commonDrops > 0.25 && CraftDefenseModVariables.MapVariables.get(world).commonDrops <= 0.5) {
						if (entityiterator instanceof Player _player) {
							ItemStack _setstack = new ItemStack(Items.f_42696_).m_41777_();
							_setstack.m_41764_((int) CraftDefenseModVariables.MapVariables.get(world).act);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						CraftDefenseModVariables.MapVariables.get(world).commonAmount = CraftDefenseModVariables.MapVariables.get(world).act;
						CraftDefenseModVariables.MapVariables.get(world).syncData(world);
					} else if (CraftDefenseModVariables.MapVariables.get(world).commonDrops > 0.5 && CraftDefenseModVariables.MapVariables.get(world).commonDrops <= 0.75) {
						if (entityiterator instanceof Player _player) {
							// The third quarter gives one of Blocks.f_50056_ regardless of act.
							ItemStack _setstack = new ItemStack(Blocks.f_50056_).m_41777_();
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						CraftDefenseModVariables.MapVariables.get(world).commonAmount = 1;
						CraftDefenseModVariables.MapVariables.get(world).syncData(world);
					} else {
						if (entityiterator instanceof Player _player) {
							ItemStack _setstack = new ItemStack(CraftDefenseModItems.COMMON_XP_CANDY.get()).m_41777_();
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						CraftDefenseModVariables.MapVariables.get(world).commonAmount = 1;
						// commonAmount is 1 here even though the candy section below may add more
						// candy of its own.
						CraftDefenseModVariables.MapVariables.get(world).syncData(world);
					}
					// common drops
					// rare drops
					if (CraftDefenseModVariables.MapVariables.get(world).rareDrops <= 0.15) {
						if (entityiterator instanceof Player _player) {
							ItemStack _setstack = new ItemStack(Items.f_42415_).m_41777_();
							_setstack.m_41764_(8);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						CraftDefenseModVariables.MapVariables.get(world).rareAmount = 8;
						CraftDefenseModVariables.MapVariables.get(world).syncData(world);
					} else if (CraftDefenseModVariables.MapVariables.get(world).rareDrops > 0.15 && CraftDefenseModVariables.MapVariables.get(world).rareDrops <= 0.4) {
						if (entityiterator instanceof Player _player) {
							ItemStack _setstack = new ItemStack(CraftDefenseModItems.COMMON_XP_CANDY.get()).m_41777_();
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						CraftDefenseModVariables.MapVariables.get(world).rareAmount = 1;
						CraftDefenseModVariables.MapVariables.get(world).syncData(world);
					} else if (CraftDefenseModVariables
							.MapVariables.get(world).rareDrops > 0.4 && CraftDefenseModVariables.MapVariables.get(world).rareDrops <= 0.8) {
						if (entityiterator instanceof Player _player) {
							// Rolls from 0.4 to 0.8 give act PUFFERFISH_UNIT_ITEM; for example,
							// act 27 gives 27. It is the only unit stack in any band whose size
							// scales with act.
							ItemStack _setstack = new ItemStack(CraftDefenseModItems.PUFFERFISH_UNIT_ITEM.get()).m_41777_();
							_setstack.m_41764_((int) CraftDefenseModVariables.MapVariables.get(world).act);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						CraftDefenseModVariables.MapVariables.get(world).rareAmount = CraftDefenseModVariables.MapVariables.get(world).act;
						CraftDefenseModVariables.MapVariables.get(world).syncData(world);
					} else {
						// The top 20% of rolls give a single VILLAGER_UNIT_ITEM, the same unit as
						// the top rare branch of the 16 to 20 band.
						if (entityiterator instanceof Player _player) {
							ItemStack _setstack = new ItemStack(CraftDefenseModItems.VILLAGER_UNIT_ITEM.get()).m_41777_();
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						CraftDefenseModVariables.MapVariables.get(world).rareAmount = 1;
						CraftDefenseModVariables.MapVariables.get(world).syncData(world);
					}
					// rare drops
					// candy drops
					if (CraftDefenseModVariables.MapVariables.get(world).candyAmount <= 0.65) {
						// The same 65/30/5 candy split as in the 21 to 25 band.
						if (entityiterator instanceof Player _player) {
							ItemStack _setstack = new ItemStack(CraftDefenseModItems.COMMON_XP_CANDY.get()).m_41777_();
							_setstack.m_41764_((int) CraftDefenseModVariables.MapVariables.get(world).candyChance);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					} else if (CraftDefenseModVariables.MapVariables.get(world).candyAmount > 0.65
							&& CraftDefenseModVariables.MapVariables.get(world).candyAmount <= 0.95) {
						if (entityiterator instanceof Player _player) {
							ItemStack _setstack = new ItemStack(CraftDefenseModItems.RARE_XP_CANDY.get()).m_41777_();
							_setstack.m_41764_((int) CraftDefenseModVariables.MapVariables.get(world).candyChance);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					} else {
						if (entityiterator instanceof Player _player) {
							ItemStack _setstack = new ItemStack(CraftDefenseModItems.EPIC_XP_CANDY.get()).m_41777_();
							_setstack.m_41764_((int) CraftDefenseModVariables.MapVariables.get(world).candyChance);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
					// candy drops
				}
				// act 901 is matched exactly, not as a range. This band has no common section, so
				// commonAmount is not written for it.
				if (CraftDefenseModVariables.MapVariables.get(world).act == 901.0) {
					// rare drops
					if (CraftDefenseModVariables.MapVariables.get(world).rareDrops <= 0.1
							* (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).additionalChance) {
						// The rare chance is 0.1 times the additionalChance of the entity passed
						// in, or of a fresh PlayerVariables when the capability is absent. It is
						// read again for each iterated entity, but always from that same entity.
						// Example: additionalChance 2 gives a threshold of 0.2, so rolls up to 0.2
						// give one BREEZE_UNIT_ITEM.
						if (entityiterator instanceof Player _player) {
							ItemStack _setstack = new ItemStack(CraftDefenseModItems.BREEZE_UNIT_ITEM.get()).m_41777_();
							_setstack.m_41764_(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						CraftDefenseModVariables.MapVariables.get(world).rareAmount = 1;
						CraftDefenseModVariables.MapVariables.get(world).syncData(world);
					} else {
						// Every roll that misses gives 3 RARE_XP_CANDY instead, and rareAmount
						// records 3.
						if (entityiterator instanceof Player _player) {
							ItemStack _setstack = new ItemStack(CraftDefenseModItems.RARE_XP_CANDY.get()).m_41777_();
							_setstack.m_41764_(3);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
						CraftDefenseModVariables.MapVariables.get(world).rareAmount = 3;
						CraftDefenseModVariables.MapVariables.get(world).syncData(world);
					}
					// rare drops
					// candy drops
					if (CraftDefenseModVariables.MapVariables.get(world).candyAmount <= 0.65) {
						// The candy uses the same 65/30/5 split as the 21 to 30 bands, so the top
						// 5% of calls give EPIC_XP_CANDY in candyChance amount.
						if (entityiterator instanceof Player _player) {
							ItemStack _setstack = new ItemStack(CraftDefenseModItems.COMMON_XP_CANDY.get()).m_41777_();
							_setstack.m_41764_((int) CraftDefenseModVariables.MapVariables.get(world).candyChance);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					} else if (CraftDefenseModVariables.MapVariables.get(world).candyAmount > 0.65
							&& CraftDefenseModVariables.MapVariables.get(world).candyAmount <= 0.95) {
						if (entityiterator instanceof Player _player) {
							ItemStack _setstack = new ItemStack(CraftDefenseModItems.RARE_XP_CANDY.get()).m_41777_();
							_setstack.m_41764_((int) CraftDefenseModVariables.MapVariables.get(world).candyChance);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					} else {
						if (entityiterator instanceof Player _player) {
							ItemStack _setstack = new ItemStack(CraftDefenseModItems.EPIC_XP_CANDY.get()).m_41777_();
							_setstack.m_41764_((int) CraftDefenseModVariables.MapVariables.get(world).candyChance);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
					// candy drops
				}
			}
		}
	}
}

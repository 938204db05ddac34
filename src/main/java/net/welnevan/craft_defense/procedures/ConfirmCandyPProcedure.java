package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.init.CraftDefenseModItems;
import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

/**
 * CandyGUI confirm (#1): takes the chosen candies (cap commonCandies, rareCandies, epicCandies,
 * legendaryCandies, each at most what the inventory holds) and adds their XP to the held unit's
 * "xp"; the unit item's inventory tick then levels it up. XP per candy: common 100, rare 250, epic
 * 500, legendary 1000. The sum is written to xpToAdd (the "+N XP" label) before the choice is reset.
 */
public class ConfirmCandyPProcedure {
	/**
	 * Order matters: the held unit is found first, then candies are removed, then the XP is
	 * stored, and only then is the choice reset. A failed unit check returns before any candy is
	 * taken.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The held unit: the candy that opened the screen is in one hand, the unit in the other.
		ItemStack unit = ItemStack.f_41583_;
		// A non-living entity keeps the empty stack, which fails the tag check below. If the first
		// hand checked holds no unit, the other hand's stack is used as it is, and that check
		// still rejects it.
		if (entity instanceof LivingEntity _livEnt)
			unit = _livEnt.m_21205_().m_204117_(ItemTags.create(new ResourceLocation("craft_defense:units"))) ? _livEnt.m_21205_() : _livEnt.m_21206_();
		if (!unit.m_204117_(ItemTags.create(new ResourceLocation("craft_defense:units")))) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00a7cERROR: Hold the unit you want to feed!"), false);
			return;
		}
		CraftDefenseModVariables.PlayerVariables vars = entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables());
		// XP is paid for the candies actually taken, not for the counts chosen. For example, 3
		// common chosen but 2 held, plus 1 rare, gives 2*100 + 250 = 450.
		double xpToAdd = xpOf(take(entity, CraftDefenseModItems.COMMON_XP_CANDY.get(), vars.commonCandies), take(entity, CraftDefenseModItems.RARE_XP_CANDY.get(), vars.rareCandies),
				take(entity, CraftDefenseModItems.EPIC_XP_CANDY.get(), vars.epicCandies), take(entity, CraftDefenseModItems.LEGENDARY_XP_CANDY.get(), vars.legendaryCandies));
		{
			double _setval = xpToAdd;
			entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.xpToAdd = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// An absent "xp" tag reads as 0, so a fresh unit starts from the added amount.
		unit.m_41784_().m_128347_("xp", unit.m_41784_().m_128459_("xp") + xpToAdd);
		ResetButtonPProcedure.execute(entity);
	}

	/** The XP of these candy counts; the CandyGUI tick shows it for the chosen counts as xpToAdd. */
	public static double xpOf(double common, double rare, double epic, double legendary) {
		// For example, 2 common and 1 legendary give 200 + 1000 = 1200.
		return common * 100 + rare * 250 + epic * 500 + legendary * 1000;
	}

	/** Removes up to `wanted` candies of this kind from the inventory and returns how many were taken. */
	private static int take(Entity entity, Item candy, double wanted) {
		if (!(entity instanceof Player _player))
			return 0;
		// maxCount 0 only counts the matching items
		int have = _player.m_150109_().m_36022_(p -> candy == p.m_41720_(), 0, _player.f_36095_.m_39730_());
		// A negative choice gives 0, and a fractional one is truncated, so 2.7 becomes 2. The
		// result never exceeds what the inventory holds.
		int count = (int) Math.min(Math.max(wanted, 0), have);
		if (count > 0)
			_player.m_150109_().m_36022_(p -> candy == p.m_41720_(), count, _player.f_36095_.m_39730_());
		return count;
	}
}

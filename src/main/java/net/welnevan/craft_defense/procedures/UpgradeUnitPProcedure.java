package net.welnevan.craft_defense.procedures;

import java.util.Comparator;
import java.util.List;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Upgrades the unit whose GUI the player has open (UpgradeUnitGUI #0): pays its upCost from
 * moneyIG, raises its level by one up to its maxLevel and reapplies its stats, then refreshes the
 * player's copies that the GUI shows.
 */
public class UpgradeUnitPProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity unit = null;
		{
			Vec3 _center = new Vec3(x, y, z);
			// The same 6-block search as the display procedures. A UUID matches at most one
			// entity.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6), e -> true).stream()
					.sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entity.getPersistentData().m_128461_("guiOpenedOf").equals(entityiterator.m_20149_())) {
					unit = entityiterator;
				}
			}
		}
		// A missing or dead unit is skipped without any message.
		if (unit == null || !unit.m_6084_())
			return;
		// a unit that has not ticked yet still has level 0, which the stat tables read as level 1
		double level = Math.max(unit.getPersistentData().m_128459_("level"), 1);
		double upCost = unit.getPersistentData().m_128459_("upCost");
		// Uses the clamped level, so a stored 0 with maxLevel 1 already counts as maxed. This
		// check comes before the money check, so a maxed unit always gets this message.
		if (level >= unit.getPersistentData().m_128459_("maxLevel")) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00a7cERROR: This unit is already at max level!"), false);
			return;
		}
		// Money equal to upCost is enough and leaves 0.
		if ((entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).moneyIG < upCost) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00a7cERROR: You don't have enough money to upgrade this unit!"), false);
			return;
		}
		{
			// The new balance is computed before the capability is written, then synced to the
			// client.
			double _setval = (entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables())).moneyIG - upCost;
			entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.moneyIG = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Written before the stat tables so they read the new level. e.g. a stored 4 becomes 5,
		// and a stored 0 (read as 1) becomes 2.
		unit.getPersistentData().m_128347_("level", level + 1);
		// each Up<Name> table only acts on its own unit type
		CallCommonProcedure.execute(unit);
		CallRareProcedure.execute(unit);
		CallEpicProcedure.execute(unit);
		CallLegendaryProcedure.execute(unit);
		CallMythicProcedure.execute(unit);
		UpVillagerProcedure.execute(unit);
		// Runs last, so the copies it gives the player reflect the new level and stats.
		SteveQuandoClicarComOBotaoDireitoNaEntidadeProcedure.execute(unit, entity);
	}
}

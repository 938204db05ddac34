/*
 * Spawns a unit entity from a unit item and charges the player for it. The checks run in order,
 * and each failure ends with a red chat message: the player must be in a game, challenge 5 allows
 * one unit per type, and moneyIG must cover the item's deployPrice. Only after the spawn succeeds
 * are the item's tag values copied onto the unit and its totalPlacements raised. The price and the
 * per-type counter are then applied to the player capability, so a failed spawn costs nothing.
 * addSpawned maps each unit type to its counter field and serves both the check and the update.
 */
package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.init.CraftDefenseModEntities;
import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

/**
 * Deploys the unit of a unit item on top of the clicked block at x, y, z. Only during the player's
 * raid, for the item's deployPrice taken from moneyIG; under challenge 5 one unit per type.
 */
public class DeployUnitProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack, EntityType<?> unitType) {
		if (entity == null || unitType == null)
			return;
		// Spawning needs a ServerLevel, so on the client nothing happens and no message is shown.
		if (!(world instanceof ServerLevel _level))
			return;
		// Falls back to a fresh PlayerVariables when the capability is missing; this object is
		// only read, and the writes further down go through ifPresent instead.
		CraftDefenseModVariables.PlayerVariables vars = entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables());
		if (!vars.playerInGame) {
			message(entity, "\u00a7cERROR: You can only deploy units during a raid!");
			return;
		}
		// Passing 0 only reads the counter: with steve_spawned at 1 this gives 1 >= 1 and the
		// deploy is refused, while a type not listed in addSpawned reads 0 and is never blocked.
		if (CraftDefenseModVariables.MapVariables.get(world).challenge == 5 && addSpawned(vars, unitType, 0) >= 1) {
			message(entity, "\u00a7cERROR: You can only deploy one unit of each type in this challenge!");
			return;
		}
		// A missing deployPrice reads as 0; the value is final so the lambda below can use it.
		final double price = itemstack.m_41784_().m_128459_("deployPrice");
		// Equal money is enough: 100 against a price of 100 passes and leaves 0.
		if (vars.moneyIG < price) {
			message(entity, "\u00a7cERROR: You don't have enough money to deploy this unit!");
			return;
		}
		// Spawns one block above the clicked position, with floored coordinates; a null result
		// ends the call before anything is copied or charged.
		Entity unit = unitType.m_262496_(_level, BlockPos.m_274561_(x, y + 1, z), MobSpawnType.MOB_SUMMONED);
		if (unit == null)
			return;
		// Under challenge 4 ("No Unit Level") every unit fights at unit level 0.
		double unitLevel = CraftDefenseModVariables.MapVariables.get(world).challenge == 4 ? 0 : itemstack.m_41784_().m_128459_("level");
		unit.getPersistentData().m_128347_("unitLevel", unitLevel);
		// The spawn hook copied unitLevel before it was set here, so its copy is redone.
		unit.getPersistentData().m_128347_("clientLevel", unitLevel);
		unit.getPersistentData().m_128347_("damageBuff", itemstack.m_41784_().m_128459_("damageBuff"));
		unit.getPersistentData().m_128347_("rangeBuff", itemstack.m_41784_().m_128459_("rangeBuff"));
		unit.getPersistentData().m_128347_("spaBuff", itemstack.m_41784_().m_128459_("spaBuff"));
		unit.getPersistentData().m_128359_("trait", itemstack.m_41784_().m_128461_("trait"));
		unit.getPersistentData().m_128359_("traitText", itemstack.m_41784_().m_128461_("traitText"));
		unit.getPersistentData().m_128379_("evo", itemstack.m_41784_().m_128471_("evo"));
		// itemOwner ties the unit to the item's itemUUID, and owner ties it to the deploying
		// player's UUID string.
		unit.getPersistentData().m_128359_("itemOwner", itemstack.m_41784_().m_128461_("itemUUID"));
		unit.getPersistentData().m_128359_("owner", entity.m_20149_());
		// Counts placements on the stack's own tag, e.g. 4 becomes 5.
		itemstack.m_41784_().m_128347_("totalPlacements", itemstack.m_41784_().m_128459_("totalPlacements") + 1);
		// Price and counter change in one capability update, followed by a single
		// syncPlayerVariables call.
		entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.moneyIG = capability.moneyIG - price;
			addSpawned(capability, unitType, 1);
			capability.syncPlayerVariables(entity);
		});
	}

	/**
	 * Non-player entities get no message.
	 */
	private static void message(Entity entity, String text) {
		if (entity instanceof Player _player)
			_player.m_5661_(Component.m_237113_(text), false);
	}

	/**
	 * Adds amount to the unit type's spawn counter and returns the new value; 0 reads it.
	 */
	private static double addSpawned(CraftDefenseModVariables.PlayerVariables vars, EntityType<?> type, double amount) {
		// Each branch adds to one counter and returns it, e.g. amount 1 with alex_spawned at 2
		// returns 3.
		if (type == CraftDefenseModEntities.STEVE.get())
			return vars.steve_spawned += amount;
		if (type == CraftDefenseModEntities.ALEX.get())
			return vars.alex_spawned += amount;
		if (type == CraftDefenseModEntities.ZOMBIE_UNIT.get())
			return vars.zombie_spawned += amount;
		if (type == CraftDefenseModEntities.SKELETON_UNIT.get())
			return vars.skeleton_spawned += amount;
		if (type == CraftDefenseModEntities.CREEPER_UNIT.get())
			return vars.creeper_spawned += amount;
		if (type == CraftDefenseModEntities.SPIDER_UNIT.get())
			return vars.spider_spawned += amount;
		if (type == CraftDefenseModEntities.WITCH_UNIT.get())
			return vars.witch_spawned += amount;
		if (type == CraftDefenseModEntities.SLIME_UNIT.get())
			return vars.slime_spawned += amount;
		if (type == CraftDefenseModEntities.WOLF_UNIT.get())
			return vars.wolf_spawned += amount;
		if (type == CraftDefenseModEntities.VILLAGER_UNIT.get())
			return vars.villager_spawned += amount;
		if (type == CraftDefenseModEntities.CAVE_SPIDER_UNIT.get())
			return vars.cavespider_spawned += amount;
		if (type == CraftDefenseModEntities.STRAY_UNIT.get())
			return vars.stray_spawned += amount;
		if (type == CraftDefenseModEntities.ZOMBIFIED_PIGLIN_UNIT.get())
			return vars.zombiepig_spawned += amount;
		if (type == CraftDefenseModEntities.PIGLIN_UNIT.get())
			return vars.piglin_spawned += amount;
		if (type == CraftDefenseModEntities.PUFFERFISH_UNIT.get())
			return vars.puffer_fish_spawned += amount;
		if (type == CraftDefenseModEntities.HUSK_UNIT.get())
			return vars.husk_spawned += amount;
		if (type == CraftDefenseModEntities.MAGMA_CUBE_UNIT.get())
			return vars.magmacube_spawned += amount;
		if (type == CraftDefenseModEntities.ENDERMAN_UNIT.get())
			return vars.enderman_spawned += amount;
		if (type == CraftDefenseModEntities.PILLAGER_UNIT.get())
			return vars.pillager_spawned += amount;
		if (type == CraftDefenseModEntities.IRON_GOLEM_UNIT.get())
			return vars.iron_golem_spawned += amount;
		if (type == CraftDefenseModEntities.SNOW_GOLEM_UNIT.get())
			return vars.snowgolem_spawned += amount;
		if (type == CraftDefenseModEntities.POLAR_BEAR_UNIT.get())
			return vars.polarbear_spawned += amount;
		if (type == CraftDefenseModEntities.CHARGED_CREEPER_UNIT.get())
			return vars.charged_creeper_spawned += amount;
		if (type == CraftDefenseModEntities.RAVAGER_UNIT.get())
			return vars.ravager_spawned += amount;
		if (type == CraftDefenseModEntities.BOGGED_UNIT.get())
			return vars.bogged_spawned += amount;
		if (type == CraftDefenseModEntities.BREEZE_UNIT.get())
			return vars.breeze_spawned += amount;
		if (type == CraftDefenseModEntities.BLAZE_UNIT.get())
			return vars.blaze_spawned += amount;
		// Any other type has no counter: nothing changes and 0 is returned.
		return 0;
	}
}

package net.welnevan.craft_defense.procedures;

import net.welnevan.craft_defense.init.CraftDefenseModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

/**
 * EvolutionCrystalGUI confirm (#0): puts one evolution crystal from the inventory into the held
 * unit's "crystals" tag while it is below "maxCrystals"; the unit item's inventory tick sets "evo"
 * once the two are equal.
 */
public class ConfirmCrystalPProcedure {
	/**
	 * Nothing changes unless a unit is held, has room for another crystal, and a crystal can be
	 * removed from the inventory.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The held unit: the crystal that opened the screen is in one hand, the unit in the other.
		ItemStack unit = ItemStack.f_41583_;
		if (entity instanceof LivingEntity _livEnt)
			unit = _livEnt.m_21205_().m_204117_(ItemTags.create(new ResourceLocation("craft_defense:units"))) ? _livEnt.m_21205_() : _livEnt.m_21206_();
		if (!unit.m_204117_(ItemTags.create(new ResourceLocation("craft_defense:units")))) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00a7cERROR: Hold the unit you want to evolve!"), false);
			return;
		}
		// This runs before the comparison, so the limit read below is the value it leaves on the
		// unit.
		MaxCrystalsPProcedure.execute(unit);
		if (unit.m_41784_().m_128459_("crystals") >= unit.m_41784_().m_128459_("maxCrystals")) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00a7cERROR: This unit can not take more crystals!"), false);
			return;
		}
		// Only a player has an inventory to pay from; any other entity stops here without a
		// message.
		if (!(entity instanceof Player _player))
			return;
		// The crystal is removed before the tag goes up. A return of 0 means none was held, so
		// "crystals" never rises unless a crystal was spent.
		if (_player.m_150109_().m_36022_(p -> CraftDefenseModItems.EVOLUTION_CRYSTAL.get() == p.m_41720_(), 1, _player.f_36095_.m_39730_()) == 0) {
			if (!_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00a7cERROR: You don't have an evolution crystal!"), false);
			return;
		}
		unit.m_41784_().m_128347_("crystals", unit.m_41784_().m_128459_("crystals") + 1);
	}
}

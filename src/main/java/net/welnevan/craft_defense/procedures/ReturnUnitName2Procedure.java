package net.welnevan.craft_defense.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ReturnUnitName2Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The held unit: the candy or crystal that opened the screen is in one hand, the unit in
		// the other, so the main hand is taken when it holds a unit and the off hand otherwise.
		ItemStack unit = ItemStack.f_41583_;
		if (entity instanceof LivingEntity _livEnt)
			unit = _livEnt.m_21205_().m_204117_(ItemTags.create(new ResourceLocation("craft_defense:units"))) ? _livEnt.m_21205_() : _livEnt.m_21206_();
		// When neither hand holds a unit, the text is empty.
		if (!unit.m_204117_(ItemTags.create(new ResourceLocation("craft_defense:units"))))
			return "";
		// The hover name is used, so a renamed unit shows its custom name.
		return unit.m_41786_().getString();
	}
}

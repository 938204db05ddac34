/*
 * Tells whether a unit item should glow: true when the stack has the craft_defense:units/mythic
 * item tag or its NBT has evo set to true, false otherwise.
 */
package net.welnevan.craft_defense.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;

public class SteveUnitHasItemGlowingEffectProcedure {
	public static boolean execute(ItemStack itemstack) {
		if (itemstack.m_204117_(ItemTags.create(new ResourceLocation("craft_defense:units/mythic"))))
			return true;
		if (itemstack.m_41784_().m_128471_("evo"))
			return true;
		return false;
	}
}

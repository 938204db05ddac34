/*
 * Produces the tooltip text for a unit item from values stored on its stack, in a short or a
 * detailed form depending on Screen.m_96638_().
 */
package net.welnevan.craft_defense.procedures;

import java.text.DecimalFormat;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.item.ItemStack;

public class ReturnUnitLevelProcedure {
	public static String execute(ItemStack itemstack) {
		// The detailed form gives one line each for deploy price, unit and attack type, passive,
		// trait text, XP progress, total damage, placements and item UUID; "§r" resets formatting
		// before the closing bracket of the trait text.
		if (Screen.m_96638_()) {
			// Numbers use the grouping pattern "#,###", so a deployPrice of 12500.0 prints as
			// "Deploy $12,500".
			return "§aDeploy $" + new DecimalFormat("#,###").format(itemstack.m_41784_().m_128459_("deployPrice"))
					+ "\n" + itemstack.m_41784_().m_128461_("unitType") + " - "
					+ itemstack.m_41784_().m_128461_("attackType") + "\n"
					+ itemstack.m_41784_().m_128461_("passive") + "\n" + "[" + itemstack.m_41784_().m_128461_("traitText")
					+ "§r]\n" + "§b" + new DecimalFormat("#,###").format(itemstack.m_41784_().m_128459_("xp")) + "/"
					+ new DecimalFormat("#,###").format(itemstack.m_41784_().m_128459_("xpCap")) + "XP" + "\n" + "§cTotal Damage: §r"
					+ new DecimalFormat("#,###").format(itemstack.m_41784_().m_128459_("totalDamage")) + "\n"
					+ "§dTotal Placements: §r" + new DecimalFormat("#,###").format(itemstack.m_41784_().m_128459_("totalPlacements")) + "\n"
					+ "§8Item UUID: "+itemstack.m_41784_().m_128461_("itemUUID");
		} else {
			// The short form shows only the price and a prompt to press SHIFT.
			return "§aDeploy $" + new DecimalFormat("#,###").format(itemstack.m_41784_().m_128459_("deployPrice")) + "\n"
					+ "§7Press SHIFT to view more info!";
		}
	}
}

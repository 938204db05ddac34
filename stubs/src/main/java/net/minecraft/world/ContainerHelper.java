// Stand-in for Minecraft ContainerHelper: take from and save/load item stack lists.
package net.minecraft.world;

import java.util.List;

import net.minecraft.world.item.ItemStack;

public class ContainerHelper {
	public static ItemStack m_18969_(List<ItemStack> items, int slot, int count) {
		if (slot < 0 || slot >= items.size() || items.get(slot).m_41619_() || count <= 0)
			return ItemStack.f_41583_;
		ItemStack stack = items.get(slot);
		ItemStack out = stack.m_41777_();
		int n = Math.min(count, stack.m_41613_());
		out.m_41764_(n);
		stack.m_41774_(n);
		return out;
	}

	public static ItemStack m_18966_(List<ItemStack> items, int slot) {
		if (slot < 0 || slot >= items.size())
			return ItemStack.f_41583_;
		return items.set(slot, ItemStack.f_41583_);
	}

}

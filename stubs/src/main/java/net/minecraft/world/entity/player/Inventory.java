// Stand-in for Minecraft Inventory: a player's 36 main slots, 4 armour slots and the off-hand slot, with the selected hotbar slot.
package net.minecraft.world.entity.player;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
	public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
	private final List<NonNullList<ItemStack>> compartments = List.of(f_35974_, f_35975_, f_35976_);
	public int f_35977_;
	public final Player f_35978_;

	public Inventory(Player player) {
		this.f_35978_ = player;
	}

	public ItemStack m_36056_() {
		return f_35977_ >= 0 && f_35977_ < 9 ? f_35974_.get(f_35977_) : ItemStack.f_41583_;
	}

	public int m_36062_() {
		for (int i = 0; i < f_35974_.size(); i++)
			if (f_35974_.get(i).m_41619_())
				return i;
		return -1;
	}

	// Merges into matching stacks first, then fills empty main slots; shrinks the given stack by what was taken.
	public boolean m_36054_(ItemStack stack) {
		// Unlike Minecraft, merging does not try the selected and off-hand slots first, there is
		// no creative-mode discard, and a partly stored stack returns false where Minecraft
		// returns true.
		if (stack.m_41619_())
			return false;
		for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
			ItemStack here = f_35974_.get(i);
			if (!here.m_41619_() && ItemStack.m_150942_(here, stack)) {
				int move = Math.min(stack.m_41613_(), Math.min(here.m_41741_(), m_6893_()) - here.m_41613_());
				if (move > 0) {
					here.m_41769_(move);
					stack.m_41774_(move);
				}
			}
		}
		while (!stack.m_41619_()) {
			int free = m_36062_();
			if (free < 0)
				return false;
			int move = Math.min(stack.m_41613_(), stack.m_41741_());
			ItemStack put = stack.m_41777_();
			put.m_41764_(move);
			f_35974_.set(free, put);
			stack.m_41774_(move);
		}
		return true;
	}

	// Counts the matching items (maxCount 0), or removes up to maxCount of them (all when maxCount < 0); returns the number.
	public int m_36022_(Predicate<ItemStack> filter, int maxCount, Container craftSlots) {
		// Minecraft also counts or removes matching items carried on the open menu's cursor, but
		// this stub skips them.
		int done = 0;
		boolean countOnly = maxCount == 0;
		done += removeFrom(this, filter, maxCount, countOnly, 0);
		done += removeFrom(craftSlots, filter, maxCount, countOnly, done);
		return done;
	}

	private static int removeFrom(Container container, Predicate<ItemStack> filter, int maxCount, boolean countOnly, int already) {
		int done = 0;
		for (int i = 0; i < container.m_6643_(); i++) {
			ItemStack stack = container.m_8020_(i);
			if (stack.m_41619_() || !filter.test(stack))
				continue;
			int n = countOnly || maxCount < 0 ? stack.m_41613_() : Math.min(stack.m_41613_(), maxCount - already - done);
			if (n <= 0)
				break;
			done += n;
			if (!countOnly) {
				stack.m_41774_(n);
				if (stack.m_41619_())
					container.m_6836_(i, ItemStack.f_41583_);
			}
		}
		return done;
	}

	public void m_36068_() {
		for (NonNullList<ItemStack> list : compartments)
			for (int i = 0; i < list.size(); i++)
				if (!list.get(i).m_41619_())
					list.get(i).m_41666_(f_35978_.m_9236_(), f_35978_, i, f_35977_ == i);
	}

	public int m_6643_() {
		return f_35974_.size() + f_35975_.size() + f_35976_.size();
	}

	public boolean m_7983_() {
		for (NonNullList<ItemStack> list : compartments)
			for (ItemStack s : list)
				if (!s.m_41619_())
					return false;
		return true;
	}

	private NonNullList<ItemStack> listFor(int slot) {
		for (NonNullList<ItemStack> list : compartments) {
			if (slot < list.size())
				return list;
			slot -= list.size();
		}
		return null;
	}

	private int indexIn(int slot) {
		for (NonNullList<ItemStack> list : compartments) {
			if (slot < list.size())
				return slot;
			slot -= list.size();
		}
		return -1;
	}

	public ItemStack m_8020_(int slot) {
		NonNullList<ItemStack> list = listFor(slot);
		return list == null || slot < 0 ? ItemStack.f_41583_ : list.get(indexIn(slot));
	}

	public ItemStack m_7407_(int slot, int count) {
		NonNullList<ItemStack> list = listFor(slot);
		return list == null || slot < 0 ? ItemStack.f_41583_ : ContainerHelper.m_18969_(list, indexIn(slot), count);
	}

	public ItemStack m_8016_(int slot) {
		NonNullList<ItemStack> list = listFor(slot);
		return list == null || slot < 0 ? ItemStack.f_41583_ : ContainerHelper.m_18966_(list, indexIn(slot));
	}

	public void m_6836_(int slot, ItemStack stack) {
		NonNullList<ItemStack> list = listFor(slot);
		if (list != null && slot >= 0)
			list.set(indexIn(slot), stack);
	}

	public void m_6211_() {
		for (NonNullList<ItemStack> list : compartments)
			for (int i = 0; i < list.size(); i++)
				list.set(i, ItemStack.f_41583_);
	}
}

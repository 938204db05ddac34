// Stand-in for Minecraft AbstractSelectionList: a vertical list of entries with row geometry.
package net.minecraft.client.gui.components;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;

public abstract class AbstractSelectionList<E extends AbstractSelectionList.Entry<E>> implements Renderable, GuiEventListener {
	protected final Minecraft f_93386_;
	protected final int f_93387_;
	protected int f_93388_;
	protected int f_93389_;
	protected int f_93390_;
	protected int f_93391_;
	protected int f_93392_;
	protected int f_93393_;
	private final List<E> children = new ArrayList<>();

	public AbstractSelectionList(Minecraft minecraft, int width, int height, int y0, int y1, int itemHeight) {
		this.f_93386_ = minecraft;
		this.f_93388_ = width;
		this.f_93389_ = height;
		this.f_93390_ = y0;
		this.f_93391_ = y1;
		this.f_93387_ = itemHeight;
		this.f_93393_ = 0;
		this.f_93392_ = width;
	}

	public List<E> m_6702_() {
		return children;
	}

	protected void m_93516_() {
		children.clear();
	}

	protected int m_7085_(E entry) {
		children.add(entry);
		return children.size() - 1;
	}

	public void m_93507_(int left) {
		this.f_93393_ = left;
		this.f_93392_ = left + f_93388_;
	}

	public int m_5759_() {
		return 220;
	}

	public int m_5747_() {
		return f_93393_ + f_93388_ / 2 - m_5759_() / 2 + 2;
	}

	/**
	 * This stub adds no scroll offset or header height, unlike Minecraft, which subtracts the
	 * scroll amount and adds the header height.
	 */
	protected int m_7610_(int index) {
		return f_93390_ + 4 + index * f_93387_;
	}

	protected int m_5756_() {
		return f_93388_ / 2 + 124;
	}

	/** Renders every entry that fits between y0 and y1. */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		int left = m_5747_();
		int width = m_5759_();
		int height = f_93387_ - 4;
		for (int i = 0; i < children.size(); i++) {
			int top = m_7610_(i);
			if (top + height < f_93390_ || top > f_93391_)
				continue;
			boolean hovered = mouseX >= left && mouseX < left + width && mouseY >= top && mouseY < top + f_93387_;
			children.get(i).m_6311_(guiGraphics, i, top, left, width, height, mouseX, mouseY, hovered, partialTick);
		}
	}

	/**
	 * Only the row's height is checked and nothing gets focus, unlike Minecraft, which also checks
	 * the row's x range and focuses the clicked entry.
	 */
	@Override
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		for (int i = 0; i < children.size(); i++) {
			int top = m_7610_(i);
			if (mouseY >= top && mouseY < top + f_93387_ && children.get(i).m_6375_(mouseX, mouseY, button))
				return true;
		}
		return false;
	}

	public abstract static class Entry<E extends Entry<E>> implements GuiEventListener {
		public abstract void m_6311_(GuiGraphics guiGraphics, int index, int top, int left, int width, int height, int mouseX, int mouseY, boolean hovered, float partialTick);
	}
}

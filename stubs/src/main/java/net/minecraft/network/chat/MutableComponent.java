// Stand-in for Minecraft MutableComponent: a text with appended siblings; style is ignored.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

public class MutableComponent implements Component {
	private final String text;
	private final List<Component> siblings = new ArrayList<>();

	public MutableComponent(String text) {
		this.text = text;
	}

	public MutableComponent m_7220_(Component sibling) {
		siblings.add(sibling);
		return this;
	}

	public MutableComponent m_130946_(String text) {
		return m_7220_(Component.m_237113_(text));
	}

	public MutableComponent append(Component sibling) {
		return m_7220_(sibling);
	}

	public MutableComponent append(String text) {
		return m_130946_(text);
	}

	@Override
	public MutableComponent m_6881_() {
		MutableComponent copy = new MutableComponent(text);
		copy.siblings.addAll(siblings);
		return copy;
	}

	@Override
	public String getString() {
		StringBuilder sb = new StringBuilder(text);
		for (Component c : siblings)
			sb.append(c.getString());
		return sb.toString();
	}

	@Override
	public String toString() {
		return getString();
	}

	/**
	 * Equal when plain texts match, unlike Minecraft, which also compares contents, siblings and
	 * style; so "ab" equals "a" with sibling "b".
	 */
	@Override
	public boolean equals(Object o) {
		return o instanceof MutableComponent m && m.getString().equals(getString());
	}

	@Override
	public int hashCode() {
		return getString().hashCode();
	}
}

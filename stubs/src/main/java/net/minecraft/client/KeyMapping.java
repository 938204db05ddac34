// Stand-in for Minecraft KeyMapping: a named key with its down state and pending clicks.
package net.minecraft.client;

import java.util.LinkedHashMap;
import java.util.Map;

public class KeyMapping implements Comparable<KeyMapping> {
	/** Every key mapping made, by name (plumbing for the launcher's `key <name>`). */
	public static final Map<String, KeyMapping> ALL = new LinkedHashMap<>();
	private final String name;
	private final int keyCode;
	private final String category;
	private boolean isDown;
	private int clickCount;

	public KeyMapping(String name, int keyCode, String category) {
		this.name = name;
		this.keyCode = keyCode;
		this.category = category;
		ALL.put(name, this);
	}

	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}

	public void m_7249_(boolean down) {
		this.isDown = down;
	}

	public String m_90860_() {
		return name;
	}

	public int getKeyCode() {
		return keyCode;
	}

	/** Presses the key: one click and down (plumbing). */
	public void press() {
		clickCount++;
		m_7249_(true);
	}

	/** Lets the key go (plumbing). */
	public void release() {
		m_7249_(false);
	}

	/**
	 * Orders by name only here; Minecraft orders by category first.
	 */
	@Override
	public int compareTo(KeyMapping other) {
		return name.compareTo(other.name);
	}
}

// Stand-in for Minecraft Component: chat text; getString() gives the plain text.
package net.minecraft.network.chat;

import com.mojang.brigadier.Message;

public interface Component extends Message {
	static MutableComponent m_237113_(String text) {
		return new MutableComponent(text);
	}

	/**
	 * Keeps the key as literal text, with no translation lookup as in Minecraft.
	 */
	static MutableComponent m_237115_(String key) {
		return new MutableComponent(key);
	}

	static MutableComponent m_237119_() {
		return new MutableComponent("");
	}

	static MutableComponent literal(String text) {
		return m_237113_(text);
	}

	static MutableComponent translatable(String key) {
		return m_237115_(key);
	}

	static MutableComponent empty() {
		return m_237119_();
	}

	@Override
	String getString();

	MutableComponent m_6881_();
}

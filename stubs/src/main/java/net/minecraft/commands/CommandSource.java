// Stand-in for Minecraft CommandSource: who receives a command's feedback; NULL drops it.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;

public interface CommandSource {
	CommandSource f_80164_ = new CommandSource() {
		@Override
		public void m_213846_(Component message) {
		}

		@Override
		public boolean m_6999_() {
			return false;
		}

		@Override
		public boolean m_7028_() {
			return false;
		}

		@Override
		public boolean m_6102_() {
			return false;
		}
	};
	CommandSource NULL = f_80164_;

	void m_213846_(Component message);

	/**
	 * Defaults here; Minecraft declares these three abstract.
	 */
	default boolean m_6999_() {
		return true;
	}

	default boolean m_7028_() {
		return true;
	}

	default boolean m_6102_() {
		return false;
	}
}

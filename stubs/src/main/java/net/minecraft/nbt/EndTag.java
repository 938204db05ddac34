// Stand-in for Minecraft EndTag: the NBT end marker / empty tag.
package net.minecraft.nbt;

import java.io.DataOutput;

public class EndTag implements Tag {
	public static final EndTag f_128534_ = new EndTag();
	public static final EndTag INSTANCE = f_128534_;

	private EndTag() {
	}

	@Override
	public byte m_7060_() {
		return TAG_END;
	}

	@Override
	public Tag m_6426_() {
		return this;
	}

	@Override
	public String m_7916_() {
		return "END";
	}

	@Override
	public void write(DataOutput out) {
	}
}

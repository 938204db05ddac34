// Stand-in for Minecraft LongTag: an NBT long value.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class LongTag extends NumericTag {
	private final long value;

	public LongTag(long value) {
		this.value = value;
	}

	/**
	 * Always makes a new tag, while Minecraft caches small values.
	 */
	public static LongTag valueOf(long value) {
		return new LongTag(value);
	}

	@Override
	public Number m_8103_() {
		return value;
	}

	@Override
	public byte m_7060_() {
		return 4;
	}

	@Override
	public Tag m_6426_() {
		return this;
	}

	@Override
	public void write(DataOutput out) throws IOException {
		out.writeLong(value);
	}
}

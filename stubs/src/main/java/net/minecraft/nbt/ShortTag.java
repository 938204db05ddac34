// Stand-in for Minecraft ShortTag: an NBT short value.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class ShortTag extends NumericTag {
	private final short value;

	public ShortTag(short value) {
		this.value = value;
	}

	/**
	 * Always makes a new tag, while Minecraft caches small values.
	 */
	public static ShortTag valueOf(short value) {
		return new ShortTag(value);
	}

	@Override
	public Number m_8103_() {
		return value;
	}

	@Override
	public byte m_7060_() {
		return 2;
	}

	@Override
	public Tag m_6426_() {
		return this;
	}

	@Override
	public void write(DataOutput out) throws IOException {
		out.writeShort(value);
	}
}

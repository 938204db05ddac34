// Stand-in for Minecraft ByteArrayTag: an NBT array of byte.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

public class ByteArrayTag implements Tag {
	private final byte[] data;

	public ByteArrayTag(byte[] data) {
		this.data = data;
	}

	public byte[] getAsArray() {
		return data;
	}

	@Override
	public byte m_7060_() {
		return 7;
	}

	@Override
	public Tag m_6426_() {
		return new ByteArrayTag(data.clone());
	}

	/**
	 * Gives Java array text such as "[1, 2]", where Minecraft gives "[B;1B,2B]".
	 */
	@Override
	public String m_7916_() {
		return Arrays.toString(data);
	}

	@Override
	public void write(DataOutput out) throws IOException {
		out.writeInt(data.length);
		for (byte v : data)
			out.writeByte(v);
	}

	@Override
	public String toString() {
		return m_7916_();
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ByteArrayTag t && Arrays.equals(t.data, data);
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(data);
	}
}

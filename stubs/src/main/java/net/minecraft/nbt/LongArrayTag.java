// Stand-in for Minecraft LongArrayTag: an NBT array of long.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

public class LongArrayTag implements Tag {
	private final long[] data;

	public LongArrayTag(long[] data) {
		this.data = data;
	}

	public long[] getAsArray() {
		return data;
	}

	@Override
	public byte m_7060_() {
		return 12;
	}

	@Override
	public Tag m_6426_() {
		return new LongArrayTag(data.clone());
	}

	/**
	 * Gives Java array text such as "[1, 2]", where Minecraft gives "[L;1L,2L]".
	 */
	@Override
	public String m_7916_() {
		return Arrays.toString(data);
	}

	@Override
	public void write(DataOutput out) throws IOException {
		out.writeInt(data.length);
		for (long v : data)
			out.writeLong(v);
	}

	@Override
	public String toString() {
		return m_7916_();
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof LongArrayTag t && Arrays.equals(t.data, data);
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(data);
	}
}

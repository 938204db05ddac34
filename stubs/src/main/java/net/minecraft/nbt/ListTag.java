// Stand-in for Minecraft ListTag: an NBT list of tags of one type.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ListTag extends AbstractList<Tag> implements Tag {
	private final List<Tag> list = new ArrayList<>();
	private byte type = TAG_END;

	public ListTag() {
	}

	@Override
	public Tag get(int i) {
		return list.get(i);
	}

	@Override
	public int size() {
		return list.size();
	}

	@Override
	public Tag set(int i, Tag tag) {
		// Accepts any type and records it, where Minecraft refuses a tag of another type.
		type = tag.m_7060_();
		return list.set(i, tag);
	}

	@Override
	public void add(int i, Tag tag) {
		type = tag.m_7060_();
		list.add(i, tag);
	}

	/**
	 * The type stays set when the list empties, while Minecraft resets it.
	 */
	@Override
	public Tag remove(int i) {
		return list.remove(i);
	}

	public byte m_7264_() {
		return type;
	}

	public CompoundTag m_128728_(int i) {
		return i >= 0 && i < size() && get(i) instanceof CompoundTag c ? c : new CompoundTag();
	}

	/**
	 * Converts any number, while Minecraft reads only int tags.
	 */
	public int m_128763_(int i) {
		return i >= 0 && i < size() && get(i) instanceof NumericTag n ? n.m_7047_() : 0;
	}

	public double m_128772_(int i) {
		return i >= 0 && i < size() && get(i) instanceof NumericTag n ? n.m_7061_() : 0;
	}

	public String m_128778_(int i) {
		return i >= 0 && i < size() ? get(i).m_7916_() : "";
	}

	@Override
	public byte m_7060_() {
		return TAG_LIST;
	}

	@Override
	public Tag m_6426_() {
		ListTag copy = new ListTag();
		for (Tag t : list)
			copy.add(t.m_6426_());
		copy.type = type;
		return copy;
	}

	@Override
	public String m_7916_() {
		return list.toString();
	}

	@Override
	public void write(DataOutput out) throws IOException {
		out.writeByte(list.isEmpty() ? TAG_END : type);
		out.writeInt(list.size());
		for (Tag t : list)
			t.write(out);
	}

	public CompoundTag getCompound(int i) {
		return m_128728_(i);
	}

	public int getInt(int i) {
		return m_128763_(i);
	}

	public double getDouble(int i) {
		return m_128772_(i);
	}

	public String getString(int i) {
		return m_128778_(i);
	}
}

// Stand-in for Minecraft CompoundTag: a typed key/value map with gzip NBT i/o.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundTag implements Tag {
	/**
	 * Keeps insertion order, which write and the text follow; Minecraft's CompoundTag holds an
	 * unordered hash map.
	 */
	final Map<String, Tag> tags = new LinkedHashMap<>();

	public CompoundTag() {
	}

	public Tag m_128365_(String key, Tag value) {
		return tags.put(key, value);
	}

	public void m_128344_(String key, byte v) {
		tags.put(key, new ByteTag(v));
	}

	public void m_128405_(String key, int v) {
		tags.put(key, new IntTag(v));
	}

	public void m_128350_(String key, float v) {
		tags.put(key, new FloatTag(v));
	}

	public void m_128347_(String key, double v) {
		tags.put(key, new DoubleTag(v));
	}

	public void m_128359_(String key, String v) {
		tags.put(key, new StringTag(v));
	}

	public void m_128379_(String key, boolean v) {
		tags.put(key, new ByteTag((byte) (v ? 1 : 0)));
	}

	public Tag m_128423_(String key) {
		return tags.get(key);
	}

	public byte m_128435_(String key) {
		Tag t = tags.get(key);
		return t == null ? TAG_END : t.m_7060_();
	}

	public boolean m_128441_(String key) {
		return tags.containsKey(key);
	}

	public boolean m_128425_(String key, int type) {
		byte t = m_128435_(key);
		return t == type || (type == TAG_ANY_NUMERIC && t >= TAG_BYTE && t <= TAG_DOUBLE);
	}

	private NumericTag num(String key) {
		return tags.get(key) instanceof NumericTag n ? n : null;
	}

	public byte m_128445_(String key) {
		NumericTag n = num(key);
		return n == null ? 0 : n.m_7063_();
	}

	public int m_128451_(String key) {
		NumericTag n = num(key);
		return n == null ? 0 : n.m_7047_();
	}

	public float m_128457_(String key) {
		NumericTag n = num(key);
		return n == null ? 0 : n.m_7057_();
	}

	public double m_128459_(String key) {
		NumericTag n = num(key);
		return n == null ? 0 : n.m_7061_();
	}

	public String m_128461_(String key) {
		return tags.get(key) instanceof StringTag s ? s.m_7916_() : "";
	}

	public boolean m_128471_(String key) {
		return m_128445_(key) != 0;
	}

	public CompoundTag m_128469_(String key) {
		return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag();
	}

	public ListTag m_128437_(String key, int type) {
		if (tags.get(key) instanceof ListTag l && (l.isEmpty() || l.m_7264_() == type))
			return l;
		return new ListTag();
	}

	public Set<String> m_128431_() {
		return tags.keySet();
	}

	public void m_128473_(String key) {
		tags.remove(key);
	}

	public boolean m_128456_() {
		return tags.isEmpty();
	}

	public CompoundTag m_128391_(CompoundTag other) {
		for (Map.Entry<String, Tag> e : other.tags.entrySet()) {
			if (e.getValue() instanceof CompoundTag c && tags.get(e.getKey()) instanceof CompoundTag mine)
				mine.m_128391_(c);
			else
				tags.put(e.getKey(), e.getValue().m_6426_());
		}
		return this;
	}

	@Override
	public byte m_7060_() {
		return TAG_COMPOUND;
	}

	@Override
	public CompoundTag m_6426_() {
		CompoundTag copy = new CompoundTag();
		tags.forEach((k, v) -> copy.tags.put(k, v.m_6426_()));
		return copy;
	}

	@Override
	public CompoundTag copy() {
		return m_6426_();
	}

	@Override
	public String m_7916_() {
		// Gives map text such as {a=1, b="x"}, where Minecraft gives SNBT such as {a:1,b:"x"}.
		return tags.toString();
	}

	@Override
	public String toString() {
		return m_7916_();
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundTag c && c.tags.equals(tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}

	@Override
	public void write(DataOutput out) throws IOException {
		for (Map.Entry<String, Tag> e : tags.entrySet()) {
			out.writeByte(e.getValue().m_7060_());
			out.writeUTF(e.getKey());
			e.getValue().write(out);
		}
		out.writeByte(TAG_END);
	}

	// Mojang-named aliases (Appendix C and common readable names).
	public double getDouble(String key) {
		return m_128459_(key);
	}

	public void putDouble(String key, double v) {
		m_128347_(key, v);
	}

	public void putString(String key, String v) {
		m_128359_(key, v);
	}

	public String getString(String key) {
		return m_128461_(key);
	}

	public boolean getBoolean(String key) {
		return m_128471_(key);
	}

	public void putBoolean(String key, boolean v) {
		m_128379_(key, v);
	}

	public int getInt(String key) {
		return m_128451_(key);
	}

	public void putInt(String key, int v) {
		m_128405_(key, v);
	}

	public Tag put(String key, Tag v) {
		return m_128365_(key, v);
	}

	public Tag get(String key) {
		return m_128423_(key);
	}

	public boolean contains(String key) {
		return m_128441_(key);
	}

	public CompoundTag getCompound(String key) {
		return m_128469_(key);
	}

	public ListTag getList(String key, int type) {
		return m_128437_(key, type);
	}

	public Set<String> getAllKeys() {
		return m_128431_();
	}
}

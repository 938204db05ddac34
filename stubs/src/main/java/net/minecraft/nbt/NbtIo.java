// Stand-in for Minecraft NbtIo: reads and writes the binary NBT format, plain or gzip-compressed.
package net.minecraft.nbt;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class NbtIo {
	public static CompoundTag m_128939_(InputStream in) throws IOException {
		DataInputStream data = new DataInputStream(new BufferedInputStream(new GZIPInputStream(in)));
		return m_128928_(data);
	}

	public static void m_128947_(CompoundTag tag, OutputStream out) throws IOException {
		DataOutputStream data = new DataOutputStream(new BufferedOutputStream(new GZIPOutputStream(out)));
		m_128941_(tag, data);
		data.close();
	}

	public static CompoundTag m_128928_(DataInput in) throws IOException {
		byte type = in.readByte();
		// An end byte here gives an empty compound, but Minecraft throws because the root is not a
		// compound.
		if (type == Tag.TAG_END)
			return new CompoundTag();
		in.readUTF();
		Tag tag = readPayload(type, in, 0);
		if (tag instanceof CompoundTag c)
			return c;
		throw new IOException("Root tag must be a named compound tag");
	}

	public static void m_128941_(CompoundTag tag, DataOutput out) throws IOException {
		out.writeByte(Tag.TAG_COMPOUND);
		out.writeUTF("");
		tag.write(out);
	}

	public static CompoundTag readCompressed(InputStream in) throws IOException {
		return m_128939_(in);
	}

	public static void writeCompressed(CompoundTag tag, OutputStream out) throws IOException {
		m_128947_(tag, out);
	}

	static Tag readPayload(byte type, DataInput in, int depth) throws IOException {
		// Too deep a tree gives an IOException here, where Minecraft throws a RuntimeException.
		if (depth > 512)
			throw new IOException("NBT tree too deep");
		switch (type) {
			case Tag.TAG_END:
				return EndTag.f_128534_;
			case Tag.TAG_BYTE:
				return new ByteTag(in.readByte());
			case Tag.TAG_SHORT:
				return new ShortTag(in.readShort());
			case Tag.TAG_INT:
				return new IntTag(in.readInt());
			case Tag.TAG_LONG:
				return new LongTag(in.readLong());
			case Tag.TAG_FLOAT:
				return new FloatTag(in.readFloat());
			case Tag.TAG_DOUBLE:
				return new DoubleTag(in.readDouble());
			case Tag.TAG_BYTE_ARRAY: {
				byte[] a = new byte[in.readInt()];
				in.readFully(a);
				return new ByteArrayTag(a);
			}
			case Tag.TAG_STRING:
				return new StringTag(in.readUTF());
			case Tag.TAG_LIST: {
				// Here an end type with entries is read, and an empty list loses its element type;
				// Minecraft rejects the first and keeps the type.
				byte elem = in.readByte();
				int n = in.readInt();
				ListTag list = new ListTag();
				for (int i = 0; i < n; i++)
					list.add(readPayload(elem, in, depth + 1));
				return list;
			}
			case Tag.TAG_COMPOUND: {
				CompoundTag c = new CompoundTag();
				byte t;
				while ((t = in.readByte()) != Tag.TAG_END) {
					String key = in.readUTF();
					c.tags.put(key, readPayload(t, in, depth + 1));
				}
				return c;
			}
			case Tag.TAG_INT_ARRAY: {
				int[] a = new int[in.readInt()];
				for (int i = 0; i < a.length; i++)
					a[i] = in.readInt();
				return new IntArrayTag(a);
			}
			case Tag.TAG_LONG_ARRAY: {
				long[] a = new long[in.readInt()];
				for (int i = 0; i < a.length; i++)
					a[i] = in.readLong();
				return new LongArrayTag(a);
			}
			default:
				throw new IOException("Unknown NBT tag type " + type);
		}
	}
}

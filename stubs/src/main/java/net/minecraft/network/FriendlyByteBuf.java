// Stand-in for Minecraft FriendlyByteBuf: a netty ByteBuf (delegating to a wrapped one) with game-type read/write helpers.
package net.minecraft.network;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class FriendlyByteBuf extends ByteBuf {
	private final ByteBuf source;

	public FriendlyByteBuf(ByteBuf source) {
		this.source = source;
	}

	public FriendlyByteBuf m_130064_(BlockPos pos) {
		long l = ((long) (pos.m_123341_() & 0x3FFFFFF) << 38) | ((long) (pos.m_123343_() & 0x3FFFFFF) << 12) | (pos.m_123342_() & 0xFFF);
		writeLong(l);
		return this;
	}

	public BlockPos m_130135_() {
		long l = readLong();
		return new BlockPos((int) (l >> 38), (int) (l << 52 >> 52), (int) (l << 26 >> 38));
	}

	public FriendlyByteBuf m_130130_(int value) {
		while ((value & -128) != 0) {
			writeByte(value & 127 | 128);
			value >>>= 7;
		}
		writeByte(value);
		return this;
	}

	public int m_130242_() {
		int value = 0;
		int shift = 0;
		byte b;
		do {
			b = readByte();
			value |= (b & 127) << shift;
			shift += 7;
			if (shift > 35)
				throw new RuntimeException("VarInt too big");
		} while ((b & 128) != 0);
		return value;
	}

	/**
	 * Writes a string of any length, while Minecraft's writeUtf throws for more than 32767 chars
	 * or for more bytes than three times that.
	 */
	public FriendlyByteBuf m_130070_(String s) {
		byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
		m_130130_(bytes.length);
		writeBytes(bytes);
		return this;
	}

	public String m_130277_() {
		return m_130136_(32767);
	}

	/**
	 * maxLength is ignored here, while Minecraft throws a DecoderException for a byte count above
	 * three times it, a negative count, or a longer decoded string.
	 */
	public String m_130136_(int maxLength) {
		int n = m_130242_();
		byte[] bytes = new byte[n];
		readBytes(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}

	public FriendlyByteBuf m_130085_(ResourceLocation id) {
		return m_130070_(id.toString());
	}

	public ResourceLocation m_130281_() {
		return new ResourceLocation(m_130277_());
	}

	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		if (tag == null) {
			writeByte(0);
			return this;
		}
		try {
			NbtIo.m_128941_(tag, new ByteBufOutputStream(this));
		} catch (IOException e) {
			// Minecraft wraps this failure in netty's EncoderException instead.
			throw new java.io.UncheckedIOException(e);
		}
		return this;
	}

	/**
	 * No size limit applies to what is read here, while Minecraft's readNbt caps the bytes it
	 * reads and wraps failures in EncoderException.
	 */
	public CompoundTag m_130260_() {
		if (getByte(readerIndex()) == 0) {
			readByte();
			return null;
		}
		try {
			return NbtIo.m_128928_(new ByteBufInputStream(this));
		} catch (IOException e) {
			throw new java.io.UncheckedIOException(e);
		}
	}

	/**
	 * limitedTag is ignored and the full tag is always sent, with the item named by its resource
	 * location; Minecraft writes a VarInt registry id and sends a tag only for some items,
	 * choosing the share tag when limitedTag is set.
	 */
	public FriendlyByteBuf writeItemStack(ItemStack stack, boolean limitedTag) {
		if (stack == null || stack.m_41619_()) {
			writeBoolean(false);
			return this;
		}
		writeBoolean(true);
		m_130085_(ForgeRegistries.ITEMS.getKey(stack.m_41720_()));
		writeByte(stack.m_41613_());
		m_130079_(stack.m_41783_());
		return this;
	}

	/**
	 * Reads the item by name to match writeItemStack here, while Minecraft reads a VarInt registry
	 * id.
	 */
	public ItemStack m_130267_() {
		if (!readBoolean())
			return ItemStack.f_41583_;
		Item item = ForgeRegistries.ITEMS.getValue(m_130281_());
		int count = readByte();
		CompoundTag tag = m_130260_();
		if (item == null)
			return ItemStack.f_41583_;
		ItemStack stack = new ItemStack(item);
		stack.m_41764_(count);
		stack.m_41751_(tag);
		return stack;
	}

	// Mojang-named aliases.
	public FriendlyByteBuf writeBlockPos(BlockPos pos) {
		return m_130064_(pos);
	}

	public BlockPos readBlockPos() {
		return m_130135_();
	}

	public FriendlyByteBuf writeUtf(String s) {
		return m_130070_(s);
	}

	public String readUtf() {
		return m_130277_();
	}

	public FriendlyByteBuf writeVarInt(int v) {
		return m_130130_(v);
	}

	public int readVarInt() {
		return m_130242_();
	}

	public FriendlyByteBuf writeNbt(CompoundTag tag) {
		return m_130079_(tag);
	}

	public CompoundTag readNbt() {
		return m_130260_();
	}

	public ItemStack readItem() {
		return m_130267_();
	}

	// Delegation of every abstract ByteBuf method to the wrapped buffer.
	@Override
	public int capacity() {
		return source.capacity();
	}

	/**
	 * When the wrapped buffer returns itself, this method and each like it below return the
	 * wrapper instead; Minecraft's FriendlyByteBuf passes the wrapped buffer's result straight
	 * back.
	 */
	@Override
	public ByteBuf capacity(int a0) {
		ByteBuf r = source.capacity(a0);
		return r == source ? this : r;
	}

	@Override
	public int maxCapacity() {
		return source.maxCapacity();
	}

	@Override
	public io.netty.buffer.ByteBufAllocator alloc() {
		return source.alloc();
	}

	@Override
	public java.nio.ByteOrder order() {
		return source.order();
	}

	@Override
	public ByteBuf order(java.nio.ByteOrder a0) {
		ByteBuf r = source.order(a0);
		return r == source ? this : r;
	}

	@Override
	public ByteBuf unwrap() {
		ByteBuf r = source.unwrap();
		return r == source ? this : r;
	}

	@Override
	public boolean isDirect() {
		return source.isDirect();
	}

	@Override
	public boolean isReadOnly() {
		return source.isReadOnly();
	}

	@Override
	public ByteBuf asReadOnly() {
		ByteBuf r = source.asReadOnly();
		return r == source ? this : r;
	}

	@Override
	public int readerIndex() {
		return source.readerIndex();
	}

	@Override
	public ByteBuf readerIndex(int a0) {
		ByteBuf r = source.readerIndex(a0);
		return r == source ? this : r;
	}

	@Override
	public int writerIndex() {
		return source.writerIndex();
	}

	@Override
	public ByteBuf writerIndex(int a0) {
		ByteBuf r = source.writerIndex(a0);
		return r == source ? this : r;
	}

	@Override
	public ByteBuf setIndex(int a0, int a1) {
		ByteBuf r = source.setIndex(a0, a1);
		return r == source ? this : r;
	}

	@Override
	public int readableBytes() {
		return source.readableBytes();
	}

	@Override
	public int writableBytes() {
		return source.writableBytes();
	}

	@Override
	public int maxWritableBytes() {
		return source.maxWritableBytes();
	}

	@Override
	public boolean isReadable() {
		return source.isReadable();
	}

	@Override
	public boolean isReadable(int a0) {
		return source.isReadable(a0);
	}

	@Override
	public boolean isWritable() {
		return source.isWritable();
	}

	@Override
	public boolean isWritable(int a0) {
		return source.isWritable(a0);
	}

	@Override
	public ByteBuf clear() {
		ByteBuf r = source.clear();
		return r == source ? this : r;
	}

	@Override
	public ByteBuf markReaderIndex() {
		ByteBuf r = source.markReaderIndex();
		return r == source ? this : r;
	}

	@Override
	public ByteBuf resetReaderIndex() {
		ByteBuf r = source.resetReaderIndex();
		return r == source ? this : r;
	}

	@Override
	public ByteBuf markWriterIndex() {
		ByteBuf r = source.markWriterIndex();
		return r == source ? this : r;
	}

	@Override
	public ByteBuf resetWriterIndex() {
		ByteBuf r = source.resetWriterIndex();
		return r == source ? this : r;
	}

	@Override
	public ByteBuf discardReadBytes() {
		ByteBuf r = source.discardReadBytes();
		return r == source ? this : r;
	}

	@Override
	public ByteBuf discardSomeReadBytes() {
		ByteBuf r = source.discardSomeReadBytes();
		return r == source ? this : r;
	}

	@Override
	public ByteBuf ensureWritable(int a0) {
		ByteBuf r = source.ensureWritable(a0);
		return r == source ? this : r;
	}

	@Override
	public int ensureWritable(int a0, boolean a1) {
		return source.ensureWritable(a0, a1);
	}

	@Override
	public boolean getBoolean(int a0) {
		return source.getBoolean(a0);
	}

	@Override
	public byte getByte(int a0) {
		return source.getByte(a0);
	}

	@Override
	public short getUnsignedByte(int a0) {
		return source.getUnsignedByte(a0);
	}

	@Override
	public short getShort(int a0) {
		return source.getShort(a0);
	}

	@Override
	public short getShortLE(int a0) {
		return source.getShortLE(a0);
	}

	@Override
	public int getUnsignedShort(int a0) {
		return source.getUnsignedShort(a0);
	}

	@Override
	public int getUnsignedShortLE(int a0) {
		return source.getUnsignedShortLE(a0);
	}

	@Override
	public int getMedium(int a0) {
		return source.getMedium(a0);
	}

	@Override
	public int getMediumLE(int a0) {
		return source.getMediumLE(a0);
	}

	@Override
	public int getUnsignedMedium(int a0) {
		return source.getUnsignedMedium(a0);
	}

	@Override
	public int getUnsignedMediumLE(int a0) {
		return source.getUnsignedMediumLE(a0);
	}

	@Override
	public int getInt(int a0) {
		return source.getInt(a0);
	}

	@Override
	public int getIntLE(int a0) {
		return source.getIntLE(a0);
	}

	@Override
	public long getUnsignedInt(int a0) {
		return source.getUnsignedInt(a0);
	}

	@Override
	public long getUnsignedIntLE(int a0) {
		return source.getUnsignedIntLE(a0);
	}

	@Override
	public long getLong(int a0) {
		return source.getLong(a0);
	}

	@Override
	public long getLongLE(int a0) {
		return source.getLongLE(a0);
	}

	@Override
	public char getChar(int a0) {
		return source.getChar(a0);
	}

	@Override
	public float getFloat(int a0) {
		return source.getFloat(a0);
	}

	@Override
	public double getDouble(int a0) {
		return source.getDouble(a0);
	}

	@Override
	public ByteBuf getBytes(int a0, ByteBuf a1) {
		ByteBuf r = source.getBytes(a0, a1);
		return r == source ? this : r;
	}

	@Override
	public ByteBuf getBytes(int a0, ByteBuf a1, int a2) {
		ByteBuf r = source.getBytes(a0, a1, a2);
		return r == source ? this : r;
	}

	@Override
	public ByteBuf getBytes(int a0, ByteBuf a1, int a2, int a3) {
		ByteBuf r = source.getBytes(a0, a1, a2, a3);
		return r == source ? this : r;
	}

	@Override
	public ByteBuf getBytes(int a0, byte[] a1) {
		ByteBuf r = source.getBytes(a0, a1);
		return r == source ? this : r;
	}

	@Override
	public ByteBuf getBytes(int a0, byte[] a1, int a2, int a3) {
		ByteBuf r = source.getBytes(a0, a1, a2, a3);
		return r == source ? this : r;
	}

	@Override
	public ByteBuf getBytes(int a0, java.nio.ByteBuffer a1) {
		ByteBuf r = source.getBytes(a0, a1);
		return r == source ? this : r;
	}

	@Override
	public ByteBuf getBytes(int a0, java.io.OutputStream a1, int a2) throws java.io.IOException {
		ByteBuf r = source.getBytes(a0, a1, a2);
		return r == source ? this : r;
	}

	@Override
	public int getBytes(int a0, java.nio.channels.GatheringByteChannel a1, int a2) throws java.io.IOException {
		return source.getBytes(a0, a1, a2);
	}

	@Override
	public int getBytes(int a0, java.nio.channels.FileChannel a1, long a2, int a3) throws java.io.IOException {
		return source.getBytes(a0, a1, a2, a3);
	}

	@Override
	public CharSequence getCharSequence(int a0, int a1, java.nio.charset.Charset a2) {
		return source.getCharSequence(a0, a1, a2);
	}

	@Override
	public ByteBuf setBoolean(int a0, boolean a1) {
		ByteBuf r = source.setBoolean(a0, a1);
		return r == source ? this : r;
	}

	@Override
	public ByteBuf setByte(int a0, int a1) {
		ByteBuf r = source.setByte(a0, a1);
		return r == source ? this : r;
	}

	@Override
	public ByteBuf setShort(int a0, int a1) {
		ByteBuf r = source.setShort(a0, a1);
		return r == source ? this : r;
	}

	@Override
	public ByteBuf setShortLE(int a0, int a1) {
		ByteBuf r = source.setShortLE(a0, a1);
		return r == source ? this : r;
	}

	@Override
	public ByteBuf setMedium(int a0, int a1) {
		ByteBuf r = source.setMedium(a0, a1);
		return r == source ? this : r;
	}

	@Override
	public ByteBuf setMediumLE(int a0, int a1) {
		ByteBuf r = source.setMediumLE(a0, a1);
		return r == source ? this : r;
	}

	@Override
	public ByteBuf setInt(int a0, int a1) {
		ByteBuf r = source.setInt(a0, a1);
		return r == source ? this : r;
	}

	@Override
	public ByteBuf setIntLE(int a0, int a1) {
		ByteBuf r = source.setIntLE(a0, a1);
		return r == source ? this : r;
	}

	@Override
	public ByteBuf setLong(int a0, long a1) {
		ByteBuf r = source.setLong(a0, a1);
		return r == source ? this : r;
	}

	@Override
	public ByteBuf setLongLE(int a0, long a1) {
		ByteBuf r = source.setLongLE(a0, a1);
		return r == source ? this : r;
	}

	@Override
	public ByteBuf setChar(int a0, int a1) {
		ByteBuf r = source.setChar(a0, a1);
		return r == source ? this : r;
	}

	@Override
	public ByteBuf setFloat(int a0, float a1) {
		ByteBuf r = source.setFloat(a0, a1);
		return r == source ? this : r;
	}

	@Override
	public ByteBuf setDouble(int a0, double a1) {
		ByteBuf r = source.setDouble(a0, a1);
		return r == source ? this : r;
	}

	@Override
	public ByteBuf setBytes(int a0, ByteBuf a1) {
		ByteBuf r = source.setBytes(a0, a1);
		return r == source ? this : r;
	}

	@Override
	public ByteBuf setBytes(int a0, ByteBuf a1, int a2) {
		ByteBuf r = source.setBytes(a0, a1, a2);
		return r == source ? this : r;
	}

	@Override
	public ByteBuf setBytes(int a0, ByteBuf a1, int a2, int a3) {
		ByteBuf r = source.setBytes(a0, a1, a2, a3);
		return r == source ? this : r;
	}

	@Override
	public ByteBuf setBytes(int a0, byte[] a1) {
		ByteBuf r = source.setBytes(a0, a1);
		return r == source ? this : r;
	}

	@Override
	public ByteBuf setBytes(int a0, byte[] a1, int a2, int a3) {
		ByteBuf r = source.setBytes(a0, a1, a2, a3);
		return r == source ? this : r;
	}

	@Override
	public ByteBuf setBytes(int a0, java.nio.ByteBuffer a1) {
		ByteBuf r = source.setBytes(a0, a1);
		return r == source ? this : r;
	}

	@Override
	public int setBytes(int a0, java.io.InputStream a1, int a2) throws java.io.IOException {
		return source.setBytes(a0, a1, a2);
	}

	@Override
	public int setBytes(int a0, java.nio.channels.ScatteringByteChannel a1, int a2) throws java.io.IOException {
		return source.setBytes(a0, a1, a2);
	}

	@Override
	public int setBytes(int a0, java.nio.channels.FileChannel a1, long a2, int a3) throws java.io.IOException {
		return source.setBytes(a0, a1, a2, a3);
	}

	@Override
	public ByteBuf setZero(int a0, int a1) {
		ByteBuf r = source.setZero(a0, a1);
		return r == source ? this : r;
	}

	@Override
	public int setCharSequence(int a0, CharSequence a1, java.nio.charset.Charset a2) {
		return source.setCharSequence(a0, a1, a2);
	}

	@Override
	public boolean readBoolean() {
		return source.readBoolean();
	}

	@Override
	public byte readByte() {
		return source.readByte();
	}

	@Override
	public short readUnsignedByte() {
		return source.readUnsignedByte();
	}

	@Override
	public short readShort() {
		return source.readShort();
	}

	@Override
	public short readShortLE() {
		return source.readShortLE();
	}

	@Override
	public int readUnsignedShort() {
		return source.readUnsignedShort();
	}

	@Override
	public int readUnsignedShortLE() {
		return source.readUnsignedShortLE();
	}

	@Override
	public int readMedium() {
		return source.readMedium();
	}

	@Override
	public int readMediumLE() {
		return source.readMediumLE();
	}

	@Override
	public int readUnsignedMedium() {
		return source.readUnsignedMedium();
	}

	@Override
	public int readUnsignedMediumLE() {
		return source.readUnsignedMediumLE();
	}

	@Override
	public int readInt() {
		return source.readInt();
	}

	@Override
	public int readIntLE() {
		return source.readIntLE();
	}

	@Override
	public long readUnsignedInt() {
		return source.readUnsignedInt();
	}

	@Override
	public long readUnsignedIntLE() {
		return source.readUnsignedIntLE();
	}

	@Override
	public long readLong() {
		return source.readLong();
	}

	@Override
	public long readLongLE() {
		return source.readLongLE();
	}

	@Override
	public char readChar() {
		return source.readChar();
	}

	@Override
	public float readFloat() {
		return source.readFloat();
	}

	@Override
	public double readDouble() {
		return source.readDouble();
	}

	@Override
	public ByteBuf readBytes(int a0) {
		ByteBuf r = source.readBytes(a0);
		return r == source ? this : r;
	}

	@Override
	public ByteBuf readSlice(int a0) {
		ByteBuf r = source.readSlice(a0);
		return r == source ? this : r;
	}

	@Override
	public ByteBuf readRetainedSlice(int a0) {
		ByteBuf r = source.readRetainedSlice(a0);
		return r == source ? this : r;
	}

	@Override
	public ByteBuf readBytes(ByteBuf a0) {
		ByteBuf r = source.readBytes(a0);
		return r == source ? this : r;
	}

	@Override
	public ByteBuf readBytes(ByteBuf a0, int a1) {
		ByteBuf r = source.readBytes(a0, a1);
		return r == source ? this : r;
	}

	@Override
	public ByteBuf readBytes(ByteBuf a0, int a1, int a2) {
		ByteBuf r = source.readBytes(a0, a1, a2);
		return r == source ? this : r;
	}

	@Override
	public ByteBuf readBytes(byte[] a0) {
		ByteBuf r = source.readBytes(a0);
		return r == source ? this : r;
	}

	@Override
	public ByteBuf readBytes(byte[] a0, int a1, int a2) {
		ByteBuf r = source.readBytes(a0, a1, a2);
		return r == source ? this : r;
	}

	@Override
	public ByteBuf readBytes(java.nio.ByteBuffer a0) {
		ByteBuf r = source.readBytes(a0);
		return r == source ? this : r;
	}

	@Override
	public ByteBuf readBytes(java.io.OutputStream a0, int a1) throws java.io.IOException {
		ByteBuf r = source.readBytes(a0, a1);
		return r == source ? this : r;
	}

	@Override
	public int readBytes(java.nio.channels.GatheringByteChannel a0, int a1) throws java.io.IOException {
		return source.readBytes(a0, a1);
	}

	@Override
	public CharSequence readCharSequence(int a0, java.nio.charset.Charset a1) {
		return source.readCharSequence(a0, a1);
	}

	@Override
	public int readBytes(java.nio.channels.FileChannel a0, long a1, int a2) throws java.io.IOException {
		return source.readBytes(a0, a1, a2);
	}

	@Override
	public ByteBuf skipBytes(int a0) {
		ByteBuf r = source.skipBytes(a0);
		return r == source ? this : r;
	}

	@Override
	public ByteBuf writeBoolean(boolean a0) {
		ByteBuf r = source.writeBoolean(a0);
		return r == source ? this : r;
	}

	@Override
	public ByteBuf writeByte(int a0) {
		ByteBuf r = source.writeByte(a0);
		return r == source ? this : r;
	}

	@Override
	public ByteBuf writeShort(int a0) {
		ByteBuf r = source.writeShort(a0);
		return r == source ? this : r;
	}

	@Override
	public ByteBuf writeShortLE(int a0) {
		ByteBuf r = source.writeShortLE(a0);
		return r == source ? this : r;
	}

	@Override
	public ByteBuf writeMedium(int a0) {
		ByteBuf r = source.writeMedium(a0);
		return r == source ? this : r;
	}

	@Override
	public ByteBuf writeMediumLE(int a0) {
		ByteBuf r = source.writeMediumLE(a0);
		return r == source ? this : r;
	}

	@Override
	public ByteBuf writeInt(int a0) {
		ByteBuf r = source.writeInt(a0);
		return r == source ? this : r;
	}

	@Override
	public ByteBuf writeIntLE(int a0) {
		ByteBuf r = source.writeIntLE(a0);
		return r == source ? this : r;
	}

	@Override
	public ByteBuf writeLong(long a0) {
		ByteBuf r = source.writeLong(a0);
		return r == source ? this : r;
	}

	@Override
	public ByteBuf writeLongLE(long a0) {
		ByteBuf r = source.writeLongLE(a0);
		return r == source ? this : r;
	}

	@Override
	public ByteBuf writeChar(int a0) {
		ByteBuf r = source.writeChar(a0);
		return r == source ? this : r;
	}

	@Override
	public ByteBuf writeFloat(float a0) {
		ByteBuf r = source.writeFloat(a0);
		return r == source ? this : r;
	}

	@Override
	public ByteBuf writeDouble(double a0) {
		ByteBuf r = source.writeDouble(a0);
		return r == source ? this : r;
	}

	@Override
	public ByteBuf writeBytes(ByteBuf a0) {
		ByteBuf r = source.writeBytes(a0);
		return r == source ? this : r;
	}

	@Override
	public ByteBuf writeBytes(ByteBuf a0, int a1) {
		ByteBuf r = source.writeBytes(a0, a1);
		return r == source ? this : r;
	}

	@Override
	public ByteBuf writeBytes(ByteBuf a0, int a1, int a2) {
		ByteBuf r = source.writeBytes(a0, a1, a2);
		return r == source ? this : r;
	}

	@Override
	public ByteBuf writeBytes(byte[] a0) {
		ByteBuf r = source.writeBytes(a0);
		return r == source ? this : r;
	}

	@Override
	public ByteBuf writeBytes(byte[] a0, int a1, int a2) {
		ByteBuf r = source.writeBytes(a0, a1, a2);
		return r == source ? this : r;
	}

	@Override
	public ByteBuf writeBytes(java.nio.ByteBuffer a0) {
		ByteBuf r = source.writeBytes(a0);
		return r == source ? this : r;
	}

	@Override
	public int writeBytes(java.io.InputStream a0, int a1) throws java.io.IOException {
		return source.writeBytes(a0, a1);
	}

	@Override
	public int writeBytes(java.nio.channels.ScatteringByteChannel a0, int a1) throws java.io.IOException {
		return source.writeBytes(a0, a1);
	}

	@Override
	public int writeBytes(java.nio.channels.FileChannel a0, long a1, int a2) throws java.io.IOException {
		return source.writeBytes(a0, a1, a2);
	}

	@Override
	public ByteBuf writeZero(int a0) {
		ByteBuf r = source.writeZero(a0);
		return r == source ? this : r;
	}

	@Override
	public int writeCharSequence(CharSequence a0, java.nio.charset.Charset a1) {
		return source.writeCharSequence(a0, a1);
	}

	@Override
	public int indexOf(int a0, int a1, byte a2) {
		return source.indexOf(a0, a1, a2);
	}

	@Override
	public int bytesBefore(byte a0) {
		return source.bytesBefore(a0);
	}

	@Override
	public int bytesBefore(int a0, byte a1) {
		return source.bytesBefore(a0, a1);
	}

	@Override
	public int bytesBefore(int a0, int a1, byte a2) {
		return source.bytesBefore(a0, a1, a2);
	}

	@Override
	public int forEachByte(io.netty.util.ByteProcessor a0) {
		return source.forEachByte(a0);
	}

	@Override
	public int forEachByte(int a0, int a1, io.netty.util.ByteProcessor a2) {
		return source.forEachByte(a0, a1, a2);
	}

	@Override
	public int forEachByteDesc(io.netty.util.ByteProcessor a0) {
		return source.forEachByteDesc(a0);
	}

	@Override
	public int forEachByteDesc(int a0, int a1, io.netty.util.ByteProcessor a2) {
		return source.forEachByteDesc(a0, a1, a2);
	}

	@Override
	public ByteBuf copy() {
		ByteBuf r = source.copy();
		return r == source ? this : r;
	}

	@Override
	public ByteBuf copy(int a0, int a1) {
		ByteBuf r = source.copy(a0, a1);
		return r == source ? this : r;
	}

	@Override
	public ByteBuf slice() {
		ByteBuf r = source.slice();
		return r == source ? this : r;
	}

	@Override
	public ByteBuf retainedSlice() {
		ByteBuf r = source.retainedSlice();
		return r == source ? this : r;
	}

	@Override
	public ByteBuf slice(int a0, int a1) {
		ByteBuf r = source.slice(a0, a1);
		return r == source ? this : r;
	}

	@Override
	public ByteBuf retainedSlice(int a0, int a1) {
		ByteBuf r = source.retainedSlice(a0, a1);
		return r == source ? this : r;
	}

	@Override
	public ByteBuf duplicate() {
		ByteBuf r = source.duplicate();
		return r == source ? this : r;
	}

	@Override
	public ByteBuf retainedDuplicate() {
		ByteBuf r = source.retainedDuplicate();
		return r == source ? this : r;
	}

	@Override
	public int nioBufferCount() {
		return source.nioBufferCount();
	}

	@Override
	public java.nio.ByteBuffer nioBuffer() {
		return source.nioBuffer();
	}

	@Override
	public java.nio.ByteBuffer nioBuffer(int a0, int a1) {
		return source.nioBuffer(a0, a1);
	}

	@Override
	public java.nio.ByteBuffer internalNioBuffer(int a0, int a1) {
		return source.internalNioBuffer(a0, a1);
	}

	@Override
	public java.nio.ByteBuffer[] nioBuffers() {
		return source.nioBuffers();
	}

	@Override
	public java.nio.ByteBuffer[] nioBuffers(int a0, int a1) {
		return source.nioBuffers(a0, a1);
	}

	@Override
	public boolean hasArray() {
		return source.hasArray();
	}

	@Override
	public byte[] array() {
		return source.array();
	}

	@Override
	public int arrayOffset() {
		return source.arrayOffset();
	}

	@Override
	public boolean hasMemoryAddress() {
		return source.hasMemoryAddress();
	}

	@Override
	public long memoryAddress() {
		return source.memoryAddress();
	}

	@Override
	public String toString(java.nio.charset.Charset a0) {
		return source.toString(a0);
	}

	@Override
	public String toString(int a0, int a1, java.nio.charset.Charset a2) {
		return source.toString(a0, a1, a2);
	}

	@Override
	public int hashCode() {
		return source.hashCode();
	}

	@Override
	public boolean equals(Object a0) {
		return source.equals(a0);
	}

	@Override
	public int compareTo(ByteBuf a0) {
		return source.compareTo(a0);
	}

	@Override
	public String toString() {
		return source.toString();
	}

	@Override
	public ByteBuf retain(int a0) {
		ByteBuf r = source.retain(a0);
		return r == source ? this : r;
	}

	@Override
	public ByteBuf retain() {
		ByteBuf r = source.retain();
		return r == source ? this : r;
	}

	@Override
	public ByteBuf touch() {
		ByteBuf r = source.touch();
		return r == source ? this : r;
	}

	@Override
	public ByteBuf touch(Object a0) {
		ByteBuf r = source.touch(a0);
		return r == source ? this : r;
	}

	@Override
	public int refCnt() {
		return source.refCnt();
	}

	@Override
	public boolean release() {
		return source.release();
	}

	@Override
	public boolean release(int a0) {
		return source.release(a0);
	}
}

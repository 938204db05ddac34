// Stand-in for Minecraft PacketListener: the receiver side of packets (no members needed here).
package net.minecraft.network;

public interface PacketListener {
}

// Stand-in for Minecraft Packet: a network packet; packets here are inert records.
package net.minecraft.network.protocol;

import net.minecraft.network.PacketListener;

public interface Packet<T extends PacketListener> {
}

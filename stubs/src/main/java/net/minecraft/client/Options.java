// Stand-in for Minecraft Options: the client options (nothing the mod reads yet).
package net.minecraft.client;

public class Options {
}

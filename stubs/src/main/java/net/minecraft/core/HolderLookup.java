// Stand-in for Minecraft HolderLookup: a block/registry lookup handed to template loading; unused here.
package net.minecraft.core;

public interface HolderLookup<T> {
}

// Stand-in for Minecraft TagKey: names a tag by its id.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

/**
 * Holds no registry, unlike Minecraft's TagKey.
 */
public record TagKey<T>(ResourceLocation location) {
}

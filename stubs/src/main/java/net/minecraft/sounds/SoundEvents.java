// Stand-in for Minecraft SoundEvents: a few vanilla sounds as plain singletons.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
}

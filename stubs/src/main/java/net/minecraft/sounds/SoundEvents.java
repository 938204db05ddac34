// Stand-in for Minecraft SoundEvents: a few vanilla sounds as plain singletons.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
	public static final SoundEvent f_11671_ = SoundEvent.m_262824_(new ResourceLocation("minecraft", "entity.arrow.hit"));
	public static final SoundEvent f_11687_ = SoundEvent.m_262824_(new ResourceLocation("minecraft", "entity.arrow.shoot"));
}

// Stand-in for Minecraft MobEffects: vanilla effects as plain singletons (their ticks are inert).
package net.minecraft.world.effect;

public class MobEffects {
	public static final MobEffect f_19614_ = new MobEffect(MobEffectCategory.HARMFUL, 8889187);
}

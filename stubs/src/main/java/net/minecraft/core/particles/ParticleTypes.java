// Stand-in for Minecraft ParticleTypes: the vanilla particle types the mod names; inert singletons.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final SimpleParticleType f_123744_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_123760_ = new SimpleParticleType(false);
}

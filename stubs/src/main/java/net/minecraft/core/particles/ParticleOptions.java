// Stand-in for Minecraft ParticleOptions: what a particle spawn names; particles are inert here.
package net.minecraft.core.particles;

public interface ParticleOptions {
	ParticleType<?> m_6012_();
}

/*
 * A client-side particle drawn from a sprite set. provider wraps the set in a
 * LevelUpParticleParticleProvider, whose m_6966_ makes one particle at the given position on each
 * call. The particle passes the same set to the inherited m_108339_ while it is built and reports
 * ParticleRenderType.f_107431_ as its render type.
 */
package net.welnevan.craft_defense.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

public class LevelUpParticleParticle extends TextureSheetParticle {
	public static LevelUpParticleParticleProvider provider(SpriteSet spriteSet) {
		return new LevelUpParticleParticleProvider(spriteSet);
	}

	public static class LevelUpParticleParticleProvider implements ParticleProvider<SimpleParticleType> {
		/**
		 * Set once and shared by every particle this provider makes.
		 */
		private final SpriteSet spriteSet;

		public LevelUpParticleParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			// The particle type and the three speed arguments are not passed on; only the level,
			// the position and the stored sprite set reach the particle.
			return new LevelUpParticleParticle(worldIn, x, y, z, this.spriteSet);
		}
	}

	protected LevelUpParticleParticle(ClientLevel world, double x, double y, double z, SpriteSet spriteSet) {
		super(world, x, y, z);
		// Runs after the base constructor, so the position is already set when the sprite set is
		// applied.
		this.m_108339_(spriteSet);
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107431_;
	}
}

// Stand-in for Forge RegisterParticleProvidersEvent: keeps a particle provider per particle type.
package net.minecraftforge.client.event;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.util.RandomSource;
import net.minecraftforge.eventbus.api.Event;

public class RegisterParticleProvidersEvent extends Event {
	/** Providers by particle type, as registered. */
	public static final Map<ParticleType<?>, ParticleProvider<?>> PROVIDERS = new LinkedHashMap<>();

	/**
	 * Hands back one fixed blank sprite for every age and random draw, unlike Minecraft's particle
	 * engine, whose sprite set holds the textures loaded for that particle and picks among them.
	 */
	private static final SpriteSet SPRITES = new SpriteSet() {
		private final TextureAtlasSprite sprite = new TextureAtlasSprite();

		public TextureAtlasSprite m_5819_(int age, int lifetime) {
			return sprite;
		}

		public TextureAtlasSprite m_213979_(RandomSource random) {
			return sprite;
		}
	};

	public <T extends ParticleOptions> void registerSpriteSet(ParticleType<T> type, ParticleEngine.SpriteParticleRegistration<T> registration) {
		PROVIDERS.put(type, registration.m_107419_(SPRITES));
	}

	public <T extends ParticleOptions> void registerSpecial(ParticleType<T> type, ParticleProvider<T> provider) {
		PROVIDERS.put(type, provider);
	}
}

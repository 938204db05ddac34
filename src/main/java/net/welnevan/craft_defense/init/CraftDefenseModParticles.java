/*
 * On the client only, ties the level-up particle type to the factory that builds its particles
 * from a sprite set.
 */
package net.welnevan.craft_defense.init;

import net.welnevan.craft_defense.client.particle.LevelUpParticleParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CraftDefenseModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// get() works here because registries are filled before this event fires; provider
		// receives the sprites loaded for this particle type.
		event.registerSpriteSet(CraftDefenseModParticleTypes.LEVEL_UP_PARTICLE.get(), LevelUpParticleParticle::provider);
	}
}

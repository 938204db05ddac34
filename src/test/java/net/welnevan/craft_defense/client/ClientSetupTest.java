/*
 * Checks the mod's client registrations after the game has been started once for the whole class.
 * The start() hook captures everything printed while Play.start runs, so the first test can
 * require that no line tagged "[client]" appeared. That test then reads the maps the registration
 * events filled: entity renderers, model layers, block entity renderers and particle providers.
 * The second test spawns a Steve unit on the server and ticks the game. It follows the unit's
 * animation request from the synced value into the animationprocedure field, and on into
 * GeckoLib's "procedure" controller. Both tests rely on the game that start() brought up.
 */
package net.welnevan.craft_defense.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.welnevan.craft_defense.block.renderer.BluePortalTileRenderer;
import net.welnevan.craft_defense.block.renderer.OrangePortalTileRenderer;
import net.welnevan.craft_defense.block.renderer.UnitIncubatorTileRenderer;
import net.welnevan.craft_defense.client.particle.LevelUpParticleParticle;
import net.welnevan.craft_defense.entity.SteveEntity;
import net.welnevan.craft_defense.init.CraftDefenseModBlockEntities;
import net.welnevan.craft_defense.init.CraftDefenseModEntities;
import net.welnevan.craft_defense.init.CraftDefenseModParticleTypes;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;
import standin.Loader;
import standin.Play;
import standin.Sides;

/** Client setup as the loader runs it: renderers, model layers, block entity renderers, the particle; and the GeckoLib animation hand-off. */
class ClientSetupTest {
	/**
	 * Every line printed during Play.start, set once by start() and read by
	 * everyPartHasWhatDrawsIt; it stays null if start() has not run.
	 */
	static List<String> loading;

	/** The game starts here (one JVM per test class), so what the loader prints is seen. */
	@BeforeAll
	static void start() {
		// The current System.out is kept so the finally block can put it back even when Play.start
		// throws; otherwise later test output would go into the buffer.
		PrintStream out = System.out;
		ByteArrayOutputStream seen = new ByteArrayOutputStream();
		// Autoflush is on, so each printed line reaches the buffer before it is read back below.
		System.setOut(new PrintStream(seen, true, StandardCharsets.UTF_8));
		try {
			Play.start();
		} finally {
			System.setOut(out);
		}
		// The captured bytes are decoded with the same UTF-8 charset they were written in, then
		// split into lines.
		loading = seen.toString(StandardCharsets.UTF_8).lines().toList();
	}

	@Test
	@SuppressWarnings({"unchecked", "rawtypes"})
	void everyPartHasWhatDrawsIt() {
		// Comparing with an empty list, rather than asserting a count, makes a failure print the
		// offending "[client]" lines themselves.
		assertEquals(List.of(), loading.stream().filter(l -> l.startsWith("[client]")).toList());
		Map<EntityType<?>, EntityRenderer<?>> renderers = EntityRenderersEvent.RegisterRenderers.buildEntityRenderers();
		// Each registered entity type needs exactly one renderer and there may be no extra keys;
		// Set.copyOf drops order, so only membership is compared.
		assertEquals(Set.copyOf(ForgeRegistries.ENTITY_TYPES.getValues()), renderers.keySet());
		int geo = 0;
		for (Map.Entry<EntityType<?>, EntityRenderer<?>> e : renderers.entrySet()) {
			// Only GeckoLib renderers carry a model to check. The raw pattern binding is why
			// unchecked and rawtypes warnings are suppressed.
			if (!(e.getValue() instanceof GeoEntityRenderer renderer))
				continue;
			geo++;
			GeoModel model = renderer.getGeoModel();
			// A live entity of the type is built in the client level, so the model's resource
			// lookups receive a real animatable.
			Entity unit = e.getKey().m_20615_(Minecraft.m_91087_().f_91073_);
			// Every type drawn by a GeoEntityRenderer must create an entity that implements
			// GeoAnimatable, or this cast throws.
			GeoAnimatable animatable = (GeoAnimatable) unit;
			// The entity type's string is the failure message, naming the type whose model path
			// breaks the pattern.
			assertTrue(model.getModelResource(animatable).toString().matches("craft_defense:geo/[a-z0-9_.-]+\\.geo\\.json"), e.getKey().toString());
			assertTrue(model.getAnimationResource(animatable).toString().matches("craft_defense:animations/[a-z0-9_.-]+\\.animation\\.json"));
			assertTrue(model.getTextureResource(animatable).toString().matches("craft_defense:textures/entities/[a-z0-9_]+\\.png"));
			// The texture the renderer reports for the entity must equal the model's texture, so
			// both read the same location.
			assertEquals(model.getTextureResource(animatable), renderer.m_5478_(unit));
		}
		// Counts the GeckoLib-drawn types seen in the loop; adding or removing such an entity
		// changes this number.
		assertEquals(24, geo);
		// the 50 layers each bake (every renderer above baked the layers it names)
		assertEquals(50, EntityRenderersEvent.RegisterLayerDefinitions.LAYERS.size());
		EntityRenderersEvent.RegisterLayerDefinitions.LAYERS.values().forEach(layer -> layer.get().m_171564_());

		Map<?, ?> blockRenderers = EntityRenderersEvent.RegisterRenderers.buildBlockEntityRenderers();
		// Exactly three block entity renderers exist, and each is then looked up by its block
		// entity type and checked for its class.
		assertEquals(3, blockRenderers.size());
		assertInstanceOf(UnitIncubatorTileRenderer.class, blockRenderers.get(CraftDefenseModBlockEntities.UNIT_INCUBATOR.get()));
		assertInstanceOf(BluePortalTileRenderer.class, blockRenderers.get(CraftDefenseModBlockEntities.BLUE_PORTAL.get()));
		assertInstanceOf(OrangePortalTileRenderer.class, blockRenderers.get(CraftDefenseModBlockEntities.ORANGE_PORTAL.get()));

		SimpleParticleType levelUp = CraftDefenseModParticleTypes.LEVEL_UP_PARTICLE.get();
		// The PROVIDERS map holds untyped providers, so this cast is unchecked; a wrong provider
		// type would only fail at the call below.
		ParticleProvider<SimpleParticleType> provider = (ParticleProvider<SimpleParticleType>) RegisterParticleProvidersEvent.PROVIDERS.get(levelUp);
		// The particle is created at 0,65,0 with zero velocity, and the provider must return a
		// LevelUpParticleParticle.
		assertInstanceOf(LevelUpParticleParticle.class, provider.m_6966_(levelUp, Minecraft.m_91087_().f_91073_, 0, 65, 0, 0, 0, 0));
	}

	/** A unit's "spawn" request (its spawn hook) is taken up by the next tick, once; GeckoLib's controller then plays it. */
	@Test
	void spawnAnimationIsTakenUpOnTheNextTick() {
		// A one-element array lets the lambda passed to Sides.server hand the spawned entity back,
		// since a lambda cannot assign a local variable.
		SteveEntity[] steve = new SteveEntity[1];
		// Spawns at 6,64,6 in the player's server level with the MOB_SUMMONED spawn type, which
		// runs the unit's spawn hook.
		Sides.server(() -> steve[0] = CraftDefenseModEntities.STEVE.get().m_262496_(Loader.player.m_284548_(), new BlockPos(6, 64, 6), MobSpawnType.MOB_SUMMONED));
		// GeckoLib runs the controllers when it draws the unit
		AnimatableManager<?> animations = steve[0].getAnimatableInstanceCache().getManagerForId(steve[0].m_19879_());
		AnimationController<?> controller = animations.getAnimationControllers().get("procedure");
		// Right after spawning, the request sits only in the synced value; animationprocedure
		// still holds "empty", because no tick has taken the request up yet.
		assertEquals("spawn", steve[0].getSyncedAnimation());
		assertEquals("empty", steve[0].animationprocedure);
		animations.tick();
		// Ticking GeckoLib before any game tick leaves the controller stopped, because the field
		// it follows is still "empty".
		assertEquals(AnimationController.State.STOPPED, controller.getAnimationState());

		Play.run("tick");
		// One game tick moves "spawn" into animationprocedure and sets the synced value to the
		// marker "undefined".
		assertEquals("undefined", steve[0].getSyncedAnimation());
		assertEquals("spawn", steve[0].animationprocedure);
		animations.tick();
		assertEquals("spawn", controller.getCurrentStageName());
		// the marker "undefined" asks nothing; a later request replaces the animation
		Play.run("tick");
		// The second tick left "spawn" in place, so the marker neither restarts nor clears the
		// running animation.
		assertEquals("spawn", steve[0].animationprocedure);
		steve[0].setAnimation("stage1");
		Play.run("tick");
		// A request made with setAnimation is taken up by the next tick in the same way as the
		// spawn request.
		assertEquals("stage1", steve[0].animationprocedure);
	}
}

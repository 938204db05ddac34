// Stand-in for Forge's mod loader: constructs the mod, registers its subscribers, fills the registries, runs the setup events and starts the integrated server.
package standin;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.item.Items;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.server.ServerLifecycleHooks;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.StandinJeiRuntime;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.Enumeration;
import java.util.stream.Stream;

public final class Loader {
	public static final String MOD_PACKAGE = "net.welnevan.craft_defense";
	public static final List<ResourceKey<? extends Registry<?>>> REGISTRY_ORDER = List.of(ForgeRegistries.Keys.BLOCKS, ForgeRegistries.Keys.ITEMS, ForgeRegistries.Keys.MOB_EFFECTS,
			ForgeRegistries.Keys.POTIONS, ForgeRegistries.Keys.PARTICLE_TYPES, ForgeRegistries.Keys.ENTITY_TYPES, ForgeRegistries.Keys.BLOCK_ENTITY_TYPES, ForgeRegistries.Keys.MENU_TYPES,
			ForgeRegistries.Keys.RECIPE_TYPES, ForgeRegistries.Keys.RECIPE_SERIALIZERS, Registries.f_279569_);
	public static MinecraftServer server;
	public static ServerPlayer player;
	private static boolean loaded;

	private Loader() {
	}

	/** Loads the mod once: construct, subscribers, registries, setup events (common and client), JEI. */
	public static synchronized void load() {
		if (loaded)
			return;
		loaded = true;
		Items.f_41852_.m_5456_();
		Blocks.f_50016_.m_5456_();
		List<Class<?>> classes = modClasses();
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		Sides.server(() -> {
			try {
				for (Class<?> cls : classes)
					if (cls.isAnnotationPresent(Mod.class))
						cls.getConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
			for (Class<?> cls : classes) {
				Mod.EventBusSubscriber sub = cls.getAnnotation(Mod.EventBusSubscriber.class);
				if (sub != null)
					(sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(cls);
			}
			// Forge fires a RegisterEvent for every registry; here only the keys in REGISTRY_ORDER
			// get one, each once, in that list's order (blocks, then items, and so on).
			for (ResourceKey<? extends Registry<?>> key : REGISTRY_ORDER)
				modBus.post(new RegisterEvent(key));
			modBus.post(new FMLCommonSetupEvent());
			modBus.post(new EntityAttributeCreationEvent(DefaultAttributes.SUPPLIERS));
			modBus.post(new RegisterCapabilitiesEvent());
		});
		modBus.post(new FMLClientSetupEvent());
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
		modBus.post(new EntityRenderersEvent.RegisterRenderers());
		modBus.post(new RegisterParticleProvidersEvent());
		modBus.post(new RegisterKeyMappingsEvent());
		modBus.post(new RegisterGuiOverlaysEvent());
		reportMissing();
	}

	/** Reports what the client's resource load finds missing: an entity type with no renderer, a renderer that cannot be built (a model layer with no definition), a particle type with no provider. */
	private static void reportMissing() {
		EntityRendererProvider.Context context = new EntityRendererProvider.Context();
		for (EntityType<?> type : ForgeRegistries.ENTITY_TYPES.getValues()) {
			EntityRendererProvider<?> provider = EntityRenderersEvent.RegisterRenderers.ENTITY_RENDERERS.get(type);
			try {
				if (provider == null)
					System.out.println("[client] No renderer registered for " + ForgeRegistries.ENTITY_TYPES.getKey(type));
				else
					provider.m_174009_(context);
			} catch (RuntimeException e) {
				System.out.println("[client] Failed to create renderer for " + ForgeRegistries.ENTITY_TYPES.getKey(type) + ": " + e.getMessage());
			}
		}
		for (ParticleType<?> type : ForgeRegistries.PARTICLE_TYPES.getValues())
			if (!RegisterParticleProvidersEvent.PROVIDERS.containsKey(type))
				System.out.println("[client] No particle provider for " + ForgeRegistries.PARTICLE_TYPES.getKey(type));
	}

	/**
	 * Starts the integrated server with the mod's dimensions, loads each SERVER config from the world's serverconfig
	 * folder in the game dir, and lets one player ("Player") log in on both sides.
	 */
	public static synchronized ServerPlayer start() {
		load();
		Sides.server(() -> {
			server = new MinecraftServer(dimensions());
			ServerLifecycleHooks.currentServer = server;
			Path serverConfig = Minecraft.m_91087_().f_91069_.toPath().resolve("world").resolve("serverconfig");
			for (ModConfig config : ModLoadingContext.get().configs)
				if (config.getType() == ModConfig.Type.SERVER)
					((ForgeConfigSpec) config.getSpec()).load(serverConfig.resolve(config.getFileName()));
			MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.m_129892_().m_82094_()));
			// The id is hashed from "Player" alone, so it is the same on each run; the game's
			// offline id hashes "OfflinePlayer:" followed by the name, so the two differ.
			UUID id = UUID.nameUUIDFromBytes("Player".getBytes());
			Minecraft mc = Minecraft.m_91087_();
			mc.f_91073_ = new ClientLevel(Level.f_46428_);
			mc.f_91074_ = new LocalPlayer(mc.f_91073_, id, "Player");
			player = new ServerPlayer(server, server.m_129783_(), id, "Player");
			server.addPlayer(player);
		});
		Sides.drainClient();
		List<IModPlugin> plugins = new ArrayList<>();
		try {
			for (Class<?> cls : modClasses())
				if (cls.isAnnotationPresent(JeiPlugin.class))
					plugins.add((IModPlugin) cls.getConstructor().newInstance());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		StandinJeiRuntime.runPlugins(plugins);
		return player;
	}

	/** The level keys of the dimension files the mod ships (data/<ns>/dimension/<id>.json). */
	static List<ResourceKey<Level>> dimensions() {
		List<ResourceKey<Level>> keys = new ArrayList<>();
		for (Path root : roots()) {
			Path data = root.resolve("data");
			if (!Files.isDirectory(data))
				continue;
			try (Stream<Path> files = Files.walk(data)) {
				files.filter(p -> p.getParent().getFileName().toString().equals("dimension") && p.toString().endsWith(".json")).forEach(p -> {
					String ns = data.relativize(p).getName(0).toString();
					String id = p.getFileName().toString().replace(".json", "");
					keys.add(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(ns, id)));
				});
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}
		return keys;
	}

	/** The mod's compiled classes, found in the class folders on the class path. */
	static List<Class<?>> modClasses() {
		List<Class<?>> classes = new ArrayList<>();
		String folder = MOD_PACKAGE.replace('.', '/');
		for (Path root : roots()) {
			Path pkg = root.resolve(folder);
			if (!Files.isDirectory(pkg))
				continue;
			try (Stream<Path> files = Files.walk(pkg)) {
				// Class files are taken in sorted path order, so mod construction and subscriber
				// registration happen in the same order on each run; passing false to
				// Class.forName leaves each class uninitialized until first used.
				for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class")).sorted()::iterator) {
					String name = root.relativize(p).toString().replace('/', '.').replace(".class", "");
					classes.add(Class.forName(name, false, Loader.class.getClassLoader()));
				}
			} catch (IOException | ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		}
		return classes;
	}

	/** The class folders that hold the mod's package or its data (the class loader's, not the JVM's class path). */
	private static List<Path> roots() {
		List<Path> roots = new ArrayList<>();
		try {
			for (String marker : List.of(MOD_PACKAGE.replace('.', '/'), "data")) {
				Enumeration<URL> urls = Loader.class.getClassLoader().getResources(marker);
				while (urls.hasMoreElements()) {
					URL url = urls.nextElement();
					// Only folder (file:) URLs count, so classes or data inside a jar are never
					// found, unlike Forge, which loads mods from jars.
					if (url.getProtocol().equals("file")) {
						Path root = Paths.get(url.toURI());
						// The root is the marker's folder with one parent step per marker segment:
						// ".../classes/net/welnevan/craft_defense" has three segments and gives
						// ".../classes"; "data" has one.
						for (int i = marker.split("/").length; i > 0; i--)
							root = root.getParent();
						if (!roots.contains(root))
							roots.add(root);
					}
				}
			}
		} catch (IOException | URISyntaxException e) {
			throw new IllegalStateException(e);
		}
		return roots;
	}

	@SuppressWarnings("unchecked")
	/** Entries per registry, in registry order: "block 20, item 52, ...". */
	public static String counts() {
		Map<String, Integer> counts = new LinkedHashMap<>();
		for (ResourceKey<? extends Registry<?>> key : REGISTRY_ORDER)
			counts.put(key.m_135782_().m_135815_(), (int) ForgeRegistry.of((ResourceKey<Registry<Object>>) key).getKeys().stream().filter(id -> id.m_135827_().equals("craft_defense")).count());
		StringBuilder out = new StringBuilder();
		counts.forEach((name, n) -> out.append(out.length() == 0 ? "" : ", ").append(name).append(' ').append(n));
		return out.toString();
	}
}

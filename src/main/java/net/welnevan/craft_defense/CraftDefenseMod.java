/*
 * Mod entry point. The constructor puts this instance on the Forge event bus, attaches each of the
 * mod's registries to the mod event bus, registers a server config file and then calls
 * CraftDefenseModPacketHandler.register. The class also owns the network channel and the running
 * id its messages take. It also keeps a queue of delayed server work: queueServerWork adds entries
 * with a tick countdown, and tick lowers every countdown at the end of each server tick and runs
 * the entries that reach zero.
 */
package net.welnevan.craft_defense;

import net.welnevan.craft_defense.network.CraftDefenseModPacketHandler;
import net.welnevan.craft_defense.init.CraftDefenseModTabs;
import net.welnevan.craft_defense.init.CraftDefenseModRecipeTypes;
import net.welnevan.craft_defense.init.CraftDefenseModPotions;
import net.welnevan.craft_defense.init.CraftDefenseModParticleTypes;
import net.welnevan.craft_defense.init.CraftDefenseModMobEffects;
import net.welnevan.craft_defense.init.CraftDefenseModMenus;
import net.welnevan.craft_defense.init.CraftDefenseModItems;
import net.welnevan.craft_defense.init.CraftDefenseModEntities;
import net.welnevan.craft_defense.init.CraftDefenseModBlocks;
import net.welnevan.craft_defense.init.CraftDefenseModBlockEntities;
import net.welnevan.craft_defense.configuration.CraftDefenseConfigConfiguration;

import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.fml.util.thread.SidedThreadGroups;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.common.MinecraftForge;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.network.FriendlyByteBuf;

import java.util.function.Supplier;
import java.util.function.Function;
import java.util.function.BiConsumer;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.List;
import java.util.Collection;
import java.util.ArrayList;
import java.util.AbstractMap;

@Mod("craft_defense")
public class CraftDefenseMod {
	public static final String MODID = "craft_defense";

	public CraftDefenseMod() {
		// Registering the instance, not the class, is what lets the non-static tick method receive
		// ServerTickEvent.
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		CraftDefenseModBlocks.REGISTRY.register(bus);
		CraftDefenseModBlockEntities.REGISTRY.register(bus);
		CraftDefenseModItems.REGISTRY.register(bus);
		CraftDefenseModEntities.REGISTRY.register(bus);
		CraftDefenseModTabs.REGISTRY.register(bus);
		CraftDefenseModMobEffects.REGISTRY.register(bus);
		CraftDefenseModPotions.REGISTRY.register(bus);
		CraftDefenseModParticleTypes.REGISTRY.register(bus);
		CraftDefenseModMenus.REGISTRY.register(bus);
		CraftDefenseModRecipeTypes.RECIPE_TYPES.register(bus);
		CraftDefenseModRecipeTypes.RECIPE_SERIALIZERS.register(bus);
		ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, CraftDefenseConfigConfiguration.SPEC, "craft_defense-config.toml");
		CraftDefenseModPacketHandler.register();
	}

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * The channel is named MODID:MODID. Client and server accept each other only when both report
	 * the same PROTOCOL_VERSION string.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Ids are handed out in call order, so both sides must add messages in the same order to agree
	 * on which id means which message.
	 */
	private static int messageID = 0;

	/**
	 * The message takes the current messageID, and then the counter moves on. For example, the
	 * first call gets 0 and the second gets 1.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	/**
	 * Each entry pairs an action with the ticks left before it runs. A ConcurrentLinkedQueue's
	 * iterator does not fail when entries are added while tick walks it.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * Work is queued only when the caller's thread is in the server thread group; from any other
	 * thread the action is dropped without notice. A tick of 1 runs at the end of the next server
	 * tick. A tick of 0 or below counts down past zero, so it is never run or removed.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		if (Thread.currentThread().getThreadGroup() == SidedThreadGroups.SERVER)
			workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		// Only the END phase counts, so each server tick lowers every entry by exactly one.
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			// An entry queued with 3 drops to 2, then 1, then 0, and is picked up on the third
			// tick.
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			// Actions run only after the counting pass ends. Work they queue is therefore first
			// counted on a later tick.
			actions.forEach(e -> e.getKey().run());
			workQueue.removeAll(actions);
		}
	}
}

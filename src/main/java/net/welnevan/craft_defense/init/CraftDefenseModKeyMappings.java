/*
 * Registers two client key mappings on the mod bus and, on each client tick on the Forge bus,
 * turns their presses into messages sent to the server. Both static mappings are created once and
 * are read by both listeners.
 */
package net.welnevan.craft_defense.init;

import net.welnevan.craft_defense.CraftDefenseMod;
import net.welnevan.craft_defense.network.PlayerStatsKeybindMessage;
import net.welnevan.craft_defense.network.SkipWaveKeybindMessage;
import net.minecraft.client.KeyMapping;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CraftDefenseModKeyMappings {
	/**
	 * 75 and 66 are the default key codes passed to KeyMapping, and the players' own bindings can
	 * replace them.
	 */
	public static final KeyMapping SKIP_WAVE_KEYBIND = new KeyMapping("key.craft_defense.skip_wave_keybind", 75, "key.categories.misc");
	public static final KeyMapping PLAYER_STATS_KEYBIND = new KeyMapping("key.craft_defense.player_stats_keybind", 66, "key.categories.misc");

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(SKIP_WAVE_KEYBIND);
		event.register(PLAYER_STATS_KEYBIND);
	}

	@Mod.EventBusSubscriber(value = Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// Loops until m_90859_ returns false and sends one message for each true result, so
			// several presses between ticks produce several messages; the (0, 0) arguments never
			// vary.
			while (SKIP_WAVE_KEYBIND.m_90859_()) {
				CraftDefenseMod.PACKET_HANDLER.sendToServer(new SkipWaveKeybindMessage(0, 0));
			}
			while (PLAYER_STATS_KEYBIND.m_90859_()) {
				CraftDefenseMod.PACKET_HANDLER.sendToServer(new PlayerStatsKeybindMessage(0, 0));
			}
		}
	}
}

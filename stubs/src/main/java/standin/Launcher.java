// Stand-in for the game's start: loads the mod, lets "Player" log in, then reads one player action per line from standard input.
package standin;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.registries.ForgeRegistries;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public final class Launcher {
	private Launcher() {
	}

	public static void main(String[] args) throws Exception {
		ServerPlayer player = Loader.start();
		System.out.println("[craft_defense] loaded: " + Loader.counts());
		System.out.println("[server] " + player.m_7755_().getString() + " joined the game");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null) {
			line = line.strip();
			if (line.isEmpty() || line.startsWith("#"))
				continue;
			System.out.println("> " + line);
			try {
				act(line);
			} catch (RuntimeException e) {
				System.out.println("[error] " + e);
			}
		}
		System.exit(0);
	}

	/** One player action, as the README's table lists them. */
	public static void act(String line) {
		ServerPlayer player = Loader.player;
		String[] a = line.split("\\s+");
		switch (a[0]) {
			case "tick" -> tick(a.length > 1 ? Integer.parseInt(a[1]) : 1);
			case "give" -> Sides.server(() -> {
				Item item = item(a[1]);
				player.m_150109_().m_36054_(new ItemStack(item, a.length > 2 ? Integer.parseInt(a[2]) : 1));
			});
			case "inv" -> Sides.server(() -> {
				Inventory inventory = player.m_150109_();
				for (int i = 0; i < inventory.m_6643_(); i++) {
					ItemStack stack = inventory.m_8020_(i);
					if (!stack.m_41619_())
						System.out.println("[inv] " + i + ": " + stack.m_41613_() + " " + ForgeRegistries.ITEMS.getKey(stack.m_41720_()) + " \"" + stack.m_41786_().getString() + "\"");
				}
			});
			default -> {
				if (!line.startsWith("/"))
					throw new IllegalArgumentException("unknown action: " + a[0]);
				Sides.server(() -> player.m_20194_().m_129892_().m_230957_(player.m_20203_(), line.substring(1)));
			}
		}
	}

	/** Lets n server ticks pass; the client ticks after each. */
	public static void tick(int n) {
		for (int i = 0; i < n; i++) {
			Sides.server(() -> Loader.server.tickServer());
			MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
			Minecraft mc = Minecraft.m_91087_();
			if (mc.f_91074_ != null) {
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, mc.f_91074_));
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, mc.f_91074_));
			}
			MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		}
	}

	static Item item(String id) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id.contains(":") ? id : "minecraft:" + id));
		if (item == null)
			throw new IllegalArgumentException("no item " + id);
		return item;
	}
}

// Stand-in for the game's start: loads the mod, lets "Player" log in, then reads one player action per line from standard input.
package standin;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.registries.ForgeRegistries;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import java.io.BufferedReader;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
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
			// fixes the randomness of what happens from here on, as a world seed does
			case "seed" -> net.minecraft.util.RandomSource.seed(Long.parseLong(a[1]));
			case "give" -> Sides.server(() -> {
				Item item = item(a[1]);
				player.m_150109_().m_36054_(new ItemStack(item, a.length > 2 ? Integer.parseInt(a[2]) : 1));
			});
			case "inv" -> Sides.server(() -> {
				Inventory inventory = player.m_150109_();
				for (int i = 0; i < inventory.m_6643_(); i++) {
					ItemStack stack = inventory.m_8020_(i);
					if (!stack.m_41619_() && (a.length < 2 || Integer.parseInt(a[1]) == i))
						System.out.println("[inv] " + i + ": " + stack.m_41613_() + " " + ForgeRegistries.ITEMS.getKey(stack.m_41720_()) + " \"" + stack.m_41786_().getString() + "\""
								+ (a.length > 1 ? " " + stack.m_41783_() : ""));
				}
			});
			case "tab" -> {
				for (Map.Entry<ResourceKey<CreativeModeTab>, CreativeModeTab> e : ForgeRegistry.of(Registries.f_279569_).getEntries()) {
					System.out.println("[tab] " + e.getKey().m_135782_() + " \"" + e.getValue().m_40786_().getString() + "\" icon " + ForgeRegistries.ITEMS.getKey(e.getValue().m_40787_().m_41720_()));
					for (ItemStack stack : e.getValue().m_260957_())
						System.out.println("[tab] " + ForgeRegistries.ITEMS.getKey(stack.m_41720_()));
				}
			}
			case "select" -> Sides.server(() -> player.m_150109_().f_35977_ = Integer.parseInt(a[1]));
			case "place" -> Sides.server(() -> {
				Item item = item(a[1]);
				Inventory inventory = player.m_150109_();
				// Unlike the game, which places only what the player already holds, a new single
				// stack of the named item is first put at the selected index whenever the item
				// found there differs.
				if (inventory.m_36056_().m_41720_() != item)
					inventory.m_6836_(inventory.f_35977_, new ItemStack(item));
				BlockPos pos = pos(a, 2);
				item.m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, hit(pos)));
			});
			case "use" -> Sides.server(() -> {
				BlockPos pos = pos(a, 1);
				ServerLevel level = player.m_284548_();
				BlockState state = level.m_8055_(pos);
				state.m_60734_().m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND, hit(pos));
			});
			case "useitem" -> Sides.server(() -> {
				// as the game does: the main hand first, the off hand when the main hand's use does nothing
				if (!player.m_21205_().m_41720_().m_7203_(player.m_284548_(), player, InteractionHand.MAIN_HAND).m_19089_().m_19077_())
					player.m_21206_().m_41720_().m_7203_(player.m_284548_(), player, InteractionHand.OFF_HAND);
			});
			case "swap" -> Sides.server(() -> {
				ItemStack main = player.m_21205_();
				player.m_8061_(net.minecraft.world.entity.EquipmentSlot.MAINHAND, player.m_21206_());
				player.m_8061_(net.minecraft.world.entity.EquipmentSlot.OFFHAND, main);
			});
			case "useon" -> Sides.server(() -> player.m_21205_().m_41720_().m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, hit(pos(a, 1)))));
			case "break" -> Sides.server(() -> {
				BlockPos pos = pos(a, 1);
				ServerLevel level = player.m_284548_();
				BlockState state = level.m_8055_(pos);
				// The game breaks a block only after mining time; here the block's
				// onDestroyedByPlayer runs at once, always with willHarvest true.
				state.m_60734_().onDestroyedByPlayer(state, level, pos, player, true, new FluidState(Fluids.f_76191_));
			});
			case "entities" -> Sides.server(() -> {
				for (Entity entity : player.m_284548_().m_6443_(Entity.class, player.m_20191_().m_82400_(64), e -> e != player)) {
					String health = entity instanceof LivingEntity living ? " " + living.m_21223_() + "/" + living.m_21233_() : "";
					System.out.printf("[entity] %d %s %.1f %.1f %.1f \"%s\"%s%n", entity.m_19879_(), ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							entity.m_5446_().getString(), health);
				}
			});
			case "interact" -> {
				// by id, or "interact x y z": the living entity standing in that block
				Entity target = a.length < 4 ? player.m_284548_().m_6815_(Integer.parseInt(a[1]))
						: player.m_284548_().m_6443_(LivingEntity.class, new net.minecraft.world.phys.AABB(pos(a, 1)), e -> e != player).stream().findFirst().orElse(null);
				// the game's client runs the interaction on its side too, as it sends it to the server
				Minecraft.m_91087_().f_91074_.m_36157_(target, InteractionHand.MAIN_HAND);
				Sides.server(() -> player.m_36157_(target, InteractionHand.MAIN_HAND));
			}
			case "screen" -> screen();
			case "click" -> Sides.clientAction(() -> click(line.substring(a[0].length()).strip()));
			case "check" -> Sides.clientAction(() -> ((Checkbox) widget(a[1])).m_5691_());
			case "slot" -> Sides.server(() -> {
				if (a.length > 2)
					player.f_36096_.m_38853_(Integer.parseInt(a[1])).m_5852_(new ItemStack(item(a[2]), a.length > 3 ? Integer.parseInt(a[3]) : 1));
				else {
					ItemStack stack = player.f_36096_.m_38853_(Integer.parseInt(a[1])).m_7993_();
					System.out.println("[slot] " + a[1] + ": " + stack.m_41613_() + " " + ForgeRegistries.ITEMS.getKey(stack.m_41720_()) + " \"" + stack.m_41786_().getString() + "\" " + stack.m_41783_());
				}
			});
			case "move" -> Sides.server(() -> player.f_36096_.m_38853_(Integer.parseInt(a[2])).m_5852_(player.m_150109_().m_8016_(Integer.parseInt(a[1]))));
			case "take" -> Sides.server(() -> player.f_36096_.m_7648_(player, Integer.parseInt(a[1])));
			case "tooltip" -> {
				// hovering an inventory slot on the client, SHIFT held with "shift"
				Screen.shiftDown = a.length > 2 && a[2].equals("shift");
				Minecraft mc = Minecraft.m_91087_();
				for (net.minecraft.network.chat.Component c : mc.f_91074_.m_150109_().m_8020_(Integer.parseInt(a[1])).m_41651_(mc.f_91074_, net.minecraft.world.item.TooltipFlag.f_256752_))
					System.out.println("[tooltip] " + c.getString());
				Screen.shiftDown = false;
			}
			case "drink" -> Sides.server(() -> {
				// drinking a potion of this id: its effects start on the player
				net.minecraft.world.item.alchemy.Potion potion = ForgeRegistries.POTIONS.getValue(new ResourceLocation(a[1]));
				// Unlike drinking in the game, no potion item is needed or used up and no drinking
				// time passes.
				for (net.minecraft.world.effect.MobEffectInstance e : potion.m_43488_())
					player.m_7292_(new net.minecraft.world.effect.MobEffectInstance(e.m_19544_(), e.m_19557_(), e.m_19564_()));
			});
			case "close" -> {
				Screen screen = Minecraft.m_91087_().f_91080_;
				if (screen != null)
					screen.m_7933_(256, 0, 0);
			}
			case "key" -> {
				KeyMapping key = KeyMapping.ALL.values().stream().filter(k -> k.m_90860_().equals(a[1]) || k.m_90860_().endsWith("." + a[1])
						|| a[1].length() == 1 && k.getKeyCode() == Character.toUpperCase(a[1].charAt(0))).findFirst()
						.orElseThrow(() -> new IllegalArgumentException("no key " + a[1]));
				// In the game a key stays down over real frames; here it is down for exactly one
				// tick of both sides, then released.
				key.press();
				tick(1);
				key.release();
			}
			default -> {
				if (!line.startsWith("/"))
					throw new IllegalArgumentException("unknown action: " + a[0]);
				Sides.server(() -> player.m_20194_().m_129892_().m_230957_(player.m_20203_(), line.substring(1)));
			}
		}
	}

	/** Lets n server ticks pass; the client ticks after each. */
	public static void tick(int n) {
		// The game runs the integrated server on its own thread at its own pace; here each server
		// tick is followed by exactly one client tick, in lockstep, so output order repeats from
		// run to run.
		for (int i = 0; i < n; i++) {
			Sides.server(() -> Loader.server.tickServer());
			MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
			Minecraft mc = Minecraft.m_91087_();
			if (mc.f_91080_ != null)
				mc.f_91080_.m_86600_();
			if (mc.f_91074_ != null) {
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, mc.f_91074_));
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, mc.f_91074_));
			}
			MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		}
	}

	static BlockPos pos(String[] a, int from) {
		return new BlockPos(Integer.parseInt(a[from]), Integer.parseInt(a[from + 1]), Integer.parseInt(a[from + 2]));
	}

	static BlockHitResult hit(BlockPos pos) {
		// Every use lands on the centre of the block's top face (x+0.5, y+1, z+0.5, facing up),
		// not where a player would be looking; for pos 3 64 -2 the point is 3.5, 65, -1.5.
		return new BlockHitResult(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5), Direction.UP, pos, false);
	}

	/** Prints the open screen: its title, the text one frame draws, and each widget key of its menu with its visibility. */
	static void screen() {
		Minecraft mc = Minecraft.m_91087_();
		GuiGraphics hud = new GuiGraphics();
		// The HUD is drawn once, with partial tick 0, into a GuiGraphics that records the text;
		// the game redraws it every frame.
		MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(mc.m_91268_(), hud, 0));
		for (GuiGraphics.DrawnText text : hud.texts())
			System.out.println("[hud] " + text.text());
		Screen screen = mc.f_91080_;
		if (screen == null) {
			System.out.println("[screen] none");
			return;
		}
		GuiGraphics graphics = new GuiGraphics();
		screen.m_88315_(graphics, 0, 0, 0);
		System.out.println("[screen] " + screen.getClass().getSimpleName() + " \"" + screen.m_96636_().getString() + "\"");
		for (GuiGraphics.DrawnText text : graphics.texts())
			System.out.println("[text] " + text.text());
		widgets().forEach((key, widget) -> System.out.println("[widget] " + key + (widget.f_93624_ ? "" : " (hidden)")));
		images().keySet().forEach(key -> System.out.println("[widget] " + key));
	}

	/**
	 * Presses a widget by its key, or clicks the middle of an image a plain screen draws (its key
	 * "image:<file name>"); then waits for the threads the press started (a file dialog) to end.
	 */
	static void click(String key) {
		Set<Thread> before = Thread.getAllStackTraces().keySet();
		AbstractWidget widget = widgets().get(key);
		GuiGraphics.DrawnImage image = images().get(key);
		if (widget != null)
			widget.click();
		else if (image != null)
			Minecraft.m_91087_().f_91080_.m_6375_(image.x() + image.width() / 2.0, image.y() + image.height() / 2.0, 0);
		else
			throw new IllegalArgumentException("no widget " + key);
		for (Thread thread : Thread.getAllStackTraces().keySet())
			if (!before.contains(thread) && !thread.isDaemon())
				try {
					// Each new non-daemon thread the press started gets up to ten seconds to end,
					// so a file dialog's result is in place before the next action; the game never
					// waits like this.
					thread.join(10000);
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
				}
	}

	/** The images one frame of a plain screen draws, by "image:<file name>" ("#2".. for repeats), in drawing order. */
	static Map<String, GuiGraphics.DrawnImage> images() {
		Map<String, GuiGraphics.DrawnImage> out = new LinkedHashMap<>();
		Screen screen = Minecraft.m_91087_().f_91080_;
		if (screen == null || screen instanceof AbstractContainerScreen<?>)
			return out;
		GuiGraphics graphics = new GuiGraphics();
		screen.m_88315_(graphics, 0, 0, 0);
		for (GuiGraphics.DrawnImage image : graphics.images()) {
			String path = image.texture().m_135815_();
			put(out, "image:" + path.substring(path.lastIndexOf('/') + 1).replace(".png", ""), image);
		}
		return out;
	}

	/** Keys a repeated name as name#2, name#3.. */
	static <T> void put(Map<String, T> map, String key, T value) {
		String k = key;
		for (int n = 2; map.containsKey(k); n++)
			k = key + "#" + n;
		map.put(k, value);
	}

	/** The open screen's widgets by their guistate key (MCreator keeps them in the menu's static guistate map). */
	static Map<String, AbstractWidget> widgets() {
		Map<String, AbstractWidget> out = new TreeMap<>();
		Minecraft mc = Minecraft.m_91087_();
		if (mc.f_91080_ instanceof AbstractContainerScreen<?> screen) {
			try {
				Object state = screen.m_6262_().getClass().getField("guistate").get(null);
				for (Map.Entry<?, ?> e : ((Map<?, ?>) state).entrySet())
					if (e.getValue() instanceof AbstractWidget w && screen.m_6702_().contains(w))
						out.put(String.valueOf(e.getKey()), w);
			} catch (ReflectiveOperationException e) {
				// a screen whose menu keeps no guistate lists no widgets
			}
		} else if (mc.f_91080_ != null) {
			// a plain screen (no menu): its widgets by their message text
			for (Object child : mc.f_91080_.m_6702_())
				if (child instanceof AbstractWidget w)
					put(out, w.m_6035_().getString(), w);
		}
		return out;
	}

	static AbstractWidget widget(String key) {
		AbstractWidget widget = widgets().get(key);
		if (widget == null)
			throw new IllegalArgumentException("no widget " + key);
		return widget;
	}

	static Item item(String id) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id.contains(":") ? id : "minecraft:" + id));
		if (item == null)
			throw new IllegalArgumentException("no item " + id);
		return item;
	}
}

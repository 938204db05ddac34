// Stand-in for Forge RegisterGuiOverlaysEvent: keeps HUD overlays by id, in draw order.
package net.minecraftforge.client.event;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.eventbus.api.Event;

public class RegisterGuiOverlaysEvent extends Event {
	/** Overlays by id, in draw order. */
	public static final Map<String, IGuiOverlay> OVERLAYS = new LinkedHashMap<>();

	public void registerAboveAll(String id, IGuiOverlay overlay) {
		OVERLAYS.put(id, overlay);
	}

	public void registerBelowAll(String id, IGuiOverlay overlay) {
		Map<String, IGuiOverlay> copy = new LinkedHashMap<>(OVERLAYS);
		OVERLAYS.clear();
		OVERLAYS.put(id, overlay);
		OVERLAYS.putAll(copy);
	}

	/**
	 * Ignores other and adds the overlay on top, as registerBelow does, while Forge places it next
	 * to other.
	 */
	public void registerAbove(ResourceLocation other, String id, IGuiOverlay overlay) {
		registerAboveAll(id, overlay);
	}

	public void registerBelow(ResourceLocation other, String id, IGuiOverlay overlay) {
		registerAboveAll(id, overlay);
	}

	/** Draws every registered overlay once into the graphics (plumbing for printing the HUD). */
	public static void renderAll(GuiGraphics guiGraphics, float partialTick) {
		Minecraft mc = Minecraft.m_91087_();
		ForgeGui gui = new ForgeGui(mc);
		for (IGuiOverlay overlay : OVERLAYS.values())
			overlay.render(gui, guiGraphics, partialTick, mc.m_91268_().m_85445_(), mc.m_91268_().m_85446_());
	}
}

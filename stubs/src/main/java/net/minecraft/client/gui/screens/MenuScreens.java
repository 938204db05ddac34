// Stand-in for Minecraft MenuScreens: menu type to screen factory table, and opening a menu's screen.
package net.minecraft.client.gui.screens;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.MenuAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class MenuScreens {
	/** Registered factories by menu type (plumbing read by tests). */
	public static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new LinkedHashMap<>();

	public static <M extends AbstractContainerMenu, U extends Screen & MenuAccess<M>> void m_96206_(MenuType<? extends M> type, ScreenConstructor<M, U> factory) {
		// A repeated type is logged and replaced here; Minecraft throws IllegalStateException.
		if (SCREENS.containsKey(type))
			System.err.println("[standin] Duplicate screen registration for " + type);
		SCREENS.put(type, factory);
	}

	/** Builds the screen registered for the menu's type and opens it; false if none is registered. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static boolean openScreen(MenuType<?> type, AbstractContainerMenu menu, Inventory inventory, Component title) {
		ScreenConstructor factory = SCREENS.get(type);
		if (factory == null) {
			System.err.println("[standin] No screen registered for menu type " + type);
			return false;
		}
		Screen screen = (Screen) factory.m_96214_(menu, inventory, title);
		Minecraft.m_91087_().m_91152_(screen);
		return true;
	}

	@FunctionalInterface
	public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen & MenuAccess<T>> {
		U m_96214_(T menu, Inventory inventory, Component title);
	}
}

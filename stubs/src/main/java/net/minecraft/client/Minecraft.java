// Stand-in for Minecraft Minecraft: the client singleton with its level, player, open screen and managers.
package net.minecraft.client;

import java.io.File;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.TextureManager;

public class Minecraft {
	private static Minecraft instance;
	/** Told of each screen that opens (plumbing); prints "[screen] ClassName" by default. */
	public static Consumer<Screen> screenSink = s -> System.out.println("[screen] " + s.getClass().getSimpleName());

	public File f_91069_ = new File(System.getProperty("standin.gameDir", "run"));
	public ClientLevel f_91073_;
	public LocalPlayer f_91074_;
	public Screen f_91080_;
	public final Font f_91062_ = new Font();
	private final Window window = new Window();
	private final TextureManager textureManager = new TextureManager();
	private final ItemRenderer itemRenderer = new ItemRenderer();
	private final ClientPacketListener connection = new ClientPacketListener();

	public static synchronized Minecraft m_91087_() {
		if (instance == null)
			instance = new Minecraft();
		return instance;
	}

	public static Minecraft getInstance() {
		return m_91087_();
	}

	/**
	 * A null screen just clears it here, where Minecraft opens the title screen with no level, or
	 * the death screen if the player is dead.
	 */
	public void m_91152_(Screen screen) {
		Screen old = this.f_91080_;
		if (old != null && old != screen)
			old.m_7861_();
		this.f_91080_ = screen;
		if (screen != null && screen != old) {
			screen.m_6575_(this, window.m_85445_(), window.m_85446_());
			screenSink.accept(screen);
		}
	}

	public TextureManager m_91097_() {
		return textureManager;
	}

	public ItemRenderer m_91291_() {
		return itemRenderer;
	}

	public ItemRenderer getItemRenderer() {
		return m_91291_();
	}

	public ClientPacketListener m_91403_() {
		return connection;
	}

	public Window m_91268_() {
		return window;
	}

	/** Runs the task at once: the client thread is the caller here. */
	public void execute(Runnable task) {
		task.run();
	}

	public CompletableFuture<Void> m_18707_(Runnable task) {
		task.run();
		return CompletableFuture.completedFuture(null);
	}
}

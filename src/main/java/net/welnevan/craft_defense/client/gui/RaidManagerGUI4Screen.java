/*
 * Client screen for a raid manager menu that draws a 464 by 261 background, a fixed panel and an
 * optional overlay, plus a cancel button and six option buttons. Every button click sends a
 * RaidManagerGUI4ButtonMessage with the button's id and the menu's block coordinates to the
 * server, and runs the same action locally through handleButtonAction. Cancel uses id 0 and always
 * fires; the option buttons use ids 1 to 6 and each is gated by one procedure evaluated on the
 * player. Every button is also stored in the static guistate map that the menu owns.
 */
package net.welnevan.craft_defense.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.welnevan.craft_defense.CraftDefenseMod;
import net.welnevan.craft_defense.network.RaidManagerGUI4ButtonMessage;
import net.welnevan.craft_defense.procedures.B10PProcedure;
import net.welnevan.craft_defense.procedures.B5PProcedure;
import net.welnevan.craft_defense.procedures.B6PProcedure;
import net.welnevan.craft_defense.procedures.B7PProcedure;
import net.welnevan.craft_defense.procedures.B8PProcedure;
import net.welnevan.craft_defense.procedures.B9PProcedure;
import net.welnevan.craft_defense.world.inventory.RaidManagerGUI4Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RaidManagerGUI4Screen extends AbstractContainerScreen<RaidManagerGUI4Menu> {
	/**
	 * Same map object as RaidManagerGUI4Menu.guistate, so entries written here are visible through
	 * the menu; reopening the screen overwrites the same keys.
	 */
	private static final HashMap<String, Object> guistate = RaidManagerGUI4Menu.guistate;
	private final Level world;
	/**
	 * Block coordinates copied from the menu and sent unchanged with every button message.
	 */
	private final int x, y, z;
	final Player entity;
	Button button_cancel;
	Button button_11;
	Button button_12;
	Button button_13;
	Button button_14;
	Button button_15;
	Button button_hard_mode;

	public RaidManagerGUI4Screen(RaidManagerGUI4Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The screen size matches the 464 by 261 background texture drawn in m_7286_.
		this.f_97726_ = 464;
		this.f_97727_ = 261;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The call order layers the drawing: the first call draws beneath the parent's content and
		// the last draws on top of it.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The shader colour is reset to opaque white before drawing, so the textures appear with
		// their own colours.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Background is drawn 2 pixels right of the left offset at its full texture size, so the
		// source and destination sizes are both 464 by 261.
		guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/act2.png"), this.f_97735_ + 2, this.f_97736_ + 0, 0, 0, 464, 261, 464, 261);
		// Panel behind the cancel button: it spans x 200 to 264, and the 56 pixel cancel button at
		// x 204 leaves 4 pixels on each side.
		guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/act22u.png"), this.f_97735_ + 200, this.f_97736_ + 135, 0, 0, 64, 36, 64, 36);
		// Overlay shown only while the hard mode option is available
		if (B10PProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/eba4.png"), this.f_97735_ + 317, this.f_97736_ + 171, 0, 0, 90, 39, 90, 39);
		// Blending is turned off again so it does not carry over into drawing that follows this
		// method.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the screen
		if (key == 256) {
			// Returning true marks the key as handled, so the parent handler never sees it.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * The empty body replaces the parent's behaviour for this hook, so nothing extra is drawn
	 * here.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		button_cancel = Button.m_253074_(Component.m_237115_("gui.craft_defense.raid_manager_gui_4.button_cancel"), e -> {
			// The server gets the message and the client runs the same action at once, both with
			// id 0 and the same coordinates.
			CraftDefenseMod.PACKET_HANDLER.sendToServer(new RaidManagerGUI4ButtonMessage(0, x, y, z));
			RaidManagerGUI4ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 204, this.f_97736_ + 180, 56, 20).m_253136_();
		// Keys have the form "button:" plus the field name.
		guistate.put("button:button_cancel", button_cancel);
		this.m_142416_(button_cancel);
		// The following buttons are only visible while their procedure allows it
		button_11 = Button.m_253074_(Component.m_237115_("gui.craft_defense.raid_manager_gui_4.button_11"), e -> {
			// The procedure is checked again at click time, because visibility is only refreshed
			// when the button renders and the condition may have changed since then.
			if (B5PProcedure.execute(entity)) {
				CraftDefenseMod.PACKET_HANDLER.sendToServer(new RaidManagerGUI4ButtonMessage(1, x, y, z));
				RaidManagerGUI4ButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 168, this.f_97736_ + 81, 40, 20).build(builder -> new Button(builder) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float ticks) {
				// Visibility is recomputed from the procedure on every render, before the parent
				// draws the button.
				this.f_93624_ = B5PProcedure.execute(entity);
				super.m_87963_(guiGraphics, mouseX, mouseY, ticks);
			}
		});
		guistate.put("button:button_11", button_11);
		this.m_142416_(button_11);
		button_12 = Button.m_253074_(Component.m_237115_("gui.craft_defense.raid_manager_gui_4.button_12"), e -> {
			if (B6PProcedure.execute(entity)) {
				CraftDefenseMod.PACKET_HANDLER.sendToServer(new RaidManagerGUI4ButtonMessage(2, x, y, z));
				RaidManagerGUI4ButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 213, this.f_97736_ + 81, 40, 20).build(builder -> new Button(builder) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float ticks) {
				this.f_93624_ = B6PProcedure.execute(entity);
				super.m_87963_(guiGraphics, mouseX, mouseY, ticks);
			}
		});
		guistate.put("button:button_12", button_12);
		this.m_142416_(button_12);
		button_13 = Button.m_253074_(Component.m_237115_("gui.craft_defense.raid_manager_gui_4.button_13"), e -> {
			if (B7PProcedure.execute(entity)) {
				CraftDefenseMod.PACKET_HANDLER.sendToServer(new RaidManagerGUI4ButtonMessage(3, x, y, z));
				RaidManagerGUI4ButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 258, this.f_97736_ + 81, 40, 20).build(builder -> new Button(builder) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float ticks) {
				this.f_93624_ = B7PProcedure.execute(entity);
				super.m_87963_(guiGraphics, mouseX, mouseY, ticks);
			}
		});
		guistate.put("button:button_13", button_13);
		this.m_142416_(button_13);
		button_14 = Button.m_253074_(Component.m_237115_("gui.craft_defense.raid_manager_gui_4.button_14"), e -> {
			if (B8PProcedure.execute(entity)) {
				CraftDefenseMod.PACKET_HANDLER.sendToServer(new RaidManagerGUI4ButtonMessage(4, x, y, z));
				RaidManagerGUI4ButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 186, this.f_97736_ + 108, 40, 20).build(builder -> new Button(builder) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float ticks) {
				this.f_93624_ = B8PProcedure.execute(entity);
				super.m_87963_(guiGraphics, mouseX, mouseY, ticks);
			}
		});
		guistate.put("button:button_14", button_14);
		this.m_142416_(button_14);
		button_15 = Button.m_253074_(Component.m_237115_("gui.craft_defense.raid_manager_gui_4.button_15"), e -> {
			if (B9PProcedure.execute(entity)) {
				CraftDefenseMod.PACKET_HANDLER.sendToServer(new RaidManagerGUI4ButtonMessage(5, x, y, z));
				RaidManagerGUI4ButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 231, this.f_97736_ + 108, 40, 20).build(builder -> new Button(builder) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float ticks) {
				this.f_93624_ = B9PProcedure.execute(entity);
				super.m_87963_(guiGraphics, mouseX, mouseY, ticks);
			}
		});
		guistate.put("button:button_15", button_15);
		this.m_142416_(button_15);
		button_hard_mode = Button.m_253074_(Component.m_237115_("gui.craft_defense.raid_manager_gui_4.button_hard_mode"), e -> {
			// Uses the same procedure as the overlay in m_7286_, so this button and its overlay
			// appear together.
			if (B10PProcedure.execute(entity)) {
				CraftDefenseMod.PACKET_HANDLER.sendToServer(new RaidManagerGUI4ButtonMessage(6, x, y, z));
				RaidManagerGUI4ButtonMessage.handleButtonAction(entity, 6, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 326, this.f_97736_ + 180, 72, 20).build(builder -> new Button(builder) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float ticks) {
				this.f_93624_ = B10PProcedure.execute(entity);
				super.m_87963_(guiGraphics, mouseX, mouseY, ticks);
			}
		});
		guistate.put("button:button_hard_mode", button_hard_mode);
		// Registering the widget lets the screen render it and send it input; without this step
		// the button would exist only in guistate.
		this.m_142416_(button_hard_mode);
	}
}

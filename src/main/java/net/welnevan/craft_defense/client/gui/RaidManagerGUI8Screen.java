/*
 * Client-side screen for a raid manager menu: it draws a fixed image panel, adds a cancel button,
 * five numbered buttons and a hard-mode button, and turns each click into a button id sent with
 * the menu's block coordinates. Each button except cancel, and the overlay image behind the
 * hard-mode button, depends on one of the B25P to B30P procedures returning true for the player.
 * That check runs again on every draw and every click. Ids 0 to 6 go to the server in a
 * RaidManagerGUI8ButtonMessage and also to handleButtonAction on the client, so both sides run the
 * same action.
 */
package net.welnevan.craft_defense.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.welnevan.craft_defense.CraftDefenseMod;
import net.welnevan.craft_defense.network.RaidManagerGUI8ButtonMessage;
import net.welnevan.craft_defense.procedures.B25PProcedure;
import net.welnevan.craft_defense.procedures.B26PProcedure;
import net.welnevan.craft_defense.procedures.B27PProcedure;
import net.welnevan.craft_defense.procedures.B28PProcedure;
import net.welnevan.craft_defense.procedures.B29PProcedure;
import net.welnevan.craft_defense.procedures.B30PProcedure;
import net.welnevan.craft_defense.world.inventory.RaidManagerGUI8Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RaidManagerGUI8Screen extends AbstractContainerScreen<RaidManagerGUI8Menu> {
	/**
	 * Same map object as RaidManagerGUI8Menu.guistate, so it is shared by every screen instance;
	 * init stores each button under "button:" plus its field name, so reopening the screen
	 * replaces earlier entries instead of adding more.
	 */
	private static final HashMap<String, Object> guistate = RaidManagerGUI8Menu.guistate;
	private final Level world;
	/**
	 * Block coordinates copied from the menu; every button message carries them unchanged.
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

	public RaidManagerGUI8Screen(RaidManagerGUI8Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel is 464 by 281; the main background below starts 10 pixels down and is 261 high, so
		// it ends at 271, inside that height.
		this.f_97726_ = 464;
		this.f_97727_ = 281;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		// Order sets the layering: the call before super draws under the panel contents and the
		// call after draws over them.
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/act2.png"), this.f_97735_ + 2, this.f_97736_ + 10, 0, 0, 464, 261, 464, 261);
		// Overlay spans 317 to 407 across and 181 to 220 down, framing the hard-mode button (326
		// to 398, 190 to 210) by about 9 pixels per side, and appears only under the same
		// condition that shows that button.
		if (B30PProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/eba4.png"), this.f_97735_ + 317, this.f_97736_ + 181, 0, 0, 90, 39, 90, 39);
		guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/act6u.png"), this.f_97735_ + 200, this.f_97736_ + 145, 0, 0, 64, 36, 64, 36);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the screen
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			// Returning true here keeps the key from also reaching the base handler.
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Cancel is id 0 and is the only button that acts with no procedure check.
		this.button_cancel = Button.m_253074_(Component.m_237115_("gui.craft_defense.raid_manager_gui_8.button_cancel"), e -> {
			CraftDefenseMod.PACKET_HANDLER.sendToServer(new RaidManagerGUI8ButtonMessage(0, x, y, z));
			RaidManagerGUI8ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 204, this.f_97736_ + 190, 56, 20).m_253136_();
		guistate.put("button:button_cancel", this.button_cancel);
		this.m_142416_(this.button_cancel);
		this.button_11 = Button
				.m_253074_(Component.m_237115_("gui.craft_defense.raid_manager_gui_8.button_11"), e -> {
					// The procedure is checked again at click time, so a click does nothing if the
					// condition stopped holding after the last draw.
					if (B25PProcedure.execute(entity)) {
						CraftDefenseMod.PACKET_HANDLER.sendToServer(new RaidManagerGUI8ButtonMessage(1, x, y, z));
						RaidManagerGUI8ButtonMessage.handleButtonAction(entity, 1, x, y, z);
					}
				}).m_252987_(this.f_97735_ + 168, this.f_97736_ + 91, 40, 20).build(builder -> new Button(builder) {
					@Override
					public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
						// The f_93624_ flag is recomputed from the procedure on every draw, so it
						// follows the player's current state, not a value fixed when init ran.
						this.f_93624_ = B25PProcedure.execute(entity);
						super.m_87963_(guiGraphics, mouseX, mouseY, partialTicks);
					}
				});
		guistate.put("button:button_11", button_11);
		this.m_142416_(button_11);
		this.button_12 = Button
				.m_253074_(Component.m_237115_("gui.craft_defense.raid_manager_gui_8.button_12"), e -> {
					if (B26PProcedure.execute(entity)) {
						CraftDefenseMod.PACKET_HANDLER.sendToServer(new RaidManagerGUI8ButtonMessage(2, x, y, z));
						RaidManagerGUI8ButtonMessage.handleButtonAction(entity, 2, x, y, z);
					}
				}).m_252987_(this.f_97735_ + 213, this.f_97736_ + 91, 40, 20).build(builder -> new Button(builder) {
					@Override
					public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
						this.f_93624_ = B26PProcedure.execute(entity);
						super.m_87963_(guiGraphics, mouseX, mouseY, partialTicks);
					}
				});
		guistate.put("button:button_12", button_12);
		this.m_142416_(button_12);
		this.button_13 = Button
				.m_253074_(Component.m_237115_("gui.craft_defense.raid_manager_gui_8.button_13"), e -> {
					if (B27PProcedure.execute(entity)) {
						CraftDefenseMod.PACKET_HANDLER.sendToServer(new RaidManagerGUI8ButtonMessage(3, x, y, z));
						RaidManagerGUI8ButtonMessage.handleButtonAction(entity, 3, x, y, z);
					}
				}).m_252987_(this.f_97735_ + 258, this.f_97736_ + 91, 40, 20).build(builder -> new Button(builder) {
					@Override
					public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
						this.f_93624_ = B27PProcedure.execute(entity);
						super.m_87963_(guiGraphics, mouseX, mouseY, partialTicks);
					}
				});
		guistate.put("button:button_13", button_13);
		this.m_142416_(button_13);
		this.button_14 = Button
				.m_253074_(Component.m_237115_("gui.craft_defense.raid_manager_gui_8.button_14"), e -> {
					if (B28PProcedure.execute(entity)) {
						CraftDefenseMod.PACKET_HANDLER.sendToServer(new RaidManagerGUI8ButtonMessage(4, x, y, z));
						RaidManagerGUI8ButtonMessage.handleButtonAction(entity, 4, x, y, z);
					}
				}).m_252987_(this.f_97735_ + 186, this.f_97736_ + 118, 40, 20).build(builder -> new Button(builder) {
					@Override
					public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
						this.f_93624_ = B28PProcedure.execute(entity);
						super.m_87963_(guiGraphics, mouseX, mouseY, partialTicks);
					}
				});
		guistate.put("button:button_14", button_14);
		this.m_142416_(button_14);
		this.button_15 = Button
				.m_253074_(Component.m_237115_("gui.craft_defense.raid_manager_gui_8.button_15"), e -> {
					if (B29PProcedure.execute(entity)) {
						CraftDefenseMod.PACKET_HANDLER.sendToServer(new RaidManagerGUI8ButtonMessage(5, x, y, z));
						RaidManagerGUI8ButtonMessage.handleButtonAction(entity, 5, x, y, z);
					}
				}).m_252987_(this.f_97735_ + 231, this.f_97736_ + 118, 40, 20).build(builder -> new Button(builder) {
					@Override
					public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
						this.f_93624_ = B29PProcedure.execute(entity);
						super.m_87963_(guiGraphics, mouseX, mouseY, partialTicks);
					}
				});
		guistate.put("button:button_15", button_15);
		this.m_142416_(button_15);
		// Hard mode is id 6 and is 72 wide, wider than the numbered buttons; both its click and
		// its f_93624_ flag depend on B30PProcedure, as the background overlay does.
		this.button_hard_mode = Button.m_253074_(Component.m_237115_("gui.craft_defense.raid_manager_gui_8.button_hard_mode"), e -> {
			if (B30PProcedure.execute(entity)) {
				CraftDefenseMod.PACKET_HANDLER.sendToServer(new RaidManagerGUI8ButtonMessage(6, x, y, z));
				RaidManagerGUI8ButtonMessage.handleButtonAction(entity, 6, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 326, this.f_97736_ + 190, 72, 20).build(builder -> new Button(builder) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				this.f_93624_ = B30PProcedure.execute(entity);
				super.m_87963_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		});
		guistate.put("button:button_hard_mode", button_hard_mode);
		this.m_142416_(button_hard_mode);
	}
}

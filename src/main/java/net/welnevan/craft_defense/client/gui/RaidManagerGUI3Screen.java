/*
 * Client-side screen for a RaidManagerGUI3Menu that draws a fixed background and offers seven
 * buttons, each tied to an index from 0 to 6. A click sends a RaidManagerGUI3ButtonMessage with
 * that index and the menu's x, y, z to the server through CraftDefenseMod.PACKET_HANDLER, then
 * runs RaidManagerGUI3ButtonMessage.handleButtonAction with the same arguments on the client. Five
 * buttons and one overlay image depend on B1PProcedure to B5PProcedure, each evaluated against the
 * menu's player. Every button is also stored in the menu's static guistate map under a "button:"
 * key.
 */
package net.welnevan.craft_defense.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.welnevan.craft_defense.CraftDefenseMod;
import net.welnevan.craft_defense.network.RaidManagerGUI3ButtonMessage;
import net.welnevan.craft_defense.procedures.B1PProcedure;
import net.welnevan.craft_defense.procedures.B2PProcedure;
import net.welnevan.craft_defense.procedures.B3PProcedure;
import net.welnevan.craft_defense.procedures.B4PProcedure;
import net.welnevan.craft_defense.procedures.B5PProcedure;
import net.welnevan.craft_defense.world.inventory.RaidManagerGUI3Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RaidManagerGUI3Screen extends AbstractContainerScreen<RaidManagerGUI3Menu> {
	/**
	 * Same map object as RaidManagerGUI3Menu.guistate, shared by all instances, so a button put
	 * here replaces whatever an earlier screen stored under the same key.
	 */
	private final static HashMap<String, Object> guistate = RaidManagerGUI3Menu.guistate;
	private final Level world;
	/**
	 * Copied from the menu and passed unchanged in every button message, so the server and client
	 * handlers act on the same position.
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

	public RaidManagerGUI3Screen(RaidManagerGUI3Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 464 by 261 matches the size at which act2.png is drawn in m_7286_; widget positions in
		// m_7856_ are offsets from f_97735_ and f_97736_.
		this.f_97726_ = 464;
		this.f_97727_ = 261;
	}

	/**
	 * Calls m_280273_ first, then the superclass, then m_280072_ with the mouse position, so the
	 * last call draws over everything else.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the shader color to opaque white and enables default blending so the textures
		// keep their alpha; blending is disabled again at the end so later drawing is unaffected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/act2.png"), this.f_97735_ + 2,
				this.f_97736_ + 0, 0, 0, 464, 261, 464, 261);
		guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/act12u.png"), this.f_97735_ + 200,
				this.f_97736_ + 135, 0, 0, 64, 36, 64, 36);
		// The eba4.png overlay at (317, 171) is drawn only when B5PProcedure is true, the same
		// test that gates button_hard_mode at (326, 180), so the two follow the same condition.
		if (B5PProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/eba4.png"), this.f_97735_ + 317,
					this.f_97736_ + 171, 0, 0, 90, 39, 90, 39);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// For key code 256 the player's m_6915_ is called and true is returned, so the superclass
		// never sees that key; all other keys fall through to it.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * Empty body, so nothing is drawn in this hook, including anything the superclass would draw
	 * there.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	/**
	 * Runs on each initialisation of the screen; buttons are rebuilt from the current f_97735_ and
	 * f_97736_, and each new button replaces the previous one in guistate.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		button_cancel = Button
				.m_253074_(Component.m_237115_("gui.craft_defense.raid_manager_gui_3.button_cancel"), e -> {
					CraftDefenseMod.PACKET_HANDLER.sendToServer(new RaidManagerGUI3ButtonMessage(0, x, y, z));
					// Runs right after the packet is queued, so the client-side handler acts on
					// index 0 without waiting for the server.
					RaidManagerGUI3ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}).m_252987_(this.f_97735_ + 204, this.f_97736_ + 180, 56, 20).m_253136_();
		guistate.put("button:button_cancel", button_cancel);
		this.m_142416_(button_cancel);
		button_11 = Button.m_253074_(Component.m_237115_("gui.craft_defense.raid_manager_gui_3.button_11"), e -> {
			CraftDefenseMod.PACKET_HANDLER.sendToServer(new RaidManagerGUI3ButtonMessage(1, x, y, z));
			RaidManagerGUI3ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 168, this.f_97736_ + 81, 40, 20).m_253136_();
		guistate.put("button:button_11", button_11);
		this.m_142416_(button_11);
		button_12 = Button.m_253074_(Component.m_237115_("gui.craft_defense.raid_manager_gui_3.button_12"), e -> {
			// The click does nothing unless B1PProcedure holds at click time, so neither the
			// packet nor the local handler runs with index 2 otherwise.
			if (B1PProcedure.execute(entity)) {
				CraftDefenseMod.PACKET_HANDLER.sendToServer(new RaidManagerGUI3ButtonMessage(2, x, y, z));
				RaidManagerGUI3ButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 213, this.f_97736_ + 81, 40, 20).build(builder -> new Button(builder) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				// f_93624_ is set from B1PProcedure before the superclass draws, so it tracks the
				// player's current state; button_13, button_14, button_15 and button_hard_mode
				// repeat this with B2PProcedure to B5PProcedure and indices 3 to 6.
				this.f_93624_ = B1PProcedure.execute(entity);
				super.m_87963_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_12", button_12);
		this.m_142416_(button_12);
		button_13 = Button.m_253074_(Component.m_237115_("gui.craft_defense.raid_manager_gui_3.button_13"), e -> {
			if (B2PProcedure.execute(entity)) {
				CraftDefenseMod.PACKET_HANDLER.sendToServer(new RaidManagerGUI3ButtonMessage(3, x, y, z));
				RaidManagerGUI3ButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 258, this.f_97736_ + 81, 40, 20).build(builder -> new Button(builder) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = B2PProcedure.execute(entity);
				super.m_87963_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_13", button_13);
		this.m_142416_(button_13);
		button_14 = Button.m_253074_(Component.m_237115_("gui.craft_defense.raid_manager_gui_3.button_14"), e -> {
			if (B3PProcedure.execute(entity)) {
				CraftDefenseMod.PACKET_HANDLER.sendToServer(new RaidManagerGUI3ButtonMessage(4, x, y, z));
				RaidManagerGUI3ButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 186, this.f_97736_ + 108, 40, 20).build(builder -> new Button(builder) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = B3PProcedure.execute(entity);
				super.m_87963_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_14", button_14);
		this.m_142416_(button_14);
		button_15 = Button.m_253074_(Component.m_237115_("gui.craft_defense.raid_manager_gui_3.button_15"), e -> {
			if (B4PProcedure.execute(entity)) {
				CraftDefenseMod.PACKET_HANDLER.sendToServer(new RaidManagerGUI3ButtonMessage(5, x, y, z));
				RaidManagerGUI3ButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 231, this.f_97736_ + 108, 40, 20).build(builder -> new Button(builder) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = B4PProcedure.execute(entity);
				super.m_87963_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_15", button_15);
		this.m_142416_(button_15);
		button_hard_mode = Button
				.m_253074_(Component.m_237115_("gui.craft_defense.raid_manager_gui_3.button_hard_mode"), e -> {
					// Uses B5PProcedure, the same check as the eba4.png overlay in m_7286_; this
					// button is 72 wide, unlike the 40-wide numbered buttons.
					if (B5PProcedure.execute(entity)) {
						CraftDefenseMod.PACKET_HANDLER.sendToServer(new RaidManagerGUI3ButtonMessage(6, x, y, z));
						RaidManagerGUI3ButtonMessage.handleButtonAction(entity, 6, x, y, z);
					}
				}).m_252987_(this.f_97735_ + 326, this.f_97736_ + 180, 72, 20).build(builder -> new Button(builder) {
					@Override
					public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
						this.f_93624_ = B5PProcedure.execute(entity);
						super.m_87963_(guiGraphics, gx, gy, ticks);
					}
				});
		guistate.put("button:button_hard_mode", button_hard_mode);
		this.m_142416_(button_hard_mode);
	}
}

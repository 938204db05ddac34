/*
 * Builds a 464 by 281 container screen for RaidManagerGUI7Menu that draws layered textures, a
 * cancel button and six gated buttons. Each click sends RaidManagerGUI7ButtonMessage to the server
 * with an index from 0 to 6 and the menu's x, y, z. It also runs handleButtonAction locally with
 * the same arguments. B20PProcedure through B25PProcedure decide, for the player, the state each
 * gated button is drawn in and whether its click does anything; B25PProcedure also gates an extra
 * overlay image. Each button object is stored in the menu's static guistate map under a "button:"
 * key.
 */
package net.welnevan.craft_defense.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.welnevan.craft_defense.CraftDefenseMod;
import net.welnevan.craft_defense.network.RaidManagerGUI7ButtonMessage;
import net.welnevan.craft_defense.procedures.B20PProcedure;
import net.welnevan.craft_defense.procedures.B21PProcedure;
import net.welnevan.craft_defense.procedures.B22PProcedure;
import net.welnevan.craft_defense.procedures.B23PProcedure;
import net.welnevan.craft_defense.procedures.B24PProcedure;
import net.welnevan.craft_defense.procedures.B25PProcedure;
import net.welnevan.craft_defense.world.inventory.RaidManagerGUI7Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RaidManagerGUI7Screen extends AbstractContainerScreen<RaidManagerGUI7Menu> {
	/**
	 * This is the same static map object as RaidManagerGUI7Menu.guistate, so every screen instance
	 * writes into one shared map, and each m_7856_ call replaces the entries under the same keys.
	 */
	private final static HashMap<String, Object> guistate = RaidManagerGUI7Menu.guistate;
	private final Level world;
	private final int x, y, z;
	final Player entity;
	Button button_cancel;
	Button button_11;
	Button button_12;
	Button button_13;
	Button button_14;
	Button button_15;
	Button button_hard_mode;

	/**
	 * World, position and player come straight from the menu, so button messages carry the menu's
	 * block position rather than anything computed here.
	 */
	public RaidManagerGUI7Screen(RaidManagerGUI7Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 464 matches the background texture's width, and 281 covers that 261-high texture drawn
		// 10 pixels down: 10 + 261 = 271 of the 281 rows.
		this.f_97726_ = 464;
		this.f_97727_ = 281;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters: m_280273_ draws first, then the superclass pass, and m_280072_ runs last
		// so its output lands on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Opaque white shader colour plus default blending lets the PNG alpha show through;
		// blending is turned off again after the last draw so later rendering is unaffected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The arguments are screen position, texture u/v of 0, draw size and full texture size;
		// because draw size equals texture size, each image is drawn once at 1:1 scale.
		guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/act2.png"), this.f_97735_ + 2, this.f_97736_ + 10, 0, 0, 464, 261, 464, 261);
		guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/act5u.png"), this.f_97735_ + 200, this.f_97736_ + 145, 0, 0, 64, 36, 64, 36);
		// This overlay frames the hard-mode button: 317 to 407 spans its 326 to 398, and 181 to
		// 220 spans its 190 to 210. It appears only when B25PProcedure is true, the same check
		// that gates that button.
		if (B25PProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/eba4.png"), this.f_97735_ + 317, this.f_97736_ + 181, 0, 0, 90, 39, 90, 39);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key 256 is GLFW's escape key; it calls m_6915_ on the client player and returns true, so
		// the superclass never receives it.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * The body is empty, so nothing from the superclass version of this method is drawn.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Cancel is index 0 and, unlike the other buttons, has no procedure gate, so every click
		// sends and runs its action.
		button_cancel = Button.m_253074_(Component.m_237115_("gui.craft_defense.raid_manager_gui_7.button_cancel"), e -> {
			CraftDefenseMod.PACKET_HANDLER.sendToServer(new RaidManagerGUI7ButtonMessage(0, x, y, z));
			// The action runs on the client as well as being sent, so both sides act on the same
			// index and position.
			RaidManagerGUI7ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 204, this.f_97736_ + 190, 56, 20).m_253136_();
		guistate.put("button:button_cancel", button_cancel);
		this.m_142416_(button_cancel);
		button_11 = Button.m_253074_(Component.m_237115_("gui.craft_defense.raid_manager_gui_7.button_11"), e -> {
			// The click re-checks B20PProcedure instead of relying on the last drawn state, so a
			// click that arrives after the condition turned false sends nothing.
			if (B20PProcedure.execute(entity)) {
				CraftDefenseMod.PACKET_HANDLER.sendToServer(new RaidManagerGUI7ButtonMessage(1, x, y, z));
				RaidManagerGUI7ButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 168, this.f_97736_ + 91, 40, 20).build(builder -> new Button(builder) {

			@Override
			public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float ticks) {
				// Before each draw, f_93624_ is overwritten with B20PProcedure's current result,
				// so the button's state tracks the procedure. Buttons 12 to 15 and hard mode
				// repeat this pattern with B21P through B25P.
				this.f_93624_ = B20PProcedure.execute(entity);
				super.m_87963_(guiGraphics, mouseX, mouseY, ticks);
			}
		});
		guistate.put("button:button_11", button_11);
		this.m_142416_(button_11);
		// Indices 1 to 5 map in order to button_11 through button_15, paired with B20P through
		// B24P; index 6 is hard mode with B25P.
		button_12 = Button.m_253074_(Component.m_237115_("gui.craft_defense.raid_manager_gui_7.button_12"), e -> {
			if (B21PProcedure.execute(entity)) {
				CraftDefenseMod.PACKET_HANDLER.sendToServer(new RaidManagerGUI7ButtonMessage(2, x, y, z));
				RaidManagerGUI7ButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 213, this.f_97736_ + 91, 40, 20).build(builder -> new Button(builder) {

			@Override
			public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float ticks) {
				this.f_93624_ = B21PProcedure.execute(entity);
				super.m_87963_(guiGraphics, mouseX, mouseY, ticks);
			}
		});
		guistate.put("button:button_12", button_12);
		this.m_142416_(button_12);
		button_13 = Button.m_253074_(Component.m_237115_("gui.craft_defense.raid_manager_gui_7.button_13"), e -> {
			if (B22PProcedure.execute(entity)) {
				CraftDefenseMod.PACKET_HANDLER.sendToServer(new RaidManagerGUI7ButtonMessage(3, x, y, z));
				RaidManagerGUI7ButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 258, this.f_97736_ + 91, 40, 20).build(builder -> new Button(builder) {

			@Override
			public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float ticks) {
				this.f_93624_ = B22PProcedure.execute(entity);
				super.m_87963_(guiGraphics, mouseX, mouseY, ticks);
			}
		});
		guistate.put("button:button_13", button_13);
		this.m_142416_(button_13);
		button_14 = Button.m_253074_(Component.m_237115_("gui.craft_defense.raid_manager_gui_7.button_14"), e -> {
			if (B23PProcedure.execute(entity)) {
				CraftDefenseMod.PACKET_HANDLER.sendToServer(new RaidManagerGUI7ButtonMessage(4, x, y, z));
				RaidManagerGUI7ButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 186, this.f_97736_ + 118, 40, 20).build(builder -> new Button(builder) {

			@Override
			public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float ticks) {
				this.f_93624_ = B23PProcedure.execute(entity);
				super.m_87963_(guiGraphics, mouseX, mouseY, ticks);
			}
		});
		guistate.put("button:button_14", button_14);
		this.m_142416_(button_14);
		button_15 = Button.m_253074_(Component.m_237115_("gui.craft_defense.raid_manager_gui_7.button_15"), e -> {
			if (B24PProcedure.execute(entity)) {
				CraftDefenseMod.PACKET_HANDLER.sendToServer(new RaidManagerGUI7ButtonMessage(5, x, y, z));
				RaidManagerGUI7ButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 231, this.f_97736_ + 118, 40, 20).build(builder -> new Button(builder) {

			@Override
			public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float ticks) {
				this.f_93624_ = B24PProcedure.execute(entity);
				super.m_87963_(guiGraphics, mouseX, mouseY, ticks);
			}
		});
		guistate.put("button:button_15", button_15);
		this.m_142416_(button_15);
		// Hard mode is wider (72) and sits inside the eba4.png overlay drawn in m_7286_; both the
		// button and the overlay are keyed on B25PProcedure.
		button_hard_mode = Button.m_253074_(Component.m_237115_("gui.craft_defense.raid_manager_gui_7.button_hard_mode"), e -> {
			if (B25PProcedure.execute(entity)) {
				CraftDefenseMod.PACKET_HANDLER.sendToServer(new RaidManagerGUI7ButtonMessage(6, x, y, z));
				RaidManagerGUI7ButtonMessage.handleButtonAction(entity, 6, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 326, this.f_97736_ + 190, 72, 20).build(builder -> new Button(builder) {

			@Override
			public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float ticks) {
				this.f_93624_ = B25PProcedure.execute(entity);
				super.m_87963_(guiGraphics, mouseX, mouseY, ticks);
			}
		});
		guistate.put("button:button_hard_mode", button_hard_mode);
		this.m_142416_(button_hard_mode);
	}
}

/*
 * Draws a 464 by 281 container screen for the block at x, y, z and lays out seven buttons, each
 * sending a RaidMachineGUI5ButtonMessage with an index from 0 to 6. Each click sends the message
 * to the server and also runs RaidMachineGUI5ButtonMessage.handleButtonAction on this client with
 * the same arguments. Every button but cancel is gated by one of B10PProcedure to B15PProcedure,
 * asked with the player both when the button is drawn and again when it is clicked. Each button is
 * also stored under a "button:" key in the guistate map it shares with RaidMachineGUI5Menu.
 */
package net.welnevan.craft_defense.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.welnevan.craft_defense.CraftDefenseMod;
import net.welnevan.craft_defense.network.RaidMachineGUI5ButtonMessage;
import net.welnevan.craft_defense.procedures.B10PProcedure;
import net.welnevan.craft_defense.procedures.B11PProcedure;
import net.welnevan.craft_defense.procedures.B12PProcedure;
import net.welnevan.craft_defense.procedures.B13PProcedure;
import net.welnevan.craft_defense.procedures.B14PProcedure;
import net.welnevan.craft_defense.procedures.B15PProcedure;
import net.welnevan.craft_defense.world.inventory.RaidMachineGUI5Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RaidMachineGUI5Screen extends AbstractContainerScreen<RaidMachineGUI5Menu> {
/**
 * Static and taken from the menu class, so every screen of this type writes into one map; each run
 * of m_7856_ puts its buttons here again, replacing the earlier entries under the same keys.
 */
private final static HashMap<String, Object> guistate = RaidMachineGUI5Menu.guistate;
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

	public RaidMachineGUI5Screen(RaidMachineGUI5Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// Copies the menu's level, block position and player so the button callbacks and procedure
		// checks can use them directly.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The width matches the 464 px act2 texture; that texture is 261 px tall and drawn 10 px
		// down, which leaves 10 px below it in the 281 px height.
		this.f_97726_ = 464;
		this.f_97727_ = 281;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Calls m_280273_, then the superclass, then m_280072_ with the mouse position, in that
		// order, so each pass is drawn over the one before.
		m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the shader colour to opaque white and turns on default blending so the textures'
		// alpha is honoured.
		RenderSystem.setShaderColor(1F, 1F, 1F, 1F);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
        guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/act2.png"), this.f_97735_ + 2, this.f_97736_ + 10, 0, 0, 464, 261, 464, 261);
        guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/act3u.png"), this.f_97735_ + 200, this.f_97736_ + 145, 0, 0, 64, 36, 64, 36);
        // Uses the same B15PProcedure check as button_hard_mode; at 317,181 and 90 by 39, this
        // image frames that 72 by 20 button at 326,190 with a 9 px margin left, right and top.
        if (B15PProcedure.execute(entity))
        guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/eba4.png"), this.f_97735_ + 317, this.f_97736_ + 181, 0, 0, 90, 39, 90, 39);

		// Turns blending off again so drawing after this method is not blended.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 closes the screen through the player's m_6915_ and returns true so the key
		// goes no further; any other key falls through to the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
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
		// Cancel has no procedure check, so index 0 is sent on every click.
		button_cancel = Button.m_253074_(Component.m_237115_("gui.craft_defense.raid_machine_gui_5.button_cancel"), e -> {
			CraftDefenseMod.PACKET_HANDLER.sendToServer(new RaidMachineGUI5ButtonMessage(0, x, y, z));
			RaidMachineGUI5ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 204, this.f_97736_ + 190, 56, 20).m_253136_();
		guistate.put("button:button_cancel", button_cancel);
		this.m_142416_(button_cancel);
		// button_11 pairs with B10PProcedure and index 1; through button_15 the name numbers stay
		// one ahead of the procedure numbers.
		button_11 = Button.m_253074_(Component.m_237115_("gui.craft_defense.raid_machine_gui_5.button_11"), e -> {
			// The click checks the procedure again instead of trusting the flag set at the last
			// draw, so the message is sent only if the condition holds at the moment of the click.
			if (B10PProcedure.execute(entity)) {
				CraftDefenseMod.PACKET_HANDLER.sendToServer(new RaidMachineGUI5ButtonMessage(1, x, y, z));
				RaidMachineGUI5ButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 168, this.f_97736_ + 91, 40, 20).build(builder -> new Button(builder) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				// Recomputed before every draw, so the flag follows the procedure's current answer
				// while the screen stays open.
				this.f_93624_ = B10PProcedure.execute(entity);
				super.m_87963_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_11", button_11);
		this.m_142416_(button_11);
		button_12 = Button.m_253074_(Component.m_237115_("gui.craft_defense.raid_machine_gui_5.button_12"), e -> {
			if (B11PProcedure.execute(entity)) {
				CraftDefenseMod.PACKET_HANDLER.sendToServer(new RaidMachineGUI5ButtonMessage(2, x, y, z));
				RaidMachineGUI5ButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 213, this.f_97736_ + 91, 40, 20).build(builder -> new Button(builder) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = B11PProcedure.execute(entity);
				super.m_87963_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_12", button_12);
		this.m_142416_(button_12);
		button_13 = Button.m_253074_(Component.m_237115_("gui.craft_defense.raid_machine_gui_5.button_13"), e -> {
			if (B12PProcedure.execute(entity)) {
				CraftDefenseMod.PACKET_HANDLER.sendToServer(new RaidMachineGUI5ButtonMessage(3, x, y, z));
				RaidMachineGUI5ButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 258, this.f_97736_ + 91, 40, 20).build(builder -> new Button(builder) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = B12PProcedure.execute(entity);
				super.m_87963_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_13", button_13);
		this.m_142416_(button_13);
		button_14 = Button.m_253074_(Component.m_237115_("gui.craft_defense.raid_machine_gui_5.button_14"), e -> {
			if (B13PProcedure.execute(entity)) {
				CraftDefenseMod.PACKET_HANDLER.sendToServer(new RaidMachineGUI5ButtonMessage(4, x, y, z));
				RaidMachineGUI5ButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 186, this.f_97736_ + 118, 40, 20).build(builder -> new Button(builder) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = B13PProcedure.execute(entity);
				super.m_87963_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_14", button_14);
		this.m_142416_(button_14);
		button_15 = Button.m_253074_(Component.m_237115_("gui.craft_defense.raid_machine_gui_5.button_15"), e -> {
			if (B14PProcedure.execute(entity)) {
				CraftDefenseMod.PACKET_HANDLER.sendToServer(new RaidMachineGUI5ButtonMessage(5, x, y, z));
				RaidMachineGUI5ButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 231, this.f_97736_ + 118, 40, 20).build(builder -> new Button(builder) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = B14PProcedure.execute(entity);
				super.m_87963_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_15", button_15);
		this.m_142416_(button_15);
		// Index 6, gated by B15PProcedure, the same check that decides whether m_7286_ draws the
		// eba4 frame.
		button_hard_mode = Button.m_253074_(Component.m_237115_("gui.craft_defense.raid_machine_gui_5.button_hard_mode"), e -> {
			if (B15PProcedure.execute(entity)) {
				CraftDefenseMod.PACKET_HANDLER.sendToServer(new RaidMachineGUI5ButtonMessage(6, x, y, z));
				RaidMachineGUI5ButtonMessage.handleButtonAction(entity, 6, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 326, this.f_97736_ + 190, 72, 20).build(builder -> new Button(builder) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = B15PProcedure.execute(entity);
				super.m_87963_(guiGraphics, gx, gy, ticks);
			}
		});
		// Stored last, after which this run of m_7856_ has placed all seven buttons in guistate
		// and added them to the screen.
		guistate.put("button:button_hard_mode", button_hard_mode);
		this.m_142416_(button_hard_mode);
	}
}

/*
 * Client screen for RaidManagerGUI6Menu that draws a layered background and offers seven buttons,
 * each tied to a numeric action id from 0 to 6. At construction it copies the block coordinates
 * and the player from the menu. Every accepted click sends a RaidManagerGUI6ButtonMessage to the
 * server and also runs RaidManagerGUI6ButtonMessage.handleButtonAction locally, with the same id
 * and coordinates. Six buttons and one background image depend on the B15P to B20P procedures,
 * which are queried again on every draw and every click rather than cached.
 */
package net.welnevan.craft_defense.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.welnevan.craft_defense.CraftDefenseMod;
import net.welnevan.craft_defense.network.RaidManagerGUI6ButtonMessage;
import net.welnevan.craft_defense.procedures.B15PProcedure;
import net.welnevan.craft_defense.procedures.B16PProcedure;
import net.welnevan.craft_defense.procedures.B17PProcedure;
import net.welnevan.craft_defense.procedures.B18PProcedure;
import net.welnevan.craft_defense.procedures.B19PProcedure;
import net.welnevan.craft_defense.procedures.B20PProcedure;
import net.welnevan.craft_defense.world.inventory.RaidManagerGUI6Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RaidManagerGUI6Screen extends AbstractContainerScreen<RaidManagerGUI6Menu> {
	/**
	 * This is the menu class's static map itself, shared by every screen instance, so entries
	 * written in m_7856_ replace those an earlier screen left under the same key.
	 */
	private final static HashMap<String, Object> guistate = RaidManagerGUI6Menu.guistate;
	private final Level world;
	/**
	 * Block coordinates copied from the menu and sent unchanged in every button message.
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

	public RaidManagerGUI6Screen(RaidManagerGUI6Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The 464 matches the width at which the act2 texture is drawn below.
		this.f_97726_ = 464;
		this.f_97727_ = 281;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// m_280273_ runs before the superclass call and m_280072_ after it, all with the same
		// graphics and mouse arguments.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Images are drawn in order, so act4u lands over act2. act4u spans offsets 200 to 264
		// across and 145 to 181 down, around the cancel button's 204 to 260 range.
		guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/act2.png"), this.f_97735_ + 2, this.f_97736_ + 10, 0, 0, 464, 261, 464, 261);
		guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/act4u.png"), this.f_97735_ + 200, this.f_97736_ + 145, 0, 0, 64, 36, 64, 36);

		// eba4 spans offsets 317 to 407 across and 181 to 220 down, enclosing the hard-mode button
		// at 326 to 398 and 190 to 210, and uses the same B20PProcedure check as that button.
		if (B20PProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/eba4.png"), this.f_97735_ + 317, this.f_97736_ + 181, 0, 0, 90, 39, 90, 39);

		// Blending was switched on above, so turning it off here keeps later rendering from
		// inheriting it.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is consumed here by calling m_6915_ on the player and returning true, so
		// the superclass never sees it.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The cancel button has no condition and no custom subclass, so a click always sends id 0,
		// then applies the same action on the client right away.
		this.button_cancel = Button.m_253074_(Component.m_237115_("gui.craft_defense.raid_manager_gui_6.button_cancel"), e -> {
			CraftDefenseMod.PACKET_HANDLER.sendToServer(new RaidManagerGUI6ButtonMessage(0, x, y, z));
			RaidManagerGUI6ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 204, this.f_97736_ + 190, 56, 20).m_253136_();
		guistate.put("button:button_cancel", this.button_cancel);
		this.m_142416_(this.button_cancel);

		this.button_11 = Button.m_253074_(Component.m_237115_("gui.craft_defense.raid_manager_gui_6.button_11"), e -> {
			// The procedure is checked again at click time, so a click sends nothing if the
			// condition has turned false since the last draw.
			if (B15PProcedure.execute(entity)) {
				CraftDefenseMod.PACKET_HANDLER.sendToServer(new RaidManagerGUI6ButtonMessage(1, x, y, z));
				RaidManagerGUI6ButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 168, this.f_97736_ + 91, 40, 20).build(builder -> new Button(builder) {

			@Override
			public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// f_93624_ is reset from the procedure before every superclass draw call, so it
				// follows the current result frame by frame.
				this.f_93624_ = B15PProcedure.execute(entity);
				super.m_87963_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		});
		guistate.put("button:button_11", this.button_11);
		this.m_142416_(this.button_11);

		// First-row buttons step 45 pixels apart, a 40-pixel width plus a 5-pixel gap: 168, 213,
		// 258.
		this.button_12 = Button.m_253074_(Component.m_237115_("gui.craft_defense.raid_manager_gui_6.button_12"), e -> {
			if (B16PProcedure.execute(entity)) {
				CraftDefenseMod.PACKET_HANDLER.sendToServer(new RaidManagerGUI6ButtonMessage(2, x, y, z));
				RaidManagerGUI6ButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 213, this.f_97736_ + 91, 40, 20).build(builder -> new Button(builder) {

			@Override
			public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				this.f_93624_ = B16PProcedure.execute(entity);
				super.m_87963_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		});
		guistate.put("button:button_12", this.button_12);
		this.m_142416_(this.button_12);

		this.button_13 = Button.m_253074_(Component.m_237115_("gui.craft_defense.raid_manager_gui_6.button_13"), e -> {
			if (B17PProcedure.execute(entity)) {
				CraftDefenseMod.PACKET_HANDLER.sendToServer(new RaidManagerGUI6ButtonMessage(3, x, y, z));
				RaidManagerGUI6ButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 258, this.f_97736_ + 91, 40, 20).build(builder -> new Button(builder) {

			@Override
			public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				this.f_93624_ = B17PProcedure.execute(entity);
				super.m_87963_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		});
		guistate.put("button:button_13", this.button_13);
		this.m_142416_(this.button_13);

		// The second row sits 27 pixels below the first (118 against 91), starting at 186 and
		// stepping 45 again.
		this.button_14 = Button.m_253074_(Component.m_237115_("gui.craft_defense.raid_manager_gui_6.button_14"), e -> {
			if (B18PProcedure.execute(entity)) {
				CraftDefenseMod.PACKET_HANDLER.sendToServer(new RaidManagerGUI6ButtonMessage(4, x, y, z));
				RaidManagerGUI6ButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 186, this.f_97736_ + 118, 40, 20).build(builder -> new Button(builder) {

			@Override
			public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				this.f_93624_ = B18PProcedure.execute(entity);
				super.m_87963_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		});
		guistate.put("button:button_14", this.button_14);
		this.m_142416_(this.button_14);

		this.button_15 = Button.m_253074_(Component.m_237115_("gui.craft_defense.raid_manager_gui_6.button_15"), e -> {
			if (B19PProcedure.execute(entity)) {
				CraftDefenseMod.PACKET_HANDLER.sendToServer(new RaidManagerGUI6ButtonMessage(5, x, y, z));
				RaidManagerGUI6ButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 231, this.f_97736_ + 118, 40, 20).build(builder -> new Button(builder) {

			@Override
			public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				this.f_93624_ = B19PProcedure.execute(entity);
				super.m_87963_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		});
		guistate.put("button:button_15", this.button_15);
		this.m_142416_(this.button_15);

		// The hard-mode button uses id 6 and is 72 pixels wide, the only gated button not 40 wide,
		// so it fits inside the eba4 image.
		this.button_hard_mode = Button.m_253074_(Component.m_237115_("gui.craft_defense.raid_manager_gui_6.button_hard_mode"), e -> {
			if (B20PProcedure.execute(entity)) {
				CraftDefenseMod.PACKET_HANDLER.sendToServer(new RaidManagerGUI6ButtonMessage(6, x, y, z));
				RaidManagerGUI6ButtonMessage.handleButtonAction(entity, 6, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 326, this.f_97736_ + 190, 72, 20).build(builder -> new Button(builder) {

			@Override
			public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				this.f_93624_ = B20PProcedure.execute(entity);
				super.m_87963_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		});
		// Each key is "button:" plus the field name, so each button gets its own entry in the
		// shared map.
		guistate.put("button:button_hard_mode", this.button_hard_mode);
		this.m_142416_(this.button_hard_mode);
	}
}

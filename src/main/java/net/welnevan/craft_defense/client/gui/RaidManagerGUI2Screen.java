/*
 * Draws a 350 by 220 mode-selection panel whose content depends on per-player checks. The B*, C*
 * and Inf* procedures are queried on every frame, the Inf* ones with the world as well, to decide
 * which overlays, labels and buttons appear. m_7856_ builds seven buttons, and each sends
 * RaidManagerGUI2ButtonMessage to the server with its own id from 0 to 6, then calls
 * handleButtonAction locally with the same id and coordinates. Four buttons are gated: they are
 * shown only while their procedure returns true, and their click handler rechecks the same
 * procedure. The button objects are also stored in the static guistate map shared with
 * RaidManagerGUI2Menu.
 */
package net.welnevan.craft_defense.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.welnevan.craft_defense.CraftDefenseMod;
import net.welnevan.craft_defense.network.RaidManagerGUI2ButtonMessage;
import net.welnevan.craft_defense.procedures.B1000PProcedure;
import net.welnevan.craft_defense.procedures.B901PProcedure;
import net.welnevan.craft_defense.procedures.C1000PProcedure;
import net.welnevan.craft_defense.procedures.C901pProcedure;
import net.welnevan.craft_defense.procedures.Inf1PProcedure;
import net.welnevan.craft_defense.procedures.Inf2PProcedure;
import net.welnevan.craft_defense.procedures.Inf3PProcedure;
import net.welnevan.craft_defense.world.inventory.RaidManagerGUI2Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RaidManagerGUI2Screen extends AbstractContainerScreen<RaidManagerGUI2Menu> {
	private final static HashMap<String, Object> guistate = RaidManagerGUI2Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_custom_maps;
	ImageButton imagebutton_story;
	ImageButton imagebutton_inf1u;
	ImageButton imagebutton_inf2u;
	ImageButton imagebutton_inf3u;
	ImageButton imagebutton_bru;
	ImageButton imagebutton_dcu3;

	public RaidManagerGUI2Screen(RaidManagerGUI2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 350;
		this.f_97727_ = 220;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The background is drawn one pixel left and two up from the panel corner. Its 350 by 220
		// size is written as literals rather than read from f_97726_ and f_97727_, so a size
		// change must be made in both places.
		guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/raidmanageamento2.png"), this.f_97735_ - 1, this.f_97736_ - 2, 0, 0, 350, 220, 350, 220);
		// The act00.png overlays land on the same 128 by 72 rectangles as imagebutton_bru at
		// 111,124 and the infinity buttons at 183,43. C901p and C1000P decide which overlays
		// appear.
		if (C901pProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/act00.png"), this.f_97735_ + 111, this.f_97736_ + 124, 0, 0, 128, 72, 128, 72);
		if (C1000PProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/act00.png"), this.f_97735_ + 183, this.f_97736_ + 43, 0, 0, 128, 72, 128, 72);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// These offsets have no f_97735_ or f_97736_ added, unlike those in m_7286_ and m_7856_.
		// Every label except label_main_maps is drawn only while its procedure returns true, and
		// C901p and C1000P are each evaluated twice per frame, once for each of their labels.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craft_defense.raid_manager_gui_2.label_main_maps"), 44, 102, -1, false);
		if (B1000PProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craft_defense.raid_manager_gui_2.label_infinity_mode"), 188, 102, -1, false);
		if (B901PProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craft_defense.raid_manager_gui_2.label_boss_rush"), 116, 183, -1, false);
		if (C901pProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craft_defense.raid_manager_gui_2.label_unlocked_if_map_2"), 129, 147, -1, false);
		if (C901pProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craft_defense.raid_manager_gui_2.label_completion"), 147, 160, -1, false);
		if (C1000PProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craft_defense.raid_manager_gui_2.label_unlocked_in_map_1"), 201, 66, -1, false);
		if (C1000PProcedure.execute(entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craft_defense.raid_manager_gui_2.label_completion1"), 219, 79, -1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The custom maps button is always shown and always sends id 0. Its text comes from a
		// translation key, not a texture.
		this.button_custom_maps = Button.m_253074_(Component.m_237115_("gui.craft_defense.raid_manager_gui_2.button_custom_maps"), e -> {
			CraftDefenseMod.PACKET_HANDLER.sendToServer(new RaidManagerGUI2ButtonMessage(0, x, y, z));
			RaidManagerGUI2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 134, this.f_97736_ + 196, 82, 20).m_253136_();
		guistate.put("button:button_custom_maps", this.button_custom_maps);
		this.m_142416_(this.button_custom_maps);
		// The story button is ungated and sends id 1. Its 128 by 72 sprite sits in a 128 by 144
		// sheet, and the 72-pixel vertical offset selects the hovered image.
		this.imagebutton_story = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 43, 128, 72, 0, 0, 72, new ResourceLocation("craft_defense:textures/screens/atlas/imagebutton_story.png"), 128, 144, e -> {
			CraftDefenseMod.PACKET_HANDLER.sendToServer(new RaidManagerGUI2ButtonMessage(1, x, y, z));
			RaidManagerGUI2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_story", this.imagebutton_story);
		this.m_142416_(this.imagebutton_story);
		// The three infinity buttons, with ids 2, 3 and 4, share one rectangle at 183,43. Which of
		// them can be seen or clicked at a given moment depends entirely on what Inf1P, Inf2P and
		// Inf3P return for this world and player.
		this.imagebutton_inf1u = new ImageButton(this.f_97735_ + 183, this.f_97736_ + 43, 128, 72, 0, 0, 72, new ResourceLocation("craft_defense:textures/screens/atlas/imagebutton_inf1u.png"), 128, 144, e -> {
			// The click rechecks the procedure, so a click that reaches this button while the
			// check is false sends nothing.
			if (Inf1PProcedure.execute(world, entity)) {
				CraftDefenseMod.PACKET_HANDLER.sendToServer(new RaidManagerGUI2ButtonMessage(2, x, y, z));
				RaidManagerGUI2ButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			// Overriding m_87963_ recomputes f_93624_ from Inf1PProcedure before each draw. The
			// button therefore follows the procedure's answer frame by frame rather than staying
			// as it was when m_7856_ ran.
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				this.f_93624_ = Inf1PProcedure.execute(world, entity);
				super.m_87963_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_inf1u", this.imagebutton_inf1u);
		this.m_142416_(this.imagebutton_inf1u);
		this.imagebutton_inf2u = new ImageButton(this.f_97735_ + 183, this.f_97736_ + 43, 128, 72, 0, 0, 72, new ResourceLocation("craft_defense:textures/screens/atlas/imagebutton_inf2u.png"), 128, 144, e -> {
			if (Inf2PProcedure.execute(world, entity)) {
				CraftDefenseMod.PACKET_HANDLER.sendToServer(new RaidManagerGUI2ButtonMessage(3, x, y, z));
				RaidManagerGUI2ButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				this.f_93624_ = Inf2PProcedure.execute(world, entity);
				super.m_87963_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_inf2u", this.imagebutton_inf2u);
		this.m_142416_(this.imagebutton_inf2u);
		this.imagebutton_inf3u = new ImageButton(this.f_97735_ + 183, this.f_97736_ + 43, 128, 72, 0, 0, 72, new ResourceLocation("craft_defense:textures/screens/atlas/imagebutton_inf3u.png"), 128, 144, e -> {
			if (Inf3PProcedure.execute(world, entity)) {
				CraftDefenseMod.PACKET_HANDLER.sendToServer(new RaidManagerGUI2ButtonMessage(4, x, y, z));
				RaidManagerGUI2ButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				this.f_93624_ = Inf3PProcedure.execute(world, entity);
				super.m_87963_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_inf3u", this.imagebutton_inf3u);
		this.m_142416_(this.imagebutton_inf3u);
		// The boss rush button sends id 5. It is gated by B901PProcedure both in its per-frame
		// f_93624_ update and in its click, which is the same check that shows label_boss_rush.
		this.imagebutton_bru = new ImageButton(this.f_97735_ + 111, this.f_97736_ + 124, 128, 72, 0, 0, 72, new ResourceLocation("craft_defense:textures/screens/atlas/imagebutton_bru.png"), 128, 144, e -> {
			if (B901PProcedure.execute(entity)) {
				CraftDefenseMod.PACKET_HANDLER.sendToServer(new RaidManagerGUI2ButtonMessage(5, x, y, z));
				RaidManagerGUI2ButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				this.f_93624_ = B901PProcedure.execute(entity);
				super.m_87963_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_bru", this.imagebutton_bru);
		this.m_142416_(this.imagebutton_bru);
		// This ungated 32 by 32 button at 314,183 sits near the lower right of the 350 by 220
		// panel and sends id 6.
		this.imagebutton_dcu3 = new ImageButton(this.f_97735_ + 314, this.f_97736_ + 183, 32, 32, 0, 0, 32, new ResourceLocation("craft_defense:textures/screens/atlas/imagebutton_dcu3.png"), 32, 64, e -> {
			CraftDefenseMod.PACKET_HANDLER.sendToServer(new RaidManagerGUI2ButtonMessage(6, x, y, z));
			RaidManagerGUI2ButtonMessage.handleButtonAction(entity, 6, x, y, z);
		});
		guistate.put("button:imagebutton_dcu3", this.imagebutton_dcu3);
		this.m_142416_(this.imagebutton_dcu3);
	}
}

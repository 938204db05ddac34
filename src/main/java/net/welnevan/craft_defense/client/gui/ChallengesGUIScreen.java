/*
 * Client screen with seven 32 by 32 challenge image buttons and a text cancel button laid out in a
 * 162 by 170 area. Each button sends a ChallengesGUIButtonMessage with its id and the menu's x, y,
 * z to the server, then calls ChallengesGUIButtonMessage.handleButtonAction locally with the same
 * values. Hovering inside a box inset in a challenge button shows that challenge's tooltip, and
 * every button is recorded in the static guistate map taken from ChallengesGUIMenu.
 */
package net.welnevan.craft_defense.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.welnevan.craft_defense.CraftDefenseMod;
import net.welnevan.craft_defense.network.ChallengesGUIButtonMessage;
import net.welnevan.craft_defense.world.inventory.ChallengesGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ChallengesGUIScreen extends AbstractContainerScreen<ChallengesGUIMenu> {
	/**
	 * Same static map as ChallengesGUIMenu.guistate, shared by all instances; m_7856_ overwrites
	 * its entries on each call.
	 */
	private final static HashMap<String, Object> guistate = ChallengesGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_cancel;
	ImageButton imagebutton_chaa1h;
	ImageButton imagebutton_chaa2u;
	ImageButton imagebutton_chaa3u;
	ImageButton imagebutton_chaa4u;
	ImageButton imagebutton_chaa5u;
	ImageButton imagebutton_chaa6u;
	ImageButton imagebutton_chaa7u;

	public ChallengesGUIScreen(ChallengesGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Button and tooltip offsets fit inside 162 by 170, but m_7286_ draws a larger 464 by 261
		// background.
		this.f_97726_ = 162;
		this.f_97727_ = 170;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Tooltip boxes are 24 by 24 with strict bounds inside 32 by 32 buttons:
		// imagebutton_chaa1h spans x 8 to 40 and y 36 to 68, so the half_money tooltip needs the
		// cursor at x 14 or more and y 42 or more, 6 pixels in.
		if (mouseX > f_97735_ + 13 && mouseX < f_97735_ + 37 && mouseY > f_97736_ + 41 && mouseY < f_97736_ + 65)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.craft_defense.challenges_gui.tooltip_half_money"), mouseX, mouseY);
		// Top-row boxes follow buttons 2 to 4 in order (unsellable, hard_mode, insane_mode), all
		// at y 41 to 65.
		if (mouseX > f_97735_ + 49 && mouseX < f_97735_ + 73 && mouseY > f_97736_ + 41 && mouseY < f_97736_ + 65)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.craft_defense.challenges_gui.tooltip_unsellable"), mouseX, mouseY);
		if (mouseX > f_97735_ + 89 && mouseX < f_97735_ + 113 && mouseY > f_97736_ + 41 && mouseY < f_97736_ + 65)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.craft_defense.challenges_gui.tooltip_hard_mode"), mouseX, mouseY);
		if (mouseX > f_97735_ + 130 && mouseX < f_97735_ + 154 && mouseY > f_97736_ + 41 && mouseY < f_97736_ + 65)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.craft_defense.challenges_gui.tooltip_insane_mode"), mouseX, mouseY);
		// Bottom-row boxes at y 86 to 110 lie inside buttons 5 to 7, which span y 81 to 113.
		if (mouseX > f_97735_ + 31 && mouseX < f_97735_ + 55 && mouseY > f_97736_ + 86 && mouseY < f_97736_ + 110)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.craft_defense.challenges_gui.tooltip_aerial_enemies"), mouseX, mouseY);
		if (mouseX > f_97735_ + 71 && mouseX < f_97735_ + 95 && mouseY > f_97736_ + 86 && mouseY < f_97736_ + 110)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.craft_defense.challenges_gui.tooltip_single_units"), mouseX, mouseY);
		if (mouseX > f_97735_ + 112 && mouseX < f_97735_ + 136 && mouseY > f_97736_ + 86 && mouseY < f_97736_ + 110)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.craft_defense.challenges_gui.tooltip_no_unit_level"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Drawn one pixel left of the origin at full size, with the same numbers as the texture
		// size, so it maps one to one and extends past the 162 by 170 area.
		guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/act1.png"), this.f_97735_ - 1, this.f_97736_ + 0, 0, 0, 464, 261, 464, 261);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on the client player and returns true; other keys go to the
		// superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * Empty body means the superclass version never runs, so this screen draws no text of its own.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Id 0; 56 wide at x 53, so its centre 53 + 28 = 81 is half of the 162 width.
		button_cancel = Button.m_253074_(Component.m_237115_("gui.craft_defense.challenges_gui.button_cancel"), e -> {
			CraftDefenseMod.PACKET_HANDLER.sendToServer(new ChallengesGUIButtonMessage(0, x, y, z));
			ChallengesGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 53, this.f_97736_ + 135, 56, 20).m_253136_();
		guistate.put("button:button_cancel", button_cancel);
		this.m_142416_(button_cancel);
		// Ids 1 to 7 follow creation order: four on the top row at y 36 (x 8, 47, 85, 125) and
		// three on the bottom at y 81 (x 26, 67, 107). Each uses a 32 by 64 atlas whose second
		// state begins 32 pixels down, and each handler sends to the server before running the
		// local handler.
		imagebutton_chaa1h = new ImageButton(this.f_97735_ + 8, this.f_97736_ + 36, 32, 32, 0, 0, 32, new ResourceLocation("craft_defense:textures/screens/atlas/imagebutton_chaa1h.png"), 32, 64, e -> {
			CraftDefenseMod.PACKET_HANDLER.sendToServer(new ChallengesGUIButtonMessage(1, x, y, z));
			ChallengesGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_chaa1h", imagebutton_chaa1h);
		this.m_142416_(imagebutton_chaa1h);
		imagebutton_chaa2u = new ImageButton(this.f_97735_ + 47, this.f_97736_ + 36, 32, 32, 0, 0, 32, new ResourceLocation("craft_defense:textures/screens/atlas/imagebutton_chaa2u.png"), 32, 64, e -> {
			CraftDefenseMod.PACKET_HANDLER.sendToServer(new ChallengesGUIButtonMessage(2, x, y, z));
			ChallengesGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_chaa2u", imagebutton_chaa2u);
		this.m_142416_(imagebutton_chaa2u);
		imagebutton_chaa3u = new ImageButton(this.f_97735_ + 85, this.f_97736_ + 36, 32, 32, 0, 0, 32, new ResourceLocation("craft_defense:textures/screens/atlas/imagebutton_chaa3u.png"), 32, 64, e -> {
			CraftDefenseMod.PACKET_HANDLER.sendToServer(new ChallengesGUIButtonMessage(3, x, y, z));
			ChallengesGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_chaa3u", imagebutton_chaa3u);
		this.m_142416_(imagebutton_chaa3u);
		imagebutton_chaa4u = new ImageButton(this.f_97735_ + 125, this.f_97736_ + 36, 32, 32, 0, 0, 32, new ResourceLocation("craft_defense:textures/screens/atlas/imagebutton_chaa4u.png"), 32, 64, e -> {
			CraftDefenseMod.PACKET_HANDLER.sendToServer(new ChallengesGUIButtonMessage(4, x, y, z));
			ChallengesGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_chaa4u", imagebutton_chaa4u);
		this.m_142416_(imagebutton_chaa4u);
		imagebutton_chaa5u = new ImageButton(this.f_97735_ + 26, this.f_97736_ + 81, 32, 32, 0, 0, 32, new ResourceLocation("craft_defense:textures/screens/atlas/imagebutton_chaa5u.png"), 32, 64, e -> {
			CraftDefenseMod.PACKET_HANDLER.sendToServer(new ChallengesGUIButtonMessage(5, x, y, z));
			ChallengesGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:imagebutton_chaa5u", imagebutton_chaa5u);
		this.m_142416_(imagebutton_chaa5u);
		imagebutton_chaa6u = new ImageButton(this.f_97735_ + 67, this.f_97736_ + 81, 32, 32, 0, 0, 32, new ResourceLocation("craft_defense:textures/screens/atlas/imagebutton_chaa6u.png"), 32, 64, e -> {
			CraftDefenseMod.PACKET_HANDLER.sendToServer(new ChallengesGUIButtonMessage(6, x, y, z));
			ChallengesGUIButtonMessage.handleButtonAction(entity, 6, x, y, z);
		});
		guistate.put("button:imagebutton_chaa6u", imagebutton_chaa6u);
		this.m_142416_(imagebutton_chaa6u);
		imagebutton_chaa7u = new ImageButton(this.f_97735_ + 107, this.f_97736_ + 81, 32, 32, 0, 0, 32, new ResourceLocation("craft_defense:textures/screens/atlas/imagebutton_chaa7u.png"), 32, 64, e -> {
			CraftDefenseMod.PACKET_HANDLER.sendToServer(new ChallengesGUIButtonMessage(7, x, y, z));
			ChallengesGUIButtonMessage.handleButtonAction(entity, 7, x, y, z);
		});
		guistate.put("button:imagebutton_chaa7u", imagebutton_chaa7u);
		this.m_142416_(imagebutton_chaa7u);
	}
}

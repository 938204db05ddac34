/*
 * Client screen for a 176 by 120 welcome panel. It draws a background texture, two 16 by 16 item
 * icons with count labels beside them, and fixed translated text lines. The menu's world,
 * coordinates and player are copied once, in the constructor. The single button sends
 * WelcomeGUIButtonMessage id 0 to the server with those coordinates and runs the same handler on
 * the client.
 */
package net.welnevan.craft_defense.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.welnevan.craft_defense.CraftDefenseMod;
import net.welnevan.craft_defense.network.WelcomeGUIButtonMessage;
import net.welnevan.craft_defense.world.inventory.WelcomeGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class WelcomeGUIScreen extends AbstractContainerScreen<WelcomeGUIMenu> {
	/**
	 * This map is shared statically with WelcomeGUIMenu, so reopening the screen overwrites the
	 * previous button entry under the same key.
	 */
	private final static HashMap<String, Object> guistate = WelcomeGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_thank_you;

	public WelcomeGUIScreen(WelcomeGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		// The background uses f_97726_ and f_97727_ as both its drawn size and its texture size,
		// so this 120 decides the height at which welcome_gui.png is drawn.
		this.f_97727_ = 120;
	}

	private static final ResourceLocation texture = new ResourceLocation("craft_defense:textures/screens/welcome_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/alex_item.png"), this.f_97735_ + 69, this.f_97736_ + 56, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/player_item.png"), this.f_97735_ + 69, this.f_97736_ + 70, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed with true, so the default handler never sees it. Other keys go
		// to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Every line comes from a translation key, not a procedure, so the text never changes
		// while the screen is open. The label_1x and label_1x1 lines at y 61 and 74 sit to the
		// right of the icons drawn at y 56 and 70.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craft_defense.welcome_gui.label_it_looks_like_its_your_first_ti"), 6, 20, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craft_defense.welcome_gui.label_time_using_this_block_take"), 6, 29, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craft_defense.welcome_gui.label_these_two_units_as_your"), 6, 38, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craft_defense.welcome_gui.label_adventure"), 60, 47, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craft_defense.welcome_gui.label_1x"), 87, 61, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craft_defense.welcome_gui.label_1x1"), 87, 74, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		button_thank_you = Button.m_253074_(Component.m_237115_("gui.craft_defense.welcome_gui.button_thank_you"), e -> {
			// The message is sent to the server before the local handler runs. Both use id 0 and
			// the coordinates captured from the menu.
			CraftDefenseMod.PACKET_HANDLER.sendToServer(new WelcomeGUIButtonMessage(0, x, y, z));
			WelcomeGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 42, this.f_97736_ + 88, 77, 20).m_253136_();
		// The button is kept under a "button:" prefixed key in the shared map.
		guistate.put("button:button_thank_you", button_thank_you);
		this.m_142416_(button_thank_you);
	}
}

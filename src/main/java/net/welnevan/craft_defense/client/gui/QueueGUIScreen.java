/*
 * Draws a 464x261 queue panel for a QueueGUIMenu and lets the player act on the queue through
 * three image buttons. The constructor copies the world, the player and the menu's x, y, z from
 * the container. m_7286_ layers a background plus difficulty images chosen by the W*R and WBR1
 * procedures, m_280003_ writes the queue text, and m_88315_ adds hover tooltips. A button click
 * sends a QueueGUIButtonMessage with id 0, 1 or 2 to the server and also runs the same handler
 * locally. The buttons, tooltips and three text lines are gated by ReturnNotEditingPProcedure on
 * the player, and the buttons are stored in the guistate map shared with QueueGUIMenu.
 */
package net.welnevan.craft_defense.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.welnevan.craft_defense.CraftDefenseMod;
import net.welnevan.craft_defense.network.QueueGUIButtonMessage;
import net.welnevan.craft_defense.procedures.ReturnMapPProcedure;
import net.welnevan.craft_defense.procedures.ReturnNotEditingPProcedure;
import net.welnevan.craft_defense.procedures.ReturnQueuePlayersProcedure;
import net.welnevan.craft_defense.procedures.ReturnVotesToStartProcedure;
import net.welnevan.craft_defense.procedures.W1RProcedure;
import net.welnevan.craft_defense.procedures.W2RProcedure;
import net.welnevan.craft_defense.procedures.W3RProcedure;
import net.welnevan.craft_defense.procedures.W4RProcedure;
import net.welnevan.craft_defense.procedures.W5RProcedure;
import net.welnevan.craft_defense.procedures.W6RProcedure;
import net.welnevan.craft_defense.procedures.WBR1Procedure;
import net.welnevan.craft_defense.procedures.WInfRProcedure;
import net.welnevan.craft_defense.world.inventory.QueueGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class QueueGUIScreen extends AbstractContainerScreen<QueueGUIMenu> {
	/**
	 * This is the same static map object as QueueGUIMenu.guistate, so entries put here are seen by
	 * the menu and outlive any single screen instance.
	 */
	private final static HashMap<String, Object> guistate = QueueGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_play;
	ImageButton imagebutton_cancel;
	ImageButton imagebutton_share;

	public QueueGUIScreen(QueueGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 464 by 261 equals the size at which queue1.png is drawn in m_7286_.
		this.f_97726_ = 464;
		this.f_97727_ = 261;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Tooltip boxes use strict bounds. For play, the offset from f_97735_ must lie in
		// 192..214, while the button itself starts at 191 and is 24 wide. These checks run after
		// super and m_280072_, so tooltips are painted last, over everything else.
		if (ReturnNotEditingPProcedure.execute(entity) && mouseX > f_97735_ + 191 && mouseX < f_97735_ + 215 && mouseY > f_97736_ + 171 && mouseY < f_97736_ + 195)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.craft_defense.queue_gui.tooltip_start"), mouseX, mouseY);
		// The cancel box spans offsets 223..245 and the share box 255..277. Each repeats the
		// ReturnNotEditingPProcedure check, so a tooltip only shows while its button is shown.
		if (ReturnNotEditingPProcedure.execute(entity) && mouseX > f_97735_ + 222 && mouseX < f_97735_ + 246 && mouseY > f_97736_ + 171 && mouseY < f_97736_ + 195)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.craft_defense.queue_gui.tooltip_cancel"), mouseX, mouseY);
		if (ReturnNotEditingPProcedure.execute(entity) && mouseX > f_97735_ + 254 && mouseX < f_97735_ + 278 && mouseY > f_97736_ + 171 && mouseY < f_97736_ + 195)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.craft_defense.queue_gui.tooltip_share_in_chat"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// Blending stays enabled for the whole image stack and is turned off at the end, so
		// transparent parts of later images let earlier ones show through.
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/queue1.png"), this.f_97735_ + 2, this.f_97736_ + 9, 0, 0, 464, 261, 464, 261);
		guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/eba3.png"), this.f_97735_ + 321, this.f_97736_ + 95, 0, 0, 90, 90, 90, 90);
		// Every star image shares position 326,117 and every act image shares 335,140. Later draws
		// cover earlier ones, so when several procedures are true the last one drawn wins. For
		// example, with W2R and W4R both true, 4star covers 2star and act4u covers act22u. The
		// order is not numeric: act12u for W1R comes after inf2u, so it covers WInfR's act image.
		// Reordering these lines changes what the player sees.
		if (W1RProcedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/1star.png"), this.f_97735_ + 326, this.f_97736_ + 117, 0, 0, 80, 16, 80, 16);
		if (W2RProcedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/act22u.png"), this.f_97735_ + 335, this.f_97736_ + 140, 0, 0, 64, 36, 64, 36);
		if (W2RProcedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/2star.png"), this.f_97735_ + 326, this.f_97736_ + 117, 0, 0, 80, 16, 80, 16);
		if (W3RProcedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/act3u.png"), this.f_97735_ + 335, this.f_97736_ + 140, 0, 0, 64, 36, 64, 36);
		if (W3RProcedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/3star.png"), this.f_97735_ + 326, this.f_97736_ + 117, 0, 0, 80, 16, 80, 16);
		if (W4RProcedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/4star.png"), this.f_97735_ + 326, this.f_97736_ + 117, 0, 0, 80, 16, 80, 16);
		if (W5RProcedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/5star.png"), this.f_97735_ + 326, this.f_97736_ + 117, 0, 0, 80, 16, 80, 16);
		if (WInfRProcedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/10star.png"), this.f_97735_ + 326, this.f_97736_ + 117, 0, 0, 80, 16, 80, 16);
		if (WInfRProcedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/inf2u.png"), this.f_97735_ + 335, this.f_97736_ + 140, 0, 0, 64, 36, 64, 36);
		if (W1RProcedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/act12u.png"), this.f_97735_ + 335, this.f_97736_ + 140, 0, 0, 64, 36, 64, 36);
		if (W4RProcedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/act4u.png"), this.f_97735_ + 335, this.f_97736_ + 140, 0, 0, 64, 36, 64, 36);
		if (W5RProcedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/act5u.png"), this.f_97735_ + 335, this.f_97736_ + 140, 0, 0, 64, 36, 64, 36);
		if (W6RProcedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/act6u.png"), this.f_97735_ + 335, this.f_97736_ + 140, 0, 0, 64, 36, 64, 36);
		if (W6RProcedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/6star.png"), this.f_97735_ + 326, this.f_97736_ + 117, 0, 0, 80, 16, 80, 16);
		// WBR1 reuses 10star.png, the same star image as WInfR. Its bru.png is the final image
		// drawn in the act slot.
		if (WBR1Procedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/10star.png"), this.f_97735_ + 326, this.f_97736_ + 117, 0, 0, 80, 16, 80, 16);
		if (WBR1Procedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/bru.png"), this.f_97735_ + 335, this.f_97736_ + 140, 0, 0, 64, 36, 64, 36);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here by calling m_6915_ on the client player and returning
		// true, so super.m_7933_ never receives it. All other keys fall through to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// These coordinates carry no f_97735_/f_97736_ offset, unlike the background images. On
		// screen the lines stack as players at 131, map at 144 and votes at 158, which differs
		// from the call order.
		if (ReturnNotEditingPProcedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, ReturnQueuePlayersProcedure.execute(world), 159, 131, -1, false);
		if (ReturnNotEditingPProcedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, ReturnVotesToStartProcedure.execute(world), 159, 158, -10027162, false);
		if (ReturnNotEditingPProcedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, ReturnMapPProcedure.execute(world), 159, 144, -256, false);
		// Unlike the three lines above, the difficulty label is drawn regardless of
		// ReturnNotEditingPProcedure.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craft_defense.queue_gui.label_difficulty"), 339, 104, -1, false);
	}

	@Override
	public void m_7856_() {
		// super.m_7856_() runs before any button is built, because button positions are read from
		// f_97735_ and f_97736_ afterwards.
		super.m_7856_();
		// The 24x24 button reads a 24x48 atlas starting at 0,0, with a 24-pixel vertical shift for
		// its second frame. A click acts only while ReturnNotEditingPProcedure is true. It then
		// sends id 0 to the server and at once calls handleButtonAction on the client with the
		// same id and the x, y, z copied in the constructor.
		this.imagebutton_play = new ImageButton(this.f_97735_ + 191, this.f_97736_ + 171, 24, 24, 0, 0, 24, new ResourceLocation("craft_defense:textures/screens/atlas/imagebutton_play.png"), 24, 48, e -> {
			if (ReturnNotEditingPProcedure.execute(entity)) {
				CraftDefenseMod.PACKET_HANDLER.sendToServer(new QueueGUIButtonMessage(0, x, y, z));
				QueueGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// f_93624_ is refreshed from ReturnNotEditingPProcedure before every draw, so the
				// button follows that check live rather than keeping its value from m_7856_.
				this.f_93624_ = ReturnNotEditingPProcedure.execute(entity);
				super.m_87963_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		// put replaces any button stored under this key by an earlier m_7856_ call, so the map
		// always holds the most recently built button.
		guistate.put("button:imagebutton_play", imagebutton_play);
		this.m_142416_(imagebutton_play);
		// The cancel button follows the play button's pattern at offset 222, sending id 1.
		this.imagebutton_cancel = new ImageButton(this.f_97735_ + 222, this.f_97736_ + 171, 24, 24, 0, 0, 24, new ResourceLocation("craft_defense:textures/screens/atlas/imagebutton_cancel.png"), 24, 48, e -> {
			if (ReturnNotEditingPProcedure.execute(entity)) {
				CraftDefenseMod.PACKET_HANDLER.sendToServer(new QueueGUIButtonMessage(1, x, y, z));
				QueueGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				this.f_93624_ = ReturnNotEditingPProcedure.execute(entity);
				super.m_87963_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_cancel", imagebutton_cancel);
		this.m_142416_(imagebutton_cancel);
		// The share button follows the same pattern at offset 254, sending id 2. Each id must
		// match what QueueGUIButtonMessage.handleButtonAction expects for that button.
		this.imagebutton_share = new ImageButton(this.f_97735_ + 254, this.f_97736_ + 171, 24, 24, 0, 0, 24, new ResourceLocation("craft_defense:textures/screens/atlas/imagebutton_share.png"), 24, 48, e -> {
			if (ReturnNotEditingPProcedure.execute(entity)) {
				CraftDefenseMod.PACKET_HANDLER.sendToServer(new QueueGUIButtonMessage(2, x, y, z));
				QueueGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				this.f_93624_ = ReturnNotEditingPProcedure.execute(entity);
				super.m_87963_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_share", imagebutton_share);
		this.m_142416_(imagebutton_share);
	}
}

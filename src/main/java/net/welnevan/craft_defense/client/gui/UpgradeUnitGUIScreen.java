/*
 * Client screen for the unit upgrade panel. It draws a 176 by 180 background with icons, a live
 * preview of whatever entity ShowEntityTestProcedure returns, and text lines whose content comes
 * from procedure classes called again on every frame. The world, coordinates and player are copied
 * from UpgradeUnitGUIMenu once, in the constructor, and passed unchanged to every procedure and
 * button message. Three buttons send UpgradeUnitGUIButtonMessage ids 0, 1 and 2 to the server, run
 * the same handler on the client, and are stored in the menu's static guistate map.
 */
package net.welnevan.craft_defense.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.welnevan.craft_defense.CraftDefenseMod;
import net.welnevan.craft_defense.network.UpgradeUnitGUIButtonMessage;
import net.welnevan.craft_defense.procedures.DmgP2Procedure;
import net.welnevan.craft_defense.procedures.LvlPProcedure;
import net.welnevan.craft_defense.procedures.MoneyShowOverlayProcedure;
import net.welnevan.craft_defense.procedures.NextUpPProcedure;
import net.welnevan.craft_defense.procedures.ReturnDMGBPProcedure;
import net.welnevan.craft_defense.procedures.ReturnDamageBuffProcedure;
import net.welnevan.craft_defense.procedures.ReturnPriorityPProcedure;
import net.welnevan.craft_defense.procedures.ReturnRNGBPProcedure;
import net.welnevan.craft_defense.procedures.ReturnRangeBuffProcedure;
import net.welnevan.craft_defense.procedures.ReturnSPABPProcedure;
import net.welnevan.craft_defense.procedures.ReturnSpaBuffProcedure;
import net.welnevan.craft_defense.procedures.ReturnTraitPProcedure;
import net.welnevan.craft_defense.procedures.RngPProcedure;
import net.welnevan.craft_defense.procedures.ShowEntityTestProcedure;
import net.welnevan.craft_defense.procedures.SpaPProcedure;
import net.welnevan.craft_defense.procedures.UnitLevelPProcedure;
import net.welnevan.craft_defense.procedures.WaveShowOverlayProcedure;
import net.welnevan.craft_defense.world.inventory.UpgradeUnitGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class UpgradeUnitGUIScreen extends AbstractContainerScreen<UpgradeUnitGUIMenu> {
	/**
	 * This map is static and shared with UpgradeUnitGUIMenu, so every screen instance writes into
	 * the same map, and each m_7856_ call replaces the button entries under the same keys.
	 */
	private final static HashMap<String, Object> guistate = UpgradeUnitGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_upgrade;
	Button button_sell;
	Button button_empty;

	public UpgradeUnitGUIScreen(UpgradeUnitGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel size matches the 176 by 180 background drawn in m_7286_, so changing one
		// without the other crops or pads the texture.
		this.f_97726_ = 176;
		this.f_97727_ = 180;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The pattern match skips the preview for any result that is not a LivingEntity, including
		// null. The yaw input is the atan of the horizontal cursor distance from panel x 43
		// divided by 40.0, so a cursor 40 pixels left of that point gives atan(1), about 0.785.
		// The 40.0 forces floating division, so small offsets are not truncated to zero.
		if (ShowEntityTestProcedure.execute(world, x, y, z, entity) instanceof LivingEntity _entity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 43, this.f_97736_ + 62, 30,
					(float) (0 + (float) Math.atan((this.f_97735_ + 43 - mouseX) / 40.0)),
					(float) Math.atan((this.f_97736_ + 13 - mouseY) / 40.0), _entity);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/testamento5.png"), this.f_97735_ + 0, this.f_97736_ + -1, 0, 0, 176, 180, 176, 180);
		guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/eba3.png"), this.f_97735_ + 20, this.f_97736_ + 19, 0, 0, 45, 45, 45, 45);
		guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/wooden_sword.png"), this.f_97735_ + 87, this.f_97736_ + 23, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/wooden_sword_1.png"), this.f_97735_ + 87, this.f_97736_ + 50, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/speed.png"), this.f_97735_ + 87, this.f_97736_ + 77, 0, 0, 18, 18, 18, 18);
		// This second copy of eba3.png lies left of the panel, at x -43, behind the wave and money
		// lines that m_280003_ draws at x -39.
		guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/eba3.png"), this.f_97735_ + -43, this.f_97736_ + 118, 0, 0, 45, 45, 45, 45);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed and returns true, so super never receives it. Every other key
		// falls through to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Positions here are panel-relative, unlike m_7286_, which adds f_97735_ and f_97736_.
		// Each procedure runs on every frame, so the text follows the unit's current state.
		guiGraphics.m_280056_(this.f_96547_, DmgP2Procedure.execute(world, x, y, z, entity), 110, 28, -65536, false);
		guiGraphics.m_280056_(this.f_96547_, RngPProcedure.execute(world, x, y, z, entity), 110, 55, -256, false);
		guiGraphics.m_280056_(this.f_96547_, SpaPProcedure.execute(world, x, y, z, entity), 110, 86, -16776961, false);
		guiGraphics.m_280056_(this.f_96547_, LvlPProcedure.execute(world, x, y, z, entity), 6, 82, -256, false);
		guiGraphics.m_280056_(this.f_96547_, MoneyShowOverlayProcedure.execute(world, entity), -39, 140, -16711917, false);
		guiGraphics.m_280056_(this.f_96547_, WaveShowOverlayProcedure.execute(world), -39, 127, -1, false);
		guiGraphics.m_280056_(this.f_96547_, NextUpPProcedure.execute(world, x, y, z, entity), 47, 140, -15794432, false);
		guiGraphics.m_280056_(this.f_96547_, UnitLevelPProcedure.execute(world, x, y, z, entity), 6, 68, -16717592, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnPriorityPProcedure.execute(world, x, y, z, entity), 92, 140, -65310, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnTraitPProcedure.execute(world, x, y, z, entity), 6, 95, -12829636, false);
		// Each buff line is drawn only while its boolean procedure returns true. It sits 13 or 14
		// pixels under its base stat line: 28 to 41, 55 to 68, and 86 to 100.
		if (ReturnDMGBPProcedure.execute(world, x, y, z, entity))
			guiGraphics.m_280056_(this.f_96547_, ReturnDamageBuffProcedure.execute(world, x, y, z, entity), 110, 41, -65536, false);
		if (ReturnRNGBPProcedure.execute(world, x, y, z, entity))
			guiGraphics.m_280056_(this.f_96547_, ReturnRangeBuffProcedure.execute(world, x, y, z, entity), 110, 68, -256, false);
		if (ReturnSPABPProcedure.execute(world, x, y, z, entity))
			guiGraphics.m_280056_(this.f_96547_, ReturnSpaBuffProcedure.execute(world, x, y, z, entity), 110, 100, -16776961, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The position is read after super.m_7856_() has run, and the lambda captures the menu
		// coordinates, so each press reports the block the menu was opened for.
		button_upgrade = Button.m_253074_(Component.m_237115_("gui.craft_defense.upgrade_unit_gui.button_upgrade"), e -> {
			CraftDefenseMod.PACKET_HANDLER.sendToServer(new UpgradeUnitGUIButtonMessage(0, x, y, z));
			// The message goes to the server first, then the same handler runs locally, and both
			// sides receive id 0 for this button.
			UpgradeUnitGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 33, this.f_97736_ + 154, 61, 20).m_253136_();
		guistate.put("button:button_upgrade", button_upgrade);
		this.m_142416_(button_upgrade);
		button_sell = Button.m_253074_(Component.m_237115_("gui.craft_defense.upgrade_unit_gui.button_sell"), e -> {
			CraftDefenseMod.PACKET_HANDLER.sendToServer(new UpgradeUnitGUIButtonMessage(1, x, y, z));
			UpgradeUnitGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 96, this.f_97736_ + 154, 46, 20).m_253136_();
		guistate.put("button:button_sell", button_sell);
		this.m_142416_(button_sell);
		// Id 2 follows the same send-then-run-locally order. Its 20-pixel height ends at y 138,
		// just above the priority text at y 140.
		button_empty = Button.m_253074_(Component.m_237115_("gui.craft_defense.upgrade_unit_gui.button_empty"), e -> {
			CraftDefenseMod.PACKET_HANDLER.sendToServer(new UpgradeUnitGUIButtonMessage(2, x, y, z));
			UpgradeUnitGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 92, this.f_97736_ + 118, 30, 20).m_253136_();
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
	}
}

/*
 * Client screen that shows a unit's name, level and XP readouts next to common, rare, epic and
 * legendary candy counts, over a 300 by 200 textured panel with eleven buttons. The
 * Return…Procedure classes recompute every text value from the world and the player each time
 * m_280003_ runs. Every button sends a CandyGUIButtonMessage with its numeric id and the menu's x,
 * y, z to the server, then runs CandyGUIButtonMessage.handleButtonAction with the same arguments
 * on the client, so both sides go through one handler. The world, player and coordinates all come
 * from the CandyGUIMenu given to the constructor.
 */
package net.welnevan.craft_defense.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.welnevan.craft_defense.CraftDefenseMod;
import net.welnevan.craft_defense.network.CandyGUIButtonMessage;
import net.welnevan.craft_defense.procedures.ReturnCommonCandyProcedure;
import net.welnevan.craft_defense.procedures.ReturnEpicCandyProcedure;
import net.welnevan.craft_defense.procedures.ReturnLegendaryCandyProcedure;
import net.welnevan.craft_defense.procedures.ReturnLevelPProcedure;
import net.welnevan.craft_defense.procedures.ReturnRareCandyProcedure;
import net.welnevan.craft_defense.procedures.ReturnUnitName2Procedure;
import net.welnevan.craft_defense.procedures.ReturnXPPProcedure;
import net.welnevan.craft_defense.procedures.ReturnXPToAddProcedure;
import net.welnevan.craft_defense.world.inventory.CandyGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class CandyGUIScreen extends AbstractContainerScreen<CandyGUIMenu> {
	/**
	 * Same map object as CandyGUIMenu.guistate, shared through the static field by every screen
	 * instance; each m_7856_ call overwrites the entries under the same keys.
	 */
	private final static HashMap<String, Object> guistate = CandyGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Assigned in m_7856_, not in the constructor, so they stay null until that method has run.
	 */
	Button button_max_all;
	ImageButton imagebutton_confirm;
	ImageButton imagebutton_plus;
	ImageButton imagebutton_minus;
	ImageButton imagebutton_plus1;
	ImageButton imagebutton_minus1;
	ImageButton imagebutton_plus2;
	ImageButton imagebutton_minus2;
	ImageButton imagebutton_plus3;
	ImageButton imagebutton_minus3;
	ImageButton imagebutton_cancel;

	public CandyGUIScreen(CandyGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These 300 by 200 values are also the drawn size and the texture size in m_7286_, and
		// every button and tooltip offset below falls inside them.
		this.f_97726_ = 300;
		this.f_97727_ = 200;
	}

	private static final ResourceLocation texture = new ResourceLocation("craft_defense:textures/screens/candy_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Strict comparisons: for imagebutton_confirm's 24 by 24 square at (45, 96), a cursor at
		// origin x + 45 shows nothing, and x + 46 through x + 68 shows the tooltip.
		if (mouseX > f_97735_ + 45 && mouseX < f_97735_ + 69 && mouseY > f_97736_ + 96 && mouseY < f_97736_ + 120)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.craft_defense.candy_gui.tooltip_confirm"), mouseX, mouseY);
		// Same test over imagebutton_cancel's square at (244, 96), using the tooltip_reset key.
		if (mouseX > f_97735_ + 244 && mouseX < f_97735_ + 268 && mouseY > f_97736_ + 96 && mouseY < f_97736_ + 120)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.craft_defense.candy_gui.tooltip_reset"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Colour reset and blending are set before the draw and blending is disabled right after,
		// so the state does not carry into later drawing.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Texture size equals drawn size (f_97726_ by f_97727_) from u = 0, v = 0, so the whole
		// image maps one to one onto the panel.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on the client player and returns true, so the superclass
		// handler never sees it; every other key falls through.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Positions here add no f_97735_/f_97736_, unlike the buttons in m_7856_; most text uses
		// -12829636, while the rare, epic, XP-to-add and legendary values each pass their own
		// colour.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craft_defense.candy_gui.label_evolution_crystal"), 5, 6, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnUnitName2Procedure.execute(entity), 5, 20, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craft_defense.candy_gui.label_common"), 118, 6, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnCommonCandyProcedure.execute(world, entity), 158, 6, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craft_defense.candy_gui.label_rare"), 118, 42, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craft_defense.candy_gui.label_epic"), 118, 83, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnRareCandyProcedure.execute(world, entity), 149, 42, -10027009, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnEpicCandyProcedure.execute(world, entity), 149, 83, -6749953, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnLevelPProcedure.execute(entity), 32, 47, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnXPPProcedure.execute(entity), 32, 60, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnXPToAddProcedure.execute(entity), 23, 83, -16711681, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craft_defense.candy_gui.label_legendary"), 212, 6, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnLegendaryCandyProcedure.execute(world, entity), 266, 6, -256, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Id 0; ids run from 0 to 10 in the order buttons are built here, and the message handler
		// must use the same numbering.
		button_max_all = Button.m_253074_(Component.m_237115_("gui.craft_defense.candy_gui.button_max_all"), e -> {
			CraftDefenseMod.PACKET_HANDLER.sendToServer(new CandyGUIButtonMessage(0, x, y, z));
			CandyGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 226, this.f_97736_ + 74, 61, 20).m_253136_();
		// Key is "button:" plus the field name, the format every button below follows.
		guistate.put("button:button_max_all", button_max_all);
		this.m_142416_(button_max_all);
		// 24 by 24 at origin + (45, 96) with a 24 by 48 atlas; the second image state begins 24
		// pixels down.
		imagebutton_confirm = new ImageButton(this.f_97735_ + 45, this.f_97736_ + 96, 24, 24, 0, 0, 24, new ResourceLocation("craft_defense:textures/screens/atlas/imagebutton_confirm.png"), 24, 48, e -> {
			CraftDefenseMod.PACKET_HANDLER.sendToServer(new CandyGUIButtonMessage(1, x, y, z));
			CandyGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_confirm", imagebutton_confirm);
		this.m_142416_(imagebutton_confirm);
		// Plus/minus pairs are 16 by 16 at x 136 and 154 on rows 20, 56 and 96, plus a pair at x
		// 230 and 248 on row 20, each below a candy label (common y 6, rare 42, epic 83, legendary
		// x 212); plus takes ids 2, 4, 6, 8, minus the next odd id.
		imagebutton_plus = new ImageButton(this.f_97735_ + 136, this.f_97736_ + 20, 16, 16, 0, 0, 16, new ResourceLocation("craft_defense:textures/screens/atlas/imagebutton_plus.png"), 16, 32, e -> {
			CraftDefenseMod.PACKET_HANDLER.sendToServer(new CandyGUIButtonMessage(2, x, y, z));
			CandyGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_plus", imagebutton_plus);
		this.m_142416_(imagebutton_plus);
		imagebutton_minus = new ImageButton(this.f_97735_ + 154, this.f_97736_ + 20, 16, 16, 0, 0, 16, new ResourceLocation("craft_defense:textures/screens/atlas/imagebutton_minus.png"), 16, 32, e -> {
			CraftDefenseMod.PACKET_HANDLER.sendToServer(new CandyGUIButtonMessage(3, x, y, z));
			CandyGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_minus", imagebutton_minus);
		this.m_142416_(imagebutton_minus);
		imagebutton_plus1 = new ImageButton(this.f_97735_ + 136, this.f_97736_ + 56, 16, 16, 0, 0, 16, new ResourceLocation("craft_defense:textures/screens/atlas/imagebutton_plus1.png"), 16, 32, e -> {
			CraftDefenseMod.PACKET_HANDLER.sendToServer(new CandyGUIButtonMessage(4, x, y, z));
			CandyGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_plus1", imagebutton_plus1);
		this.m_142416_(imagebutton_plus1);
		imagebutton_minus1 = new ImageButton(this.f_97735_ + 154, this.f_97736_ + 56, 16, 16, 0, 0, 16, new ResourceLocation("craft_defense:textures/screens/atlas/imagebutton_minus1.png"), 16, 32, e -> {
			CraftDefenseMod.PACKET_HANDLER.sendToServer(new CandyGUIButtonMessage(5, x, y, z));
			CandyGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:imagebutton_minus1", imagebutton_minus1);
		this.m_142416_(imagebutton_minus1);
		imagebutton_plus2 = new ImageButton(this.f_97735_ + 136, this.f_97736_ + 96, 16, 16, 0, 0, 16, new ResourceLocation("craft_defense:textures/screens/atlas/imagebutton_plus2.png"), 16, 32, e -> {
			CraftDefenseMod.PACKET_HANDLER.sendToServer(new CandyGUIButtonMessage(6, x, y, z));
			CandyGUIButtonMessage.handleButtonAction(entity, 6, x, y, z);
		});
		guistate.put("button:imagebutton_plus2", imagebutton_plus2);
		this.m_142416_(imagebutton_plus2);
		imagebutton_minus2 = new ImageButton(this.f_97735_ + 154, this.f_97736_ + 96, 16, 16, 0, 0, 16, new ResourceLocation("craft_defense:textures/screens/atlas/imagebutton_minus2.png"), 16, 32, e -> {
			CraftDefenseMod.PACKET_HANDLER.sendToServer(new CandyGUIButtonMessage(7, x, y, z));
			CandyGUIButtonMessage.handleButtonAction(entity, 7, x, y, z);
		});
		guistate.put("button:imagebutton_minus2", imagebutton_minus2);
		this.m_142416_(imagebutton_minus2);
		imagebutton_plus3 = new ImageButton(this.f_97735_ + 230, this.f_97736_ + 20, 16, 16, 0, 0, 16, new ResourceLocation("craft_defense:textures/screens/atlas/imagebutton_plus3.png"), 16, 32, e -> {
			CraftDefenseMod.PACKET_HANDLER.sendToServer(new CandyGUIButtonMessage(8, x, y, z));
			CandyGUIButtonMessage.handleButtonAction(entity, 8, x, y, z);
		});
		guistate.put("button:imagebutton_plus3", imagebutton_plus3);
		this.m_142416_(imagebutton_plus3);
		imagebutton_minus3 = new ImageButton(this.f_97735_ + 248, this.f_97736_ + 20, 16, 16, 0, 0, 16, new ResourceLocation("craft_defense:textures/screens/atlas/imagebutton_minus3.png"), 16, 32, e -> {
			CraftDefenseMod.PACKET_HANDLER.sendToServer(new CandyGUIButtonMessage(9, x, y, z));
			CandyGUIButtonMessage.handleButtonAction(entity, 9, x, y, z);
		});
		guistate.put("button:imagebutton_minus3", imagebutton_minus3);
		this.m_142416_(imagebutton_minus3);
		// Id 10, built last, with the same 24 by 24 layout as confirm; the reset tooltip box in
		// m_88315_ covers it.
		imagebutton_cancel = new ImageButton(this.f_97735_ + 244, this.f_97736_ + 96, 24, 24, 0, 0, 24, new ResourceLocation("craft_defense:textures/screens/atlas/imagebutton_cancel.png"), 24, 48, e -> {
			CraftDefenseMod.PACKET_HANDLER.sendToServer(new CandyGUIButtonMessage(10, x, y, z));
			CandyGUIButtonMessage.handleButtonAction(entity, 10, x, y, z);
		});
		guistate.put("button:imagebutton_cancel", imagebutton_cancel);
		this.m_142416_(imagebutton_cancel);
	}
}

/*
 * Draws a client quest screen: a 250 by 220 background, four 16-pixel candy icons in a column, and
 * text for four quests whose descriptions and remaining values come from procedures called with
 * the entity on every frame. The constructor copies the entity and x, y, z from QuestsGUIMenu; of
 * these, only the entity is read again, as the argument to those eight procedures. The screen
 * defines no buttons and no hover texts, so m_7856_ does nothing beyond super.
 */
package net.welnevan.craft_defense.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.welnevan.craft_defense.procedures.ReturnQuest1hProcedure;
import net.welnevan.craft_defense.procedures.ReturnQuest24hProcedure;
import net.welnevan.craft_defense.procedures.ReturnQuest3hProcedure;
import net.welnevan.craft_defense.procedures.ReturnQuest6hProcedure;
import net.welnevan.craft_defense.procedures.ReturnRemaining1hProcedure;
import net.welnevan.craft_defense.procedures.ReturnRemaining24hProcedure;
import net.welnevan.craft_defense.procedures.ReturnRemaining3hProcedure;
import net.welnevan.craft_defense.procedures.ReturnRemaining6hProcedure;
import net.welnevan.craft_defense.world.inventory.QuestsGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class QuestsGUIScreen extends AbstractContainerScreen<QuestsGUIMenu> {
	/**
	 * Static and shared by reference with QuestsGUIMenu.guistate; nothing in this class writes to
	 * it.
	 */
	private final static HashMap<String, Object> guistate = QuestsGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public QuestsGUIScreen(QuestsGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 250;
		this.f_97727_ = 220;
	}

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

		// Drawn whole at offset -1, -1, since the region and the texture size are both 250 by 220.
		// The candy icons share x offset 43 and sit at y 61, 111, 156 and 196, each just below the
		// matching quest text drawn at y 52, 98, 142 and 187 in m_280003_.
		guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/quests2.png"), this.f_97735_ - 1, this.f_97736_ - 1, 0, 0, 250, 220, 250, 220);
		guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/common_exp_candy.png"), this.f_97735_ + 43, this.f_97736_ + 61, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/rare_exp_candy.png"), this.f_97735_ + 43, this.f_97736_ + 111, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/epic_exp_candy.png"), this.f_97735_ + 43, this.f_97736_ + 156, 0, 0, 16, 16, 16, 16);
		guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/legendary_exp_candy.png"), this.f_97735_ + 43, this.f_97736_ + 196, 0, 0, 16, 16, 16, 16);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed as in the level screen: m_6915_ is called on f_96541_.f_91074_
		// and true is returned. Other keys go to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        // Each quest row pairs a remaining value at x 205 in colour -12829636 with a description
        // at x 43 and an x10 label at x 61. All eight procedures are called again every frame with
        // the entity.
        guiGraphics.m_280056_(this.f_96547_, ReturnRemaining1hProcedure.execute(entity), 205, 70, -12829636, false);
        guiGraphics.m_280056_(this.f_96547_, ReturnRemaining3hProcedure.execute(entity), 205, 115, -12829636, false);
        guiGraphics.m_280056_(this.f_96547_, ReturnRemaining6hProcedure.execute(entity), 205, 160, -12829636, false);
        guiGraphics.m_280056_(this.f_96547_, ReturnRemaining24hProcedure.execute(entity), 205, 205, -12829636, false);
        guiGraphics.m_280056_(this.f_96547_, ReturnQuest1hProcedure.execute(entity), 43, 52, -1, false);
        guiGraphics.m_280056_(this.f_96547_, ReturnQuest3hProcedure.execute(entity), 43, 98, -1, false);
        guiGraphics.m_280056_(this.f_96547_, ReturnQuest6hProcedure.execute(entity), 43, 142, -1, false);
        guiGraphics.m_280056_(this.f_96547_, ReturnQuest24hProcedure.execute(entity), 43, 187, -1, false);
		// These four fixed labels start at x 61, just right of the 16-pixel icons that span 43 to
		// 59.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craft_defense.quests_gui.label_x10"), 61, 66, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craft_defense.quests_gui.label_x101"), 61, 115, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craft_defense.quests_gui.label_x102"), 61, 160, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craft_defense.quests_gui.label_x103"), 61, 201, -1, false);
	}

	@Override
	public void m_7856_() {
		// Only super runs, so the screen adds no widgets of its own.
		super.m_7856_();
	}
}

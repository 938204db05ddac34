/*
 * Draws the evolution crystal panel: a 176 by 166 background image, a title, the unit name from
 * ReturnUnitName2Procedure and the amount from ReturnEvoCrystalAmountProcedure, plus one 24-pixel
 * confirm button. Both procedures read the stored player again on every frame. The constructor
 * copies the world, the block coordinates and the player from the menu, and they feed the
 * procedures and the button's message. A click sends EvolutionCrystalGUIButtonMessage with id 0 to
 * the server and also calls handleButtonAction on this side with the same values.
 */
package net.welnevan.craft_defense.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.welnevan.craft_defense.CraftDefenseMod;
import net.welnevan.craft_defense.network.EvolutionCrystalGUIButtonMessage;
import net.welnevan.craft_defense.procedures.ReturnEvoCrystalAmountProcedure;
import net.welnevan.craft_defense.procedures.ReturnUnitName2Procedure;
import net.welnevan.craft_defense.world.inventory.EvolutionCrystalGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EvolutionCrystalGUIScreen extends AbstractContainerScreen<EvolutionCrystalGUIMenu> {
	/**
	 * This is the same map object as EvolutionCrystalGUIMenu.guistate, and it is static, so
	 * m_7856_ stores the button under "button:imagebutton_confirm" and replaces any earlier entry
	 * each time it runs.
	 */
	private final static HashMap<String, Object> guistate = EvolutionCrystalGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_confirm;

	public EvolutionCrystalGUIScreen(EvolutionCrystalGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("craft_defense:textures/screens/evolution_crystal_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// The strict bounds form the open box from f_97735_+76 to +100 and from f_97736_+58 to
		// +82. That is the same 24 by 24 square as the confirm button, so the tooltip_evolve text
		// shows only while the cursor is inside it.
		if (mouseX > this.f_97735_ + 76 && mouseX < this.f_97735_ + 100 && mouseY > this.f_97736_ + 58 && mouseY < this.f_97736_ + 82)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.craft_defense.evolution_crystal_gui.tooltip_evolve"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is GLFW's Escape key code. The press calls m_6915_ on f_96541_.f_91074_ and returns
		// true, so super never sees it.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craft_defense.evolution_crystal_gui.label_evolution_crystal"), 6, 7, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnUnitName2Procedure.execute(entity), 6, 21, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnEvoCrystalAmountProcedure.execute(entity), 87, 43, -10027162, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The 24-pixel vertical offset inside the 24 by 48 image selects the lower half for the
		// hovered state.
		this.imagebutton_confirm = new ImageButton(this.f_97735_ + 76, this.f_97736_ + 58, 24, 24, 0, 0, 24, new ResourceLocation("craft_defense:textures/screens/atlas/imagebutton_confirm.png"), 24, 48, e -> {
			CraftDefenseMod.PACKET_HANDLER.sendToServer(new EvolutionCrystalGUIButtonMessage(0, x, y, z));
			EvolutionCrystalGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_confirm", this.imagebutton_confirm);
		this.m_142416_(this.imagebutton_confirm);
	}
}

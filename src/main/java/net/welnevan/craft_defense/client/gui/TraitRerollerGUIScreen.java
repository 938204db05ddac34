/*
 * Draws a 220 by 180 trait reroller panel with a title, plus the unit trait, name and info read
 * from the world at the menu's block coordinates. It also shows trait rarity and additional luck
 * read from the player; all of these are recomputed on every frame. One 24-pixel roll button sends
 * TraitRerollerGUIButtonMessage with id 0 to the server and calls handleButtonAction locally with
 * the same coordinates. The button is also kept in the static guistate map shared with
 * TraitRerollerGUIMenu.
 */
package net.welnevan.craft_defense.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.welnevan.craft_defense.CraftDefenseMod;
import net.welnevan.craft_defense.network.TraitRerollerGUIButtonMessage;
import net.welnevan.craft_defense.procedures.ReturnAdditionalLuckPProcedure;
import net.welnevan.craft_defense.procedures.ReturnTraitRarityProcedure;
import net.welnevan.craft_defense.procedures.ReturnUnitInfoProcedure;
import net.welnevan.craft_defense.procedures.ReturnUnitNameProcedure;
import net.welnevan.craft_defense.procedures.ReturnUnitTraitProcedure;
import net.welnevan.craft_defense.world.inventory.TraitRerollerGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class TraitRerollerGUIScreen extends AbstractContainerScreen<TraitRerollerGUIMenu> {
	private final static HashMap<String, Object> guistate = TraitRerollerGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_roll;

	public TraitRerollerGUIScreen(TraitRerollerGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 220;
		this.f_97727_ = 180;
	}

	private static final ResourceLocation texture = new ResourceLocation("craft_defense:textures/screens/trait_reroller_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// The tooltip_roll text appears only while the cursor is strictly inside x from
		// f_97735_+98 to +122 and y from f_97736_+75 to +99. For example, a cursor at
		// f_97735_+110, f_97736_+80 qualifies, but one exactly on f_97735_+98 does not.
		if (mouseX > this.f_97735_ + 98 && mouseX < this.f_97735_ + 122 && mouseY > this.f_97736_ + 75 && mouseY < this.f_97736_ + 99)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.craft_defense.trait_reroller_gui.tooltip_roll"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// f_97726_ and f_97727_, set to 220 and 180 in the constructor, are passed as both the
		// drawn size and the texture size, so editing them changes both together.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape (GLFW code 256) is consumed here through m_6915_ and never passed to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craft_defense.trait_reroller_gui.label_trait_reroller"), 18, 6, -12829636, false);
		// The drawing order differs from the order on screen. The name is drawn at y 24, the trait
		// at 37, the info at 51 and the rarity at 64, all at x 45, so each line sits 13 or 14
		// pixels below the one before it.
		guiGraphics.m_280056_(this.f_96547_, ReturnUnitTraitProcedure.execute(world, x, y, z), 45, 37, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnUnitNameProcedure.execute(world, x, y, z), 45, 24, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnUnitInfoProcedure.execute(world, x, y, z), 45, 51, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnTraitRarityProcedure.execute(entity), 45, 64, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnAdditionalLuckPProcedure.execute(entity), 99, 6, -10027264, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.imagebutton_roll = new ImageButton(this.f_97735_ + 98, this.f_97736_ + 74, 24, 24, 0, 0, 24, new ResourceLocation("craft_defense:textures/screens/atlas/imagebutton_roll.png"), 24, 48, e -> {
			CraftDefenseMod.PACKET_HANDLER.sendToServer(new TraitRerollerGUIButtonMessage(0, x, y, z));
			TraitRerollerGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_roll", this.imagebutton_roll);
		this.m_142416_(this.imagebutton_roll);
	}
}

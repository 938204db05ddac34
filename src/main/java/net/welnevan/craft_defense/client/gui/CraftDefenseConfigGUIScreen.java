/*
 * Shows the config menu with two checkboxes tied to flags read from
 * CraftDefenseModVariables.MapVariables for the world: disableGUI and disableEnemiesSpawning.
 * m_7856_ builds both checkboxes from the current flag values, stores each in the shared guistate
 * map under a fixed key and adds it to the screen. Pressing a checkbox hands the world and
 * guistate to its procedure. Painting, the title and key code 256 are handled as in the other
 * screens.
 */
package net.welnevan.craft_defense.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.welnevan.craft_defense.procedures.DisableEnemiesSpawningPProcedure;
import net.welnevan.craft_defense.procedures.DisableGUIPProcedure;
import net.welnevan.craft_defense.world.inventory.CraftDefenseConfigGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class CraftDefenseConfigGUIScreen extends AbstractContainerScreen<CraftDefenseConfigGUIMenu> {
	/**
	 * Shared static map from CraftDefenseConfigGUIMenu; the procedures receive it and, once
	 * m_7856_ has run, can reach both checkboxes through it.
	 */
	private final static HashMap<String, Object> guistate = CraftDefenseConfigGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Both checkbox fields are assigned only in m_7856_, so they always refer to the widgets built
	 * by the latest call.
	 */
	Checkbox disablegui;
	Checkbox diablespawning;

	public CraftDefenseConfigGUIScreen(CraftDefenseConfigGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("craft_defense:textures/screens/craft_defense_config_gui.png");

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
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed through m_6915_ on f_96541_.f_91074_; every other code goes to
		// the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craft_defense.craft_defense_config_gui.label_craft_defense_config"), 6, 7, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// each checkbox starts at the world flag and writes it back when pressed; the menu writes
		// both again when it closes
		disablegui = new Checkbox(this.f_97735_ + 8, this.f_97736_ + 25, 20, 20, Component.m_237115_("gui.craft_defense.craft_defense_config_gui.disablegui"),
				CraftDefenseModVariables.MapVariables.get(world).disableGUI) {
			@Override
			public void m_5691_() {
				// The superclass runs before the procedure, so the procedure, which reads this
				// checkbox from guistate, sees it after the superclass has handled the press.
				super.m_5691_();
				DisableGUIPProcedure.execute(world, guistate);
			}
		};
		// Fixed key that the procedure looks up; HashMap.put replaces any checkbox stored by an
		// earlier m_7856_ call, so the map holds only the current one.
		guistate.put("checkbox:disablegui", disablegui);
		this.m_142416_(disablegui);
		// Same pattern 25 units lower, with its initial state from disableEnemiesSpawning and
		// DisableEnemiesSpawningPProcedure run on each press.
		diablespawning = new Checkbox(this.f_97735_ + 8, this.f_97736_ + 50, 20, 20, Component.m_237115_("gui.craft_defense.craft_defense_config_gui.diablespawning"),
				CraftDefenseModVariables.MapVariables.get(world).disableEnemiesSpawning) {
			@Override
			public void m_5691_() {
				super.m_5691_();
				DisableEnemiesSpawningPProcedure.execute(world, guistate);
			}
		};
		guistate.put("checkbox:diablespawning", diablespawning);
		this.m_142416_(diablespawning);
	}
}

/*
 * Client-side container screen for the unit machine, a 200 by 230 panel with a roll button, a gem
 * count, unit details and a side panel of odds. The constructor copies the level, block position
 * and player from the menu. Every frame, the drawing methods pass those values to procedure
 * classes, which decide which unit picture and which text lines appear. Nothing from those results
 * is kept between frames. Pressing the roll button sends a message with id 0 and the block
 * coordinates to the server, then runs the same handler locally. The button is also stored in the
 * map shared with the menu.
 */
package net.welnevan.craft_defense.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.welnevan.craft_defense.CraftDefenseMod;
import net.welnevan.craft_defense.network.UnitMachineGUIButtonMessage;
import net.welnevan.craft_defense.procedures.EpicLegendaryReturnProcedure;
import net.welnevan.craft_defense.procedures.EpicUpReturnProcedure;
import net.welnevan.craft_defense.procedures.LRBoggedProcedure;
import net.welnevan.craft_defense.procedures.LRCaveSpiderProcedure;
import net.welnevan.craft_defense.procedures.LRChargedCreeperProcedure;
import net.welnevan.craft_defense.procedures.LRCreeperProcedure;
import net.welnevan.craft_defense.procedures.LREndermanProcedure;
import net.welnevan.craft_defense.procedures.LRHuskProcedure;
import net.welnevan.craft_defense.procedures.LRIronGolemProcedure;
import net.welnevan.craft_defense.procedures.LRMagmaCubeProcedure;
import net.welnevan.craft_defense.procedures.LRPiglinProcedure;
import net.welnevan.craft_defense.procedures.LRPillagerProcedure;
import net.welnevan.craft_defense.procedures.LRPolarBearProcedure;
import net.welnevan.craft_defense.procedures.LRPufferFishProcedure;
import net.welnevan.craft_defense.procedures.LRRavagerProcedure;
import net.welnevan.craft_defense.procedures.LRSkeletonProcedure;
import net.welnevan.craft_defense.procedures.LRSlimeProcedure;
import net.welnevan.craft_defense.procedures.LRSnowGolemProcedure;
import net.welnevan.craft_defense.procedures.LRSpiderProcedure;
import net.welnevan.craft_defense.procedures.LRStrayProcedure;
import net.welnevan.craft_defense.procedures.LRVillagerProcedure;
import net.welnevan.craft_defense.procedures.LRWitchProcedure;
import net.welnevan.craft_defense.procedures.LRWolfProcedure;
import net.welnevan.craft_defense.procedures.LRZombieProcedure;
import net.welnevan.craft_defense.procedures.LRZombifiedPiglinProcedure;
import net.welnevan.craft_defense.procedures.LegendaryPityTextProcedure;
import net.welnevan.craft_defense.procedures.LegendaryUpReturnProcedure;
import net.welnevan.craft_defense.procedures.ReturnAdditionalLuckPProcedure;
import net.welnevan.craft_defense.procedures.ReturnAmountOfGemsProcedure;
import net.welnevan.craft_defense.procedures.ReturnEntityTypeProcedure;
import net.welnevan.craft_defense.procedures.ReturnNameOfEntityProcedure;
import net.welnevan.craft_defense.procedures.ReturnRarityProcedure;
import net.welnevan.craft_defense.world.inventory.UnitMachineGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class UnitMachineGUIScreen extends AbstractContainerScreen<UnitMachineGUIMenu> {
	/**
	 * Same map object as the menu's static guistate, so every screen instance and the menu read
	 * and write one shared map. The roll button is published here under a fixed key.
	 */
	private final static HashMap<String, Object> guistate = UnitMachineGUIMenu.guistate;
	/**
	 * Level, block coordinates and player are copied once from the menu. They are the inputs to
	 * every procedure query made while drawing, so the screen always reflects the block it was
	 * opened for.
	 */
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Created in m_7856_ rather than in the constructor, because its position depends on f_97735_
	 * and f_97736_, which are read there after the super call.
	 */
	ImageButton imagebutton_roll;

	public UnitMachineGUIScreen(UnitMachineGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two sizes, 200 and 230, are also passed as both the drawn size and the full
		// texture size of the background below. The background image is therefore expected to be
		// exactly 200 by 230.
		this.f_97726_ = 200;
		this.f_97727_ = 230;
	}

	/**
	 * Built once and shared by all instances. The other screen images are built inline at each
	 * draw.
	 */
	private static final ResourceLocation texture = new ResourceLocation("craft_defense:textures/screens/unit_machine_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// The strict bounds admit mouse offsets 91 through 113 horizontally and 121 through 143
		// vertically, relative to f_97735_ and f_97736_. That area sits over the 24 by 24 roll
		// button placed at offset 91, 121.
		if (mouseX > this.f_97735_ + 90 && mouseX < this.f_97735_ + 114 && mouseY > this.f_97736_ + 120 && mouseY < this.f_97736_ + 144)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.craft_defense.unit_machine_gui.tooltip_roll"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the shader tint to opaque white and turns on standard alpha blending, so the
		// translucent parts of the images below mix with what is behind them. Blending is turned
		// off again at the end of the method.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Fixed frame image behind the unit picture. The unit images below land inside its 90 by
		// 90 area, at offsets 108 to 177 horizontally.
		guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/eba3.png"), this.f_97735_ + 99, this.f_97736_ + 21, 0, 0, 90, 90, 90, 90);
		guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/towergem.png"), this.f_97735_ + 18, this.f_97736_ + 125, 0, 0, 16, 16, 16, 16);
		// Each unit check is independent and queried with the player. When several return true,
		// all their images are drawn, and a later one covers an earlier one where they overlap.
		// When none is true, only the frame shows.
		if (LRCreeperProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/creeperunit2.png"), this.f_97735_ + 131, this.f_97736_ + 35, 0, 0, 32, 65, 32, 65);
		if (LRZombieProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/zombie_unit2.png"), this.f_97735_ + 126, this.f_97736_ + 44, 0, 0, 32, 56, 32, 56);
		if (LRSkeletonProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/skeleton2.png"), this.f_97735_ + 126, this.f_97736_ + 39, 0, 0, 32, 57, 32, 57);
		if (LRSlimeProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/slime.png"), this.f_97735_ + 126, this.f_97736_ + 53, 0, 0, 32, 35, 32, 35);
		if (LRWitchProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/witch.png"), this.f_97735_ + 126, this.f_97736_ + 30, 0, 0, 32, 74, 32, 74);
		if (LRSpiderProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/spider.png"), this.f_97735_ + 113, this.f_97736_ + 39, 0, 0, 64, 53, 64, 53);
		if (LRVillagerProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/villager_-_converted.png"), this.f_97735_ + 131, this.f_97736_ + 39, 0, 0, 32, 54, 32, 54);
		if (LRCaveSpiderProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/cave_spider.png"), this.f_97735_ + 113, this.f_97736_ + 48, 0, 0, 64, 45, 64, 45);
		if (LRStrayProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/stray2.png"), this.f_97735_ + 126, this.f_97736_ + 35, 0, 0, 32, 58, 32, 58);
		if (LRZombifiedPiglinProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/zombified_piglin_-_converted.png"), this.f_97735_ + 126, this.f_97736_ + 39, 0, 0, 32, 57, 32, 57);
		if (LRPiglinProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/piglin_-_converted.png"), this.f_97735_ + 108, this.f_97736_ + 30, 0, 0, 64, 76, 64, 76);
		if (LRPufferFishProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/puffer_fish_small_-_converted.png"), this.f_97735_ + 113, this.f_97736_ + 30, 0, 0, 64, 67, 64, 67);
		if (LRIronGolemProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/iron_golem_-_converted.png"), this.f_97735_ + 131, this.f_97736_ + 35, 0, 0, 32, 60, 32, 60);
		// This side image starts at horizontal offset 198, just past the 200-wide panel, so it
		// extends to the right of the main panel. The same procedure also gates the index and epic
		// labels drawn at offsets 203 and beyond.
		if (EpicLegendaryReturnProcedure.execute(world, x, y, z))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/eba.png"), this.f_97735_ + 198, this.f_97736_ + 102, 0, 0, 108, 108, 108, 108);
		if (LRSnowGolemProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/snogolem3.png"), this.f_97735_ + 131, this.f_97736_ + 35, 0, 0, 32, 61, 32, 61);
		if (LRHuskProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/husk.png"), this.f_97735_ + 126, this.f_97736_ + 44, 0, 0, 32, 53, 32, 53);
		if (LRMagmaCubeProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/magma_cube.png"), this.f_97735_ + 113, this.f_97736_ + 30, 0, 0, 64, 71, 64, 71);
		if (LRPolarBearProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/polar_bear.png"), this.f_97735_ + 113, this.f_97736_ + 39, 0, 0, 64, 59, 64, 59);
		if (LRChargedCreeperProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/chargedcreeperunit2.png"), this.f_97735_ + 126, this.f_97736_ + 39, 0, 0, 32, 56, 32, 56);
		if (LRRavagerProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/ravager2.png"), this.f_97735_ + 113, this.f_97736_ + 35, 0, 0, 64, 60, 64, 60);
		if (LREndermanProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/endermana.png"), this.f_97735_ + 135, this.f_97736_ + 35, 0, 0, 16, 64, 16, 64);
		if (LRWolfProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/wolf.png"), this.f_97735_ + 113, this.f_97736_ + 39, 0, 0, 64, 58, 64, 58);
		if (LRPillagerProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/pillager.png"), this.f_97735_ + 108, this.f_97736_ + 26, 0, 0, 64, 83, 64, 83);
		if (LRBoggedProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/bogged.png"), this.f_97735_ + 131, this.f_97736_ + 35, 0, 0, 33, 64, 33, 64);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is the GLFW escape key. Returning true stops the super call, so escape is
		// handled only by the call below. Every other key falls through to the inherited handling.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Positions here are offsets from the panel origin rather than screen coordinates. This is
		// unlike the drawing method above, which adds f_97735_ and f_97736_ itself.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craft_defense.unit_machine_gui.label_unit_machine"), 9, 8, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craft_defense.unit_machine_gui.label_info"), 36, 21, -12829636, false);
		// Strings from these procedures are drawn as given, without translation. The gem count
		// sits at 36, 129, beside the gem icon drawn at 18, 125.
		guiGraphics.m_280056_(this.f_96547_, ReturnAmountOfGemsProcedure.execute(world, entity), 36, 129, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnNameOfEntityProcedure.execute(entity), 5, 39, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnRarityProcedure.execute(entity), 5, 57, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnEntityTypeProcedure.execute(entity), 5, 75, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craft_defense.unit_machine_gui.label_upgrades"), 27, 93, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craft_defense.unit_machine_gui.label_2x_gems_to_roll"), 72, 111, -12829636, false);
		if (EpicLegendaryReturnProcedure.execute(world, x, y, z)) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craft_defense.unit_machine_gui.label_index"), 239, 107, -1, false);
		}
		if (EpicUpReturnProcedure.execute(world, x, y, z)) {
			// Both this label and the rare_75 label at the end of the method use position 203,
			// 125. When both gating procedures return true, the rare_75 label is drawn last, over
			// this one.
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craft_defense.unit_machine_gui.label_rare_80_chance"), 203, 125, -13369345, false);
		}
		if (EpicLegendaryReturnProcedure.execute(world, x, y, z)) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craft_defense.unit_machine_gui.label_epic_20"), 203, 138, -3407668, false);
		}
		if (LegendaryUpReturnProcedure.execute(world, x, y, z)) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craft_defense.unit_machine_gui.label_legendary_5"), 203, 152, -205, false);
		}
		// Drawn every frame without a condition, unlike the rarity lines above it. Its content
		// depends only on the player.
		guiGraphics.m_280056_(this.f_96547_, ReturnAdditionalLuckPProcedure.execute(entity), 203, 170, -10027162, false);
		// The only text query that takes both the block position and the player.
		guiGraphics.m_280056_(this.f_96547_, LegendaryPityTextProcedure.execute(world, x, y, z, entity), 203, 188, -393472, false);
		if (LegendaryUpReturnProcedure.execute(world, x, y, z)) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craft_defense.unit_machine_gui.label_rare_75_chance"), 203, 125, -13369345, false);
		}
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The button texture is 24 by 48 and holds two 24 by 24 frames stacked vertically,
		// starting at 0, 0. The vertical step of 24 selects the lower frame when the button is
		// hovered.
		this.imagebutton_roll = new ImageButton(this.f_97735_ + 91, this.f_97736_ + 121, 24, 24, 0, 0, 24, new ResourceLocation("craft_defense:textures/screens/atlas/imagebutton_roll.png"), 24, 48, e -> {
			// The server is sent button id 0 with the block coordinates. The same id and
			// coordinates are then passed to the local handler, so both sides act on the same
			// block.
			CraftDefenseMod.PACKET_HANDLER.sendToServer(new UnitMachineGUIButtonMessage(0, x, y, z));
			UnitMachineGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// Writing under a fixed key means each new screen, or each rerun of this method, replaces
		// the earlier button in the shared map.
		guistate.put("button:imagebutton_roll", imagebutton_roll);
		// Without this call, the button would be built and stored in the map but never added to
		// the screen.
		this.m_142416_(imagebutton_roll);
	}
}

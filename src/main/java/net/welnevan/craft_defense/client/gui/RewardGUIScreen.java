/*
 * Client screen for RewardGUIMenu that paints a fixed 464x261 background and fills a set of icon
 * slots, each chosen by procedure checks run against the world (and, for two checks, the player).
 * Beside the icons it writes amounts and labels returned by further procedures. Every check is
 * re-run each time the screen is drawn, so the screen stores no reward state of its own beyond
 * what it copies from the container. Its one action is the claim button, which sends a
 * RewardGUIButtonMessage with id 0 and the container's x, y, z to the server and also runs the
 * same handler locally. Key code 256 is handled by the screen itself, and the button is published
 * in the guistate map shared with RewardGUIMenu.
 */
package net.welnevan.craft_defense.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.welnevan.craft_defense.CraftDefenseMod;
import net.welnevan.craft_defense.network.RewardGUIButtonMessage;
import net.welnevan.craft_defense.procedures.C1Procedure;
import net.welnevan.craft_defense.procedures.C2Procedure;
import net.welnevan.craft_defense.procedures.C3Procedure;
import net.welnevan.craft_defense.procedures.C4Procedure;
import net.welnevan.craft_defense.procedures.C5Procedure;
import net.welnevan.craft_defense.procedures.C6Procedure;
import net.welnevan.craft_defense.procedures.GemsToGiveProcedure;
import net.welnevan.craft_defense.procedures.L10Procedure;
import net.welnevan.craft_defense.procedures.L11Procedure;
import net.welnevan.craft_defense.procedures.L12Procedure;
import net.welnevan.craft_defense.procedures.L13Procedure;
import net.welnevan.craft_defense.procedures.L14Procedure;
import net.welnevan.craft_defense.procedures.L15Procedure;
import net.welnevan.craft_defense.procedures.L16Procedure;
import net.welnevan.craft_defense.procedures.L17Procedure;
import net.welnevan.craft_defense.procedures.L18Procedure;
import net.welnevan.craft_defense.procedures.L1Procedure;
import net.welnevan.craft_defense.procedures.L2Procedure;
import net.welnevan.craft_defense.procedures.L3Procedure;
import net.welnevan.craft_defense.procedures.L4Procedure;
import net.welnevan.craft_defense.procedures.L5Procedure;
import net.welnevan.craft_defense.procedures.L6Procedure;
import net.welnevan.craft_defense.procedures.L7Procedure;
import net.welnevan.craft_defense.procedures.L8Procedure;
import net.welnevan.craft_defense.procedures.L9Procedure;
import net.welnevan.craft_defense.procedures.LBR1Procedure;
import net.welnevan.craft_defense.procedures.LBR2Procedure;
import net.welnevan.craft_defense.procedures.LL10Procedure;
import net.welnevan.craft_defense.procedures.LL11Procedure;
import net.welnevan.craft_defense.procedures.LL12Procedure;
import net.welnevan.craft_defense.procedures.LL13Procedure;
import net.welnevan.craft_defense.procedures.LL14Procedure;
import net.welnevan.craft_defense.procedures.LL15Procedure;
import net.welnevan.craft_defense.procedures.LL16Procedure;
import net.welnevan.craft_defense.procedures.LL17Procedure;
import net.welnevan.craft_defense.procedures.LL18Procedure;
import net.welnevan.craft_defense.procedures.LL19Procedure;
import net.welnevan.craft_defense.procedures.LL1Procedure;
import net.welnevan.craft_defense.procedures.LL20Procedure;
import net.welnevan.craft_defense.procedures.LL2Procedure;
import net.welnevan.craft_defense.procedures.LL3Procedure;
import net.welnevan.craft_defense.procedures.LL4Procedure;
import net.welnevan.craft_defense.procedures.LL5Procedure;
import net.welnevan.craft_defense.procedures.LL6Procedure;
import net.welnevan.craft_defense.procedures.LL7Procedure;
import net.welnevan.craft_defense.procedures.LL8Procedure;
import net.welnevan.craft_defense.procedures.LL9Procedure;
import net.welnevan.craft_defense.procedures.ReturnCandyAmountProcedure;
import net.welnevan.craft_defense.procedures.ReturnCommonAmountProcedure;
import net.welnevan.craft_defense.procedures.ReturnEvolutionCrystalChanceProcedure;
import net.welnevan.craft_defense.procedures.ReturnRareAmountProcedure;
import net.welnevan.craft_defense.procedures.TraitCubeCondition2Procedure;
import net.welnevan.craft_defense.procedures.TraitCubeConditionProcedure;
import net.welnevan.craft_defense.procedures.TraitsCubeReturnProcedure;
import net.welnevan.craft_defense.procedures.WaveReturnP0Procedure;
import net.welnevan.craft_defense.procedures.WaveReturnP2Procedure;
import net.welnevan.craft_defense.procedures.WaveReturnP3Procedure;
import net.welnevan.craft_defense.procedures.WaveReturnP4Procedure;
import net.welnevan.craft_defense.procedures.WaveReturnP5Procedure;
import net.welnevan.craft_defense.procedures.WaveReturnP6Procedure;
import net.welnevan.craft_defense.procedures.WaveReturnPProcedure;
import net.welnevan.craft_defense.procedures.XpGrantedProcedure;
import net.welnevan.craft_defense.world.inventory.RewardGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Each icon slot is a fixed spot that several checks compete for. The checks read the world and
 * player copied from the container in the constructor, and the labels drawn in m_280003_ are lined
 * up against those slots.
 */
public class RewardGUIScreen extends AbstractContainerScreen<RewardGUIMenu> {
	/**
	 * This is the same static map object as RewardGUIMenu.guistate, so anything put here can be
	 * read through the menu class and outlives any one screen instance.
	 */
	private final static HashMap<String, Object> guistate = RewardGUIMenu.guistate;
	private final Level world;
	/**
	 * Block position copied from the container; its only use here is as the payload of the claim
	 * message.
	 */
	private final int x, y, z;
	/**
	 * Player from the container, passed to the LBR1/LBR2 checks and to the local run of the button
	 * handler.
	 */
	private final Player entity;
	/**
	 * Stays null until m_7856_ builds it; a later m_7856_ call replaces it with a new button.
	 */
	Button button_claim;

	/**
	 * Copies world, position and player from the container so the draw checks and the claim action
	 * use the values the menu was built with. The 464 and 261 given to f_97726_ and f_97727_ equal
	 * the full texture size passed when the background is drawn in m_7286_.
	 */
	public RewardGUIScreen(RewardGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 464;
		this.f_97727_ = 261;
	}

	/**
	 * m_280273_ runs before the superclass pass and m_280072_ after it, so whatever the first
	 * draws lies beneath the superclass output and whatever the last draws lies on top of it.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	/**
	 * Icons are 16x16 and placed relative to f_97735_/f_97736_ in fixed slots: gem (258,81), trait
	 * cube (348,81), evolution crystal (258,113), wave trophy (348,113), L1..L18 at (258,144),
	 * LL1..LL20 plus LBR1/LBR2 at (348,144), C1..C6 at (317,171). When more than one check for a
	 * slot holds, the one tested later is drawn over the earlier. For example, if both
	 * WaveReturnP2 and WaveReturnP5 return true, the w5 trophy ends up visible.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white and turns on default blending so transparent pixels in
		// the PNG icons show the background beneath. Blending is switched off again after the last
		// icon so drawing that follows is not affected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The background sits 20 pixels right of f_97735_ and is drawn from texture origin (0,0)
		// at its full 464x261 size with no scaling.
		guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/level_complete2.png"), this.f_97735_ + 20, this.f_97736_ + 0, 0, 0, 464, 261, 464, 261);

		// The same check also gates both the gem count and the XP line in m_280003_, so the icon
		// and its numbers appear together.
		if (TraitCubeCondition2Procedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/towergem.png"), this.f_97735_ + 258, this.f_97736_ + 81, 0, 0, 16, 16, 16, 16);
		// Trophy slot: P, P2 and P3 are tested here and P4 to P6 further down, so if several hold,
		// the highest one tested last is the one seen.
		if (WaveReturnPProcedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/w1throphy.png"), this.f_97735_ + 348, this.f_97736_ + 113, 0, 0, 16, 16, 16, 16);
		if (WaveReturnP2Procedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/w2throphy.png"), this.f_97735_ + 348, this.f_97736_ + 113, 0, 0, 16, 16, 16, 16);
		if (TraitCubeConditionProcedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/traitcube.png"), this.f_97735_ + 348, this.f_97736_ + 81, 0, 0, 16, 16, 16, 16);
		if (WaveReturnP3Procedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/w3throphy.png"), this.f_97735_ + 348, this.f_97736_ + 113, 0, 0, 16, 16, 16, 16);
		// This check also gates the label_1x1 text drawn beside this slot in m_280003_.
		if (ReturnEvolutionCrystalChanceProcedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/evolution_crystal1.png"), this.f_97735_ + 258, this.f_97736_ + 113, 0, 0, 16, 16, 16, 16);
		// Start of the L1..L18 run for slot (258,144); each draws a different texture into the
		// same spot.
		if (L1Procedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/porkchop.png"), this.f_97735_ + 258, this.f_97736_ + 144, 0, 0, 16, 16, 16, 16);
		if (L2Procedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/mutton.png"), this.f_97735_ + 258, this.f_97736_ + 144, 0, 0, 16, 16, 16, 16);
		if (L3Procedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/chicken.png"), this.f_97735_ + 258, this.f_97736_ + 144, 0, 0, 16, 16, 16, 16);
		if (L4Procedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/beef.png"), this.f_97735_ + 258, this.f_97736_ + 144, 0, 0, 16, 16, 16, 16);
		if (L5Procedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/spruce_sapling.png"), this.f_97735_ + 258, this.f_97736_ + 144, 0, 0, 16, 16, 16, 16);
		if (L6Procedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/coal.png"), this.f_97735_ + 258, this.f_97736_ + 144, 0, 0, 16, 16, 16, 16);
		if (L7Procedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/rotten_flesh.png"), this.f_97735_ + 258, this.f_97736_ + 144, 0, 0, 16, 16, 16, 16);
		if (L8Procedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/bone.png"), this.f_97735_ + 258, this.f_97736_ + 144, 0, 0, 16, 16, 16, 16);
		if (L9Procedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/string.png"), this.f_97735_ + 258, this.f_97736_ + 144, 0, 0, 16, 16, 16, 16);
		if (L10Procedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/gunpowder.png"), this.f_97735_ + 258, this.f_97736_ + 144, 0, 0, 16, 16, 16, 16);
		if (L11Procedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/emerald.png"), this.f_97735_ + 258, this.f_97736_ + 144, 0, 0, 16, 16, 16, 16);
		if (L12Procedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/wheat.png"), this.f_97735_ + 258, this.f_97736_ + 144, 0, 0, 16, 16, 16, 16);
		if (L13Procedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/carrot.png"), this.f_97735_ + 258, this.f_97736_ + 144, 0, 0, 16, 16, 16, 16);
		if (L14Procedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/potato.png"), this.f_97735_ + 258, this.f_97736_ + 144, 0, 0, 16, 16, 16, 16);
		if (L15Procedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/cactus_je4.png"), this.f_97735_ + 258, this.f_97736_ + 144, 0, 0, 16, 16, 16, 16);
		if (L16Procedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/dead_bush.png"), this.f_97735_ + 258, this.f_97736_ + 144, 0, 0, 16, 16, 16, 16);
		if (L17Procedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/skeleton_item.png"), this.f_97735_ + 258, this.f_97736_ + 144, 0, 0, 16, 16, 16, 16);
		if (L18Procedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/common_exp_candy.png"), this.f_97735_ + 258, this.f_97736_ + 144, 0, 0, 16, 16, 16, 16);
		// Start of the LL1..LL20 run for slot (348,144). Several entries share a texture
		// (iron_ingot for LL6, LL7, LL15 and LL19; diamond for LL9, LL13 and LL17), so different
		// checks can show the same icon.
		if (LL1Procedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/feather.png"), this.f_97735_ + 348, this.f_97736_ + 144, 0, 0, 16, 16, 16, 16);
		if (LL2Procedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/white_wool_je2_be2.png"), this.f_97735_ + 348, this.f_97736_ + 144, 0, 0, 16, 16, 16, 16);
		if (LL3Procedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/leather.png"), this.f_97735_ + 348, this.f_97736_ + 144, 0, 0, 16, 16, 16, 16);
		if (LL4Procedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/honey_bottle.png"), this.f_97735_ + 348, this.f_97736_ + 144, 0, 0, 16, 16, 16, 16);
		if (LL5Procedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/rabbit_foot.png"), this.f_97735_ + 348, this.f_97736_ + 144, 0, 0, 16, 16, 16, 16);
		if (LL6Procedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/iron_ingot.png"), this.f_97735_ + 348, this.f_97736_ + 144, 0, 0, 16, 16, 16, 16);
		if (LL7Procedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/iron_ingot.png"), this.f_97735_ + 348, this.f_97736_ + 144, 0, 0, 16, 16, 16, 16);
		if (LL8Procedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/gold_ingot.png"), this.f_97735_ + 348, this.f_97736_ + 144, 0, 0, 16, 16, 16, 16);
		if (LL9Procedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/diamond.png"), this.f_97735_ + 348, this.f_97736_ + 144, 0, 0, 16, 16, 16, 16);
		if (LL10Procedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/redstonedust.png"), this.f_97735_ + 348, this.f_97736_ + 144, 0, 0, 16, 16, 16, 16);
		if (LL11Procedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/lapis_lazuli.png"), this.f_97735_ + 348, this.f_97736_ + 144, 0, 0, 16, 16, 16, 16);
		if (LL12Procedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/coal.png"), this.f_97735_ + 348, this.f_97736_ + 144, 0, 0, 16, 16, 16, 16);
		if (LL13Procedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/diamond.png"), this.f_97735_ + 348, this.f_97736_ + 144, 0, 0, 16, 16, 16, 16);
		if (LL14Procedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/obsidian_je3_be2.png"), this.f_97735_ + 348, this.f_97736_ + 144, 0, 0, 16, 16, 16, 16);
		if (LL15Procedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/iron_ingot.png"), this.f_97735_ + 348, this.f_97736_ + 144, 0, 0, 16, 16, 16, 16);
		if (LL16Procedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/villager_item.png"), this.f_97735_ + 348, this.f_97736_ + 144, 0, 0, 16, 16, 16, 16);
		if (LL17Procedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/diamond.png"), this.f_97735_ + 348, this.f_97736_ + 144, 0, 0, 16, 16, 16, 16);
		if (LL18Procedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/common_exp_candy.png"), this.f_97735_ + 348, this.f_97736_ + 144, 0, 0, 16, 16, 16, 16);
		if (LL19Procedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/iron_ingot.png"), this.f_97735_ + 348, this.f_97736_ + 144, 0, 0, 16, 16, 16, 16);
		if (LL20Procedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/stray_item.png"), this.f_97735_ + 348, this.f_97736_ + 144, 0, 0, 16, 16, 16, 16);
		// Candy slot (317,171): C1..C6 use the common, rare or epic candy texture, with the amount
		// from ReturnCandyAmountProcedure written at 335,176, which is 18 right and 5 below this
		// slot.
		if (C1Procedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/common_exp_candy.png"), this.f_97735_ + 317, this.f_97736_ + 171, 0, 0, 16, 16, 16, 16);
		if (C2Procedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/common_exp_candy.png"), this.f_97735_ + 317, this.f_97736_ + 171, 0, 0, 16, 16, 16, 16);
		if (C3Procedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/rare_exp_candy.png"), this.f_97735_ + 317, this.f_97736_ + 171, 0, 0, 16, 16, 16, 16);
		if (C4Procedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/common_exp_candy.png"), this.f_97735_ + 317, this.f_97736_ + 171, 0, 0, 16, 16, 16, 16);
		if (C5Procedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/rare_exp_candy.png"), this.f_97735_ + 317, this.f_97736_ + 171, 0, 0, 16, 16, 16, 16);
		if (C6Procedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/epic_exp_candy.png"), this.f_97735_ + 317, this.f_97736_ + 171, 0, 0, 16, 16, 16, 16);
		// These trophy checks come after all the other slots, so P4, P5 and P6 cover any of the
		// earlier trophies drawn in the same spot.
		if (WaveReturnP4Procedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/w4throphy.png"), this.f_97735_ + 348, this.f_97736_ + 113, 0, 0, 16, 16, 16, 16);
		if (WaveReturnP5Procedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/w5throphy.png"), this.f_97735_ + 348, this.f_97736_ + 113, 0, 0, 16, 16, 16, 16);
		if (WaveReturnP6Procedure.execute(world))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/w6throphy2.png"), this.f_97735_ + 348, this.f_97736_ + 113, 0, 0, 16, 16, 16, 16);
		// These two checks take the player as well as the world and are drawn last into slot
		// (348,144), so either covers any LL icon already there.
		if (LBR1Procedure.execute(world, entity))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/breeze_item.png"), this.f_97735_ + 348, this.f_97736_ + 144, 0, 0, 16, 16, 16, 16);
		if (LBR2Procedure.execute(world, entity))
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/rare_exp_candy.png"), this.f_97735_ + 348, this.f_97736_ + 144, 0, 0, 16, 16, 16, 16);

		RenderSystem.disableBlend();
	}

	/**
	 * Only key code 256 is intercepted. It calls m_6915_ on f_96541_.f_91074_ and returns true, so
	 * the superclass handler never receives that key.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// Every other key, with its two extra arguments, falls through to the superclass
		// unchanged.
		return super.m_7933_(key, b, c);
	}

	/**
	 * Label positions here have no f_97735_/f_97736_ added, unlike the icons, yet they line up
	 * with the icon slots at icon x plus 18. For example, the gem icon at (258,81) is 16 wide and
	 * ends at 274, and its count starts at 276 with y 86.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// TraitCubeCondition2Procedure is evaluated once for each of the two lines it gates, so
		// each line depends on its own call.
		if (TraitCubeCondition2Procedure.execute(world))
			guiGraphics.m_280056_(f_96547_, GemsToGiveProcedure.execute(world), 276, 86, -1, false);
		// The XP line is placed under the candy slot at 312,185 and uses the color value
		// -13369549, where every other text here uses -1.
		if (TraitCubeCondition2Procedure.execute(world))
			guiGraphics.m_280056_(f_96547_, XpGrantedProcedure.execute(world), 312, 185, -13369549, false);
		// The translated label_1x is shown at 366,117, beside the trophy slot at 348,113, whenever
		// WaveReturnP0Procedure holds. That is a separate check from the ones that pick the trophy
		// icon.
		if (WaveReturnP0Procedure.execute(world))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craft_defense.reward_gui.label_1x"), 366, 117, -1, false);
		// Trait cube amount is written at 366,86, matching the trait cube icon at (348,81), under
		// the same condition that draws the icon.
		if (TraitCubeConditionProcedure.execute(world))
			guiGraphics.m_280056_(f_96547_, TraitsCubeReturnProcedure.execute(world), 366, 86, -1, false);
		// The if governs only the next statement, the label_1x1 text at 276,117 beside the
		// evolution crystal slot.
		if (ReturnEvolutionCrystalChanceProcedure.execute(world))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craft_defense.reward_gui.label_1x1"), 276, 117, -1, false);

			// This amount and the two below are drawn on every call whatever the checks return.
			// This one sits at 276,149, beside the L slot at (258,144).
			guiGraphics.m_280056_(f_96547_, ReturnCommonAmountProcedure.execute(world), 276, 149, -1, false);

			// Amount for the LL/LBR slot at (348,144), written 18 to the right at 366,149.
			guiGraphics.m_280056_(f_96547_, ReturnRareAmountProcedure.execute(world), 366, 149, -1, false);

			// Candy amount at 335,176, beside the candy slot at (317,171).
			guiGraphics.m_280056_(f_96547_, ReturnCandyAmountProcedure.execute(world), 335, 176, -1, false);
	}

	/**
	 * The superclass setup runs before the button is built, because the button's position reads
	 * f_97735_ and f_97736_.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// A press sends message id 0 with the container's x, y, z to the server and then calls the
		// same handleButtonAction on this side with the local player, so both sides act on one
		// click.
		button_claim = Button.m_253074_(Component.m_237115_("gui.craft_defense.reward_gui.button_claim"), e -> {
			CraftDefenseMod.PACKET_HANDLER.sendToServer(new RewardGUIButtonMessage(0, x, y, z));
			RewardGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 308, this.f_97736_ + 194, 51, 20).m_253136_();
		// Re-running m_7856_ overwrites this key, so the shared map always holds the most recently
		// built button.
		guistate.put("button:button_claim", button_claim);
		// Only after this registration does the button take part in the screen's drawing and
		// input.
		this.m_142416_(button_claim);
	}
}

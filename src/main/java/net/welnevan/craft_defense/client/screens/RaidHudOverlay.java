/*
 * Draws the raid HUD in the top-left corner before each GUI render. The HUD is skipped when there
 * is no local player, when the level's map variables set disableGUI, or when the player's
 * variables say they are not in a game. Otherwise four lines are drawn 12 pixels apart from y=6:
 * money, wave, a speed string from ReturnSpeedProcedure, and a shield status chosen from four
 * procedures.
 */
package net.welnevan.craft_defense.client.screens;

import net.welnevan.craft_defense.network.CraftDefenseModVariables;
import net.welnevan.craft_defense.procedures.MoneyShowOverlayProcedure;
import net.welnevan.craft_defense.procedures.ReturnSpeedProcedure;
import net.welnevan.craft_defense.procedures.ShieldBarP1Procedure;
import net.welnevan.craft_defense.procedures.ShieldBarP2Procedure;
import net.welnevan.craft_defense.procedures.ShieldBarP3Procedure;
import net.welnevan.craft_defense.procedures.ShieldBarP4Procedure;
import net.welnevan.craft_defense.procedures.WaveShowOverlayProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT)
public class RaidHudOverlay {
	@SubscribeEvent
	public static void eventHandler(RenderGuiEvent.Pre event) {
		Player entity = Minecraft.m_91087_().f_91074_;
		if (entity == null)
			return;
		Level world = entity.m_9236_();
		// A single level-wide flag hides the HUD for every player, whatever their own state.
		if (CraftDefenseModVariables.MapVariables.get(world).disableGUI)
			return;
		// If the capability is absent, a new default PlayerVariables is read in its place, so that
		// default's playerInGame decides whether the HUD shows.
		if (!entity.getCapability(CraftDefenseModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CraftDefenseModVariables.PlayerVariables()).playerInGame)
			return;
		GuiGraphics guiGraphics = event.getGuiGraphics();
		Font font = Minecraft.m_91087_().f_91062_;
		// Money is drawn green (0xFF55FF55) at y=6; the wave and speed lines that follow are white
		// at y=18 and y=30.
		guiGraphics.m_280056_(font, MoneyShowOverlayProcedure.execute(world, entity), 6, 6, 0xFF55FF55, false);
		guiGraphics.m_280056_(font, WaveShowOverlayProcedure.execute(world), 6, 18, 0xFFFFFFFF, false);
		guiGraphics.m_280056_(font, ReturnSpeedProcedure.execute(world, entity), 6, 30, 0xFFFFFFFF, false);
		String shield = "";
		// The four checks run in order and the first true one wins. If P1 and P3 are both true,
		// "Shield: 3/3" is shown. If none is true the string stays empty and y=42 is left blank.
		if (ShieldBarP1Procedure.execute(world))
			shield = "Shield: 3/3";
		else if (ShieldBarP2Procedure.execute(world))
			shield = "Shield: 2/3";
		else if (ShieldBarP3Procedure.execute(world))
			shield = "Shield: 1/3";
		else if (ShieldBarP4Procedure.execute(world))
			shield = "Shield: 0/3";
		// The shield line is drawn in cyan, 0xFF55FFFF.
		guiGraphics.m_280056_(font, shield, 6, 42, 0xFF55FFFF, false);
	}
}

/*
 * Paints a debug text column on the client before the GUI renders. Nothing is drawn when there is
 * no local player or when X1Procedure returns false for the player's level. Otherwise eleven
 * strings from D1Procedure to D11Procedure are built fresh and drawn down the left edge.
 */
package net.welnevan.craft_defense.client.screens;

import net.welnevan.craft_defense.procedures.D10Procedure;
import net.welnevan.craft_defense.procedures.D11Procedure;
import net.welnevan.craft_defense.procedures.D1Procedure;
import net.welnevan.craft_defense.procedures.D2Procedure;
import net.welnevan.craft_defense.procedures.D3Procedure;
import net.welnevan.craft_defense.procedures.D4Procedure;
import net.welnevan.craft_defense.procedures.D5Procedure;
import net.welnevan.craft_defense.procedures.D6Procedure;
import net.welnevan.craft_defense.procedures.D7Procedure;
import net.welnevan.craft_defense.procedures.D8Procedure;
import net.welnevan.craft_defense.procedures.D9Procedure;
import net.welnevan.craft_defense.procedures.X1Procedure;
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
public class DebugOverlay {
	@SubscribeEvent
	public static void eventHandler(RenderGuiEvent.Pre event) {
		Player entity = Minecraft.m_91087_().f_91074_;
		if (entity == null)
			return;
		Level world = entity.m_9236_();
		// X1Procedure is the on/off switch; because it is checked first, the eleven D procedures
		// are not even called while the overlay is off.
		if (!X1Procedure.execute(world))
			return;
		// Array order is screen order. D6, D8, D9 and D10 receive the player, the rest receive the
		// level.
		String[] lines = {D1Procedure.execute(world), D2Procedure.execute(world), D3Procedure.execute(world), D4Procedure.execute(world), D5Procedure.execute(world), D6Procedure.execute(entity),
				D7Procedure.execute(world), D8Procedure.execute(entity), D9Procedure.execute(entity), D10Procedure.execute(entity), D11Procedure.execute(world)};
		GuiGraphics guiGraphics = event.getGuiGraphics();
		Font font = Minecraft.m_91087_().f_91062_;
		for (int i = 0; i < lines.length; i++) {
			// Rows start at y=60 and are 10 pixels apart, so index 10 (D11) lands at y=160. Text
			// is opaque white, x is fixed at 6, and the final false turns the drop shadow off.
			guiGraphics.m_280056_(font, lines[i], 6, 60 + i * 10, 0xFFFFFFFF, false);
		}
	}
}

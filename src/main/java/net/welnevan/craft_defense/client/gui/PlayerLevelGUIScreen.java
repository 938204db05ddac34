/*
 * Draws a client screen for the player's level: a 356 by 106 background, a 32-pixel badge chosen
 * by the five ReturnLevelNP procedures, a fixed row of nine icons with hover text, translated
 * labels, three procedure-supplied strings and one quests button. The procedures are handed the
 * container's entity on every draw, so the badge and strings are recomputed each frame rather than
 * cached. The constructor copies the entity and x, y, z from the menu. m_7856_ later uses them for
 * the button, whose click both sends PlayerLevelGUIButtonMessage to the server and runs its
 * handleButtonAction on this side with the same arguments.
 */
package net.welnevan.craft_defense.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.welnevan.craft_defense.CraftDefenseMod;
import net.welnevan.craft_defense.network.PlayerLevelGUIButtonMessage;
import net.welnevan.craft_defense.procedures.ReturnLevel1PProcedure;
import net.welnevan.craft_defense.procedures.ReturnLevel2PProcedure;
import net.welnevan.craft_defense.procedures.ReturnLevel3PProcedure;
import net.welnevan.craft_defense.procedures.ReturnLevel4PProcedure;
import net.welnevan.craft_defense.procedures.ReturnLevel5PProcedure;
import net.welnevan.craft_defense.procedures.ReturnLevelRemainingProcedure;
import net.welnevan.craft_defense.procedures.ReturnPlayerLevelPProcedure;
import net.welnevan.craft_defense.procedures.ReturnTimePlayedProcedure;
import net.welnevan.craft_defense.world.inventory.PlayerLevelGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class PlayerLevelGUIScreen extends AbstractContainerScreen<PlayerLevelGUIMenu> {
	/**
	 * Static and shared by reference with PlayerLevelGUIMenu.guistate, so every instance writes
	 * into the same map; m_7856_ stores the quests button there under "button:button_quests".
	 */
	private final static HashMap<String, Object> guistate = PlayerLevelGUIMenu.guistate;
	private final Level world;
	/**
	 * Copied from the menu once and passed unchanged as the last three arguments of the button
	 * message and of handleButtonAction.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Set only in m_7856_, so it is null until that runs.
	 */
	Button button_quests;

	public PlayerLevelGUIScreen(PlayerLevelGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 347;
		this.f_97727_ = 100;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The order of these calls sets what is painted over what: m_280273_ first, then super,
		// then m_280072_, and the hover texts below come last of all.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Each test uses strict bounds on a 24-pixel span, so edge pixels match nothing: with
		// f_97735_ = 100, mouseX 125 and 149 fail and 126 to 148 pass. The nine x spans (25-49 up
		// to 295-319) never overlap and share y 60-84, so at most one text is drawn per frame;
		// each span lies inside one of the 32-pixel icons drawn at y offset 55 in m_7286_.
		if (mouseX > f_97735_ + 25 && mouseX < f_97735_ + 49 && mouseY > f_97736_ + 60 && mouseY < f_97736_ + 84)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.craft_defense.player_level_gui.tooltip_map_unlocked_plains"), mouseX, mouseY);
		if (mouseX > f_97735_ + 56 && mouseX < f_97735_ + 80 && mouseY > f_97736_ + 60 && mouseY < f_97736_ + 84)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.craft_defense.player_level_gui.tooltip_map_unlocked_snow_valley"), mouseX, mouseY);
		if (mouseX > f_97735_ + 88 && mouseX < f_97735_ + 112 && mouseY > f_97736_ + 60 && mouseY < f_97736_ + 84)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.craft_defense.player_level_gui.tooltip_map_unlocked_the_mines"), mouseX, mouseY);
		if (mouseX > f_97735_ + 119 && mouseX < f_97735_ + 143 && mouseY > f_97736_ + 60 && mouseY < f_97736_ + 84)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.craft_defense.player_level_gui.tooltip_map_unlocked_plains_village"), mouseX, mouseY);
		if (mouseX > f_97735_ + 154 && mouseX < f_97735_ + 178 && mouseY > f_97736_ + 60 && mouseY < f_97736_ + 84)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.craft_defense.player_level_gui.tooltip_challenges_unlocked"), mouseX, mouseY);
		if (mouseX > f_97735_ + 188 && mouseX < f_97735_ + 212 && mouseY > f_97736_ + 60 && mouseY < f_97736_ + 84)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.craft_defense.player_level_gui.tooltip_map_unlocked_desert_maze"), mouseX, mouseY);
		if (mouseX > f_97735_ + 223 && mouseX < f_97735_ + 247 && mouseY > f_97736_ + 60 && mouseY < f_97736_ + 84)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.craft_defense.player_level_gui.tooltip_map_unlocked_ocean_temple"), mouseX, mouseY);
		if (mouseX > f_97735_ + 259 && mouseX < f_97735_ + 283 && mouseY > f_97736_ + 60 && mouseY < f_97736_ + 84)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.craft_defense.player_level_gui.tooltip_map_unlocked_ocean_temple1"), mouseX, mouseY);
		if (mouseX > f_97735_ + 295 && mouseX < f_97735_ + 319 && mouseY > f_97736_ + 60 && mouseY < f_97736_ + 84)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.craft_defense.player_level_gui.tooltip_more_levels_coming_soon"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Colour is reset to full white and blending turned on before any texture is drawn;
		// blending is turned off again at the end so it does not carry into later drawing.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Drawn whole with no scaling, since the region and the texture size passed are both 356
		// by 106, shifted 5 left and 2 up from f_97735_, f_97736_.
		guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/leveluou2.png"), this.f_97735_ - 5, this.f_97736_ - 2, 0, 0, 356, 106, 356, 106);

        // All five level checks draw at the same spot (offset 128, 19). They run in order 1 to 5
        // and each true one draws over the last, so the badge on top comes from the
        // highest-numbered check that returns true. Example: if checks 1 to 3 are true, lvl2, lvl3
        // and then lvl4 are drawn, and lvl4 ends on top.
        if (ReturnLevel1PProcedure.execute(entity)) {
            guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/lvl2.png"), this.f_97735_ + 128, this.f_97736_ + 19,  0, 0, 32, 32, 32, 32);
        }

        // These nine icons are drawn every frame whatever the level: four lvl2, then four lvl3,
        // then one lvl4 at offset 290.
        guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/lvl2.png"), this.f_97735_ + 20, this.f_97736_ + 55,  0, 0, 32, 32, 32, 32);
        guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/lvl2.png"), this.f_97735_ + 52, this.f_97736_ + 55,  0, 0, 32, 32, 32, 32);
        guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/lvl2.png"), this.f_97735_ + 83, this.f_97736_ + 55,  0, 0, 32, 32, 32, 32);
        guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/lvl2.png"), this.f_97735_ + 115, this.f_97736_ + 55,  0, 0, 32, 32, 32, 32);
        guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/lvl3.png"), this.f_97735_ + 149, this.f_97736_ + 55,  0, 0, 32, 32, 32, 32);
        guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/lvl3.png"), this.f_97735_ + 184, this.f_97736_ + 55,  0, 0, 32, 32, 32, 32);
        guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/lvl3.png"), this.f_97735_ + 218, this.f_97736_ + 55,  0, 0, 32, 32, 32, 32);
        guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/lvl3.png"), this.f_97735_ + 254, this.f_97736_ + 55,  0, 0, 32, 32, 32, 32);
        guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/lvl4.png"), this.f_97735_ + 290, this.f_97736_ + 55,  0, 0, 32, 32, 32, 32);

        if (ReturnLevel2PProcedure.execute(entity)) {
            guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/lvl3.png"), this.f_97735_ + 128, this.f_97736_ + 19,  0, 0, 32, 32, 32, 32);
        }

        if (ReturnLevel3PProcedure.execute(entity)) {
            guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/lvl4.png"), this.f_97735_ + 128, this.f_97736_ + 19,  0, 0, 32, 32, 32, 32);
        }

        if (ReturnLevel4PProcedure.execute(entity)) {
            guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/lvl5.png"), this.f_97735_ + 128, this.f_97736_ + 19,  0, 0, 32, 32, 32, 32);
        }

        if (ReturnLevel5PProcedure.execute(entity)) {
            guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/lvl6.png"), this.f_97735_ + 128, this.f_97736_ + 19,  0, 0, 32, 32, 32, 32);
        }

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here: m_6915_ is called on f_96541_.f_91074_ and true is
		// returned, so the base handler never sees that key. Other keys fall through to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Positions in this method carry no f_97735_ or f_97736_ offset, unlike those in m_7286_
		// and m_88315_. The nine labels at y 69 (68 for the last) line up with the icon row, and
		// the level string follows this label at x 139.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craft_defense.player_level_gui.label_level"), 97, 28, -1, false);
		// Procedure results are fetched on every call, so the level, remaining and time-played
		// strings follow the entity with no caching here.
		guiGraphics.m_280056_(this.f_96547_, ReturnPlayerLevelPProcedure.execute(entity), 139, 30, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craft_defense.player_level_gui.label_1"), 33, 69, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craft_defense.player_level_gui.label_5"), 65, 69, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craft_defense.player_level_gui.label_51"), 96, 69, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craft_defense.player_level_gui.label_8"), 128, 69, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craft_defense.player_level_gui.label_10"), 160, 69, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craft_defense.player_level_gui.label_12"), 194, 69, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craft_defense.player_level_gui.label_17"), 229, 69, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craft_defense.player_level_gui.label_171"), 265, 69, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craft_defense.player_level_gui.label_20"), 301, 68, -1, false);
		// Only this string is drawn in colour -256; every other text in this method uses -1.
		guiGraphics.m_280056_(this.f_96547_, ReturnLevelRemainingProcedure.execute(entity), 182, 28, -256, false);
        // y 102 is more than the 100 assigned to f_97727_; the background in m_7286_ reaches down
        // to offset 104 (-2 plus 106).
        guiGraphics.m_280056_(this.f_96547_, ReturnTimePlayedProcedure.execute(entity), 97, 102, -1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// super.m_7856_() runs first, and the button is then placed from f_97735_ and f_97736_ as
		// they stand at that point. A click both sends PlayerLevelGUIButtonMessage with id 0 to
		// the server and calls handleButtonAction with the same id and position on this side, so
		// the action runs in both places.
		button_quests = Button.m_253074_(Component.m_237115_("gui.craft_defense.player_level_gui.button_quests"), e -> {
			CraftDefenseMod.PACKET_HANDLER.sendToServer(new PlayerLevelGUIButtonMessage(0, x, y, z));
			PlayerLevelGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 32, this.f_97736_ + 22, 56, 20).m_253136_();
		// Each run of m_7856_ builds a new button and replaces both the map entry and the field
		// with it before m_142416_ adds it.
		guistate.put("button:button_quests", button_quests);
		this.m_142416_(button_quests);
	}
}

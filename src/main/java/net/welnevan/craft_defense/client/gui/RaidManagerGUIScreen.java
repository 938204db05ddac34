/*
 * Client-side container screen that draws a 464x261 map with five 128x72 raid panels, labels and
 * clickable image buttons over it. Procedure checks on the player run each time the screen draws
 * and decide what is shown: ActUnlocked checks add an act00 overlay and unlock-level text, while
 * ActLocked checks show a panel's name and gate its button. Each click sends a
 * RaidManagerGUIButtonMessage with an action id and the menu's x, y, z to the server, and runs the
 * same handler locally. The buttons are also stored in the guistate map shared with
 * RaidManagerGUIMenu.
 */
package net.welnevan.craft_defense.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.welnevan.craft_defense.CraftDefenseMod;
import net.welnevan.craft_defense.network.RaidManagerGUIButtonMessage;
import net.welnevan.craft_defense.procedures.ActLockedP1Procedure;
import net.welnevan.craft_defense.procedures.ActLockedP2Procedure;
import net.welnevan.craft_defense.procedures.ActLockedP3Procedure;
import net.welnevan.craft_defense.procedures.ActLockedP4Procedure;
import net.welnevan.craft_defense.procedures.ActLockedP5Procedure;
import net.welnevan.craft_defense.procedures.ActUnlockedP1Procedure;
import net.welnevan.craft_defense.procedures.ActUnlockedP2Procedure;
import net.welnevan.craft_defense.procedures.ActUnlockedP3Procedure;
import net.welnevan.craft_defense.procedures.ActUnlockedP4Procedure;
import net.welnevan.craft_defense.procedures.ActUnlockedP5Procedure;
import net.welnevan.craft_defense.world.inventory.RaidManagerGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Keeps the block position and player copied from the menu, so draw and click code can pass them
 * to procedures and messages without going back to the container.
 */
public class RaidManagerGUIScreen extends AbstractContainerScreen<RaidManagerGUIMenu> {
	/**
	 * Static map owned by RaidManagerGUIMenu, so every open screen writes into one instance; keys
	 * are "button:" plus the field name.
	 */
	private final static HashMap<String, Object> guistate = RaidManagerGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Assigned in m_7856_, not in the constructor, so these stay null until that method has run.
	 */
	Button button_next_page;
	ImageButton imagebutton_act1u;
	ImageButton imagebutton_act2u;
	ImageButton imagebutton_inf3u;
	ImageButton imagebutton_act3u;
	ImageButton imagebutton_act4u;
	ImageButton imagebutton_act5u;

	public RaidManagerGUIScreen(RaidManagerGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 464x261 matches the map3 texture size, so the background exactly fills the screen area.
		this.f_97726_ = 464;
		this.f_97727_ = 261;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Calls m_280273_, then the superclass, then m_280072_ with the mouse position; what is
		// drawn later ends up on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the colour tint and turns blending on before drawing so that transparent parts of
		// the overlays let the map show through; blending is switched off again at the end.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Source size and texture size are both 464x261, so the map is drawn unscaled, 2 pixels
		// right of the left edge.
		guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/map3.png"), this.f_97735_ + 2, this.f_97736_ + 0, 0, 0, 464, 261, 464, 261);
		// This bottom-middle act00 panel has no check; the other overlays need their ActUnlocked
		// check. Panel grid: columns at 29, 168 and 308, each 128 wide, leaving 11- and 12-pixel
		// gaps; rows at 41 and 135, each 72 high, so 41 + 72 = 113 leaves a 22-pixel gap.
		guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/act00.png"), this.f_97735_ + 168, this.f_97736_ + 135, 0, 0, 128, 72,
				128, 72);
		// These checks run again on every draw, so overlays appear or vanish as soon as the
		// player's state changes, without reopening the screen.
		if (ActUnlockedP1Procedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/act00.png"), this.f_97735_ + 168, this.f_97736_ + 41, 0, 0, 128, 72,
					128, 72);
		}
		if (ActUnlockedP2Procedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/act00.png"), this.f_97735_ + 308, this.f_97736_ + 41, 0, 0, 128, 72,
					128, 72);
		}
		if (ActUnlockedP3Procedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/act00.png"), this.f_97735_ + 29, this.f_97736_ + 135, 0, 0, 128, 72,
					128, 72);
		}
		if (ActUnlockedP4Procedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/act00.png"), this.f_97735_ + 168, this.f_97736_ + 135, 0, 0, 128, 72,
					128, 72);
		}
		if (ActUnlockedP5Procedure.execute(entity)) {
			guiGraphics.m_280163_(new ResourceLocation("craft_defense:textures/screens/act00.png"), this.f_97735_ + 308, this.f_97736_ + 135, 0, 0, 128, 72,
					128, 72);
		}
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the screen
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// Any other key goes to the superclass, so its default handling still applies.
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// These coordinates carry no f_97735_/f_97736_ offset, unlike m_7286_. x = 33, 173 and 312
		// sit 4 to 5 pixels inside the panel columns, and y = 99 lies near the bottom of the top
		// row (41 + 72 = 113). The Act 1 label has no check.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craft_defense.raid_manager_gui.label_act_1_plains"), 33, 99, -1, false);
		// Locked checks show a panel's name text at the bottom of its slot.
		if (ActLockedP2Procedure.execute(entity)) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craft_defense.raid_manager_gui.label_avaiable_in_update_2"), 312, 99, -1, false);
		}
		if (ActLockedP3Procedure.execute(entity)) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craft_defense.raid_manager_gui.label_coming_soon"), 33, 194, -1, false);
		}
		if (ActLockedP4Procedure.execute(entity)) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craft_defense.raid_manager_gui.label_coming_soon1"), 173, 194, -1, false);
		}
		if (ActLockedP5Procedure.execute(entity)) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craft_defense.raid_manager_gui.label_coming_soon3"), 312, 194, -1, false);
		}
		if (ActLockedP1Procedure.execute(entity)) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craft_defense.raid_manager_gui.label_2_snow"), 173, 99, -1, false);
		}
		// Unlocked checks add requirement text: one line at y = 72 on the top row, and for the
		// bottom row two lines at y = 158 and 167, 9 pixels apart.
		if (ActUnlockedP1Procedure.execute(entity)) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craft_defense.raid_manager_gui.label_map_unlocked_in_level_3"), 173, 72, -1, false);
		}
		if (ActUnlockedP2Procedure.execute(entity)) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craft_defense.raid_manager_gui.label_map_unlocked_in_level_5"), 312, 72, -1, false);
		}
		if (ActUnlockedP3Procedure.execute(entity)) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craft_defense.raid_manager_gui.label_map_unlocked_in_level_12"), 51, 158, -1,
					false);
		}
		if (ActUnlockedP3Procedure.execute(entity)) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craft_defense.raid_manager_gui.label_level_12"), 69, 167, -1, false);
		}
		if (ActUnlockedP4Procedure.execute(entity)) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craft_defense.raid_manager_gui.label_map_unlocked_in"), 195, 158, -1, false);
		}
		if (ActUnlockedP4Procedure.execute(entity)) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craft_defense.raid_manager_gui.label_level_121"), 213, 167, -1, false);
		}
		// Drawn whatever the player's state, near the bottom right, with its own colour value.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craft_defense.raid_manager_gui.label_press_b_to_view_player_stats"), 294, 239, -12829636,
				false);
		if (ActUnlockedP5Procedure.execute(entity)) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craft_defense.raid_manager_gui.label_map_unlocked_in1"), 335, 158, -1, false);
		}
		if (ActUnlockedP5Procedure.execute(entity)) {
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.craft_defense.raid_manager_gui.label_level_17"), 353, 167, -1, false);
		}
	}

	@Override
	public void m_7856_() {
		// Every button position below reads f_97735_ and f_97736_ after super.m_7856_(), so that
		// call has to stay first.
		super.m_7856_();
		// Action id 0; no procedure guards it, so it works in every state.
		button_next_page = Button.m_253074_(Component.m_237115_("gui.craft_defense.raid_manager_gui.button_next_page"), e -> {
			// The same id and position go both to the server and to the local handleButtonAction,
			// so both sides act on the same action.
			CraftDefenseMod.PACKET_HANDLER.sendToServer(new RaidManagerGUIButtonMessage(0, x, y, z));
			RaidManagerGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 200, this.f_97736_ + 225, 72, 20).m_253136_();
		guistate.put("button:button_next_page", button_next_page);
		this.m_142416_(button_next_page);
		// 128x72 button with texture origin 0,0 and a 72-pixel vertical step into a 128x144 atlas.
		// That is two frames stacked (144 = 2 x 72), and the lower one gives the hovered look.
		// Action id 1 has no guard.
		imagebutton_act1u = new ImageButton(this.f_97735_ + 29, this.f_97736_ + 41, 128, 72, 0, 0, 72,
				new ResourceLocation("craft_defense:textures/screens/atlas/imagebutton_act1u.png"), 128, 144, e -> {
					CraftDefenseMod.PACKET_HANDLER.sendToServer(new RaidManagerGUIButtonMessage(1, x, y, z));
					RaidManagerGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_act1u", imagebutton_act1u);
		this.m_142416_(imagebutton_act1u);
		// Top-middle slot (168, 41), id 2, gated by ActLockedP1Procedure both in the click handler
		// and in m_87963_.
		imagebutton_act2u = new ImageButton(this.f_97735_ + 168, this.f_97736_ + 41, 128, 72, 0, 0, 72,
				new ResourceLocation("craft_defense:textures/screens/atlas/imagebutton_act2u.png"), 128, 144, e -> {
					if (ActLockedP1Procedure.execute(entity)) {
						CraftDefenseMod.PACKET_HANDLER.sendToServer(new RaidManagerGUIButtonMessage(2, x, y, z));
						RaidManagerGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				// f_93624_ is rewritten from the procedure before each draw, so the button follows
				// the player's current state. The click handler repeats the same check, so a click
				// while it returns false sends nothing.
				this.f_93624_ = ActLockedP1Procedure.execute(entity);
				super.m_87963_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_act2u", imagebutton_act2u);
		this.m_142416_(imagebutton_act2u);
		// Bottom-right slot (308, 135), id 3, gated by ActLockedP5Procedure; ids follow creation
		// order, not screen position.
		imagebutton_inf3u = new ImageButton(this.f_97735_ + 308, this.f_97736_ + 135, 128, 72, 0, 0, 72,
				new ResourceLocation("craft_defense:textures/screens/atlas/imagebutton_inf3u.png"), 128, 144, e -> {
					if (ActLockedP5Procedure.execute(entity)) {
						CraftDefenseMod.PACKET_HANDLER.sendToServer(new RaidManagerGUIButtonMessage(3, x, y, z));
						RaidManagerGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
					}
				}) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = ActLockedP5Procedure.execute(entity);
				super.m_87963_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_inf3u", imagebutton_inf3u);
		this.m_142416_(imagebutton_inf3u);
		// Top-right slot (308, 41), id 4, gated by ActLockedP2Procedure.
		imagebutton_act3u = new ImageButton(this.f_97735_ + 308, this.f_97736_ + 41, 128, 72, 0, 0, 72,
				new ResourceLocation("craft_defense:textures/screens/atlas/imagebutton_act3u.png"), 128, 144, e -> {
					if (ActLockedP2Procedure.execute(entity)) {
						CraftDefenseMod.PACKET_HANDLER.sendToServer(new RaidManagerGUIButtonMessage(4, x, y, z));
						RaidManagerGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
					}
				}) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = ActLockedP2Procedure.execute(entity);
				super.m_87963_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_act3u", imagebutton_act3u);
		this.m_142416_(imagebutton_act3u);
		// Bottom-left slot (29, 135), id 5, gated by ActLockedP3Procedure.
		imagebutton_act4u = new ImageButton(this.f_97735_ + 29, this.f_97736_ + 135, 128, 72, 0, 0, 72,
				new ResourceLocation("craft_defense:textures/screens/atlas/imagebutton_act4u.png"), 128, 144, e -> {
					if (ActLockedP3Procedure.execute(entity)) {
						CraftDefenseMod.PACKET_HANDLER.sendToServer(new RaidManagerGUIButtonMessage(5, x, y, z));
						RaidManagerGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
					}
				}) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = ActLockedP3Procedure.execute(entity);
				super.m_87963_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_act4u", imagebutton_act4u);
		this.m_142416_(imagebutton_act4u);
		// Bottom-middle slot (168, 135), id 6, gated by ActLockedP4Procedure; it covers the act00
		// panel that m_7286_ always draws there.
		imagebutton_act5u = new ImageButton(this.f_97735_ + 168, this.f_97736_ + 135, 128, 72, 0, 0, 72,
				new ResourceLocation("craft_defense:textures/screens/atlas/imagebutton_act5u.png"), 128, 144, e -> {
					if (ActLockedP4Procedure.execute(entity)) {
						CraftDefenseMod.PACKET_HANDLER.sendToServer(new RaidManagerGUIButtonMessage(6, x, y, z));
						RaidManagerGUIButtonMessage.handleButtonAction(entity, 6, x, y, z);
					}
				}) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.f_93624_ = ActLockedP4Procedure.execute(entity);
				super.m_87963_(guiGraphics, gx, gy, ticks);
			}
		};
		// Because guistate is static, a later run of m_7856_ replaces these entries with that
		// screen's buttons.
		guistate.put("button:imagebutton_act5u", imagebutton_act5u);
		this.m_142416_(imagebutton_act5u);
	}
}

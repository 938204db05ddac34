/*
 * Connects each of the mod's menu types to the client screen that draws it, once the client has
 * finished setting up. The mod event bus calls clientLoad during client setup. clientLoad queues
 * one task that handles 25 menu types held in CraftDefenseModMenus. For each one it resolves the
 * registered menu type and passes it to MenuScreens with a constructor reference for the matching
 * screen class. Nothing here runs on a dedicated server.
 */
package net.welnevan.craft_defense.init;

import net.welnevan.craft_defense.client.gui.BluePortalGUIScreen;
import net.welnevan.craft_defense.client.gui.CandyGUIScreen;
import net.welnevan.craft_defense.client.gui.ChallengesGUIScreen;
import net.welnevan.craft_defense.client.gui.CraftDefenseConfigGUIScreen;
import net.welnevan.craft_defense.client.gui.EvolutionCrystalGUIScreen;
import net.welnevan.craft_defense.client.gui.PlayerLevelGUIScreen;
import net.welnevan.craft_defense.client.gui.QuestsGUIScreen;
import net.welnevan.craft_defense.client.gui.QueueGUIScreen;
import net.welnevan.craft_defense.client.gui.RaidMachineGUI5Screen;
import net.welnevan.craft_defense.client.gui.RaidManagerGUI2Screen;
import net.welnevan.craft_defense.client.gui.RaidManagerGUI3Screen;
import net.welnevan.craft_defense.client.gui.RaidManagerGUI4Screen;
import net.welnevan.craft_defense.client.gui.RaidManagerGUI6Screen;
import net.welnevan.craft_defense.client.gui.RaidManagerGUI7Screen;
import net.welnevan.craft_defense.client.gui.RaidManagerGUI8Screen;
import net.welnevan.craft_defense.client.gui.RaidManagerGUIScreen;
import net.welnevan.craft_defense.client.gui.RewardGUIScreen;
import net.welnevan.craft_defense.client.gui.TraitRerollerGUIScreen;
import net.welnevan.craft_defense.client.gui.UnitEvolverGUIScreen;
import net.welnevan.craft_defense.client.gui.UnitIncubatorGUIScreen;
import net.welnevan.craft_defense.client.gui.UnitInfoGUIScreen;
import net.welnevan.craft_defense.client.gui.UnitMachineGUIScreen;
import net.welnevan.craft_defense.client.gui.UnitRecyclerGUIScreen;
import net.welnevan.craft_defense.client.gui.UpgradeUnitGUIScreen;
import net.welnevan.craft_defense.client.gui.WelcomeGUIScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Dist.CLIENT keeps this subscriber from being registered outside the client, where screens have
 * no use. MOD selects the mod event bus, because FMLClientSetupEvent is posted there and not on
 * the game event bus.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CraftDefenseModScreens {
	/**
	 * Client setup can run alongside other mods' setup on worker threads, so the handler does not
	 * register screens directly. It only hands the work to the event.
	 */
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork defers the lambda to the main thread after the parallel setup stage, so the
		// writes into the shared MenuScreens table don't overlap other mods' work. By then the
		// registry events have finished, so each get() below returns a registered menu type rather
		// than failing on an absent entry.
		event.enqueueWork(() -> {
			// Each line pairs one menu type with the screen constructor the client uses when that
			// menu is opened. A menu type left out of this list would have no screen to show it on
			// the client.
			MenuScreens.m_96206_(CraftDefenseModMenus.UPGRADE_UNIT_GUI.get(), UpgradeUnitGUIScreen::new);
			MenuScreens.m_96206_(CraftDefenseModMenus.REWARD_GUI.get(), RewardGUIScreen::new);
			MenuScreens.m_96206_(CraftDefenseModMenus.RAID_MANAGER_GUI.get(), RaidManagerGUIScreen::new);
			MenuScreens.m_96206_(CraftDefenseModMenus.RAID_MANAGER_GUI_2.get(), RaidManagerGUI2Screen::new);
			MenuScreens.m_96206_(CraftDefenseModMenus.RAID_MANAGER_GUI_3.get(), RaidManagerGUI3Screen::new);
			MenuScreens.m_96206_(CraftDefenseModMenus.UNIT_MACHINE_GUI.get(), UnitMachineGUIScreen::new);
			MenuScreens.m_96206_(CraftDefenseModMenus.WELCOME_GUI.get(), WelcomeGUIScreen::new);
			MenuScreens.m_96206_(CraftDefenseModMenus.QUEUE_GUI.get(), QueueGUIScreen::new);
			MenuScreens.m_96206_(CraftDefenseModMenus.RAID_MANAGER_GUI_4.get(), RaidManagerGUI4Screen::new);
			MenuScreens.m_96206_(CraftDefenseModMenus.BLUE_PORTAL_GUI.get(), BluePortalGUIScreen::new);
			MenuScreens.m_96206_(CraftDefenseModMenus.TRAIT_REROLLER_GUI.get(), TraitRerollerGUIScreen::new);
			MenuScreens.m_96206_(CraftDefenseModMenus.RAID_MACHINE_GUI_5.get(), RaidMachineGUI5Screen::new);
			MenuScreens.m_96206_(CraftDefenseModMenus.EVOLUTION_CRYSTAL_GUI.get(), EvolutionCrystalGUIScreen::new);
			MenuScreens.m_96206_(CraftDefenseModMenus.CANDY_GUI.get(), CandyGUIScreen::new);
			MenuScreens.m_96206_(CraftDefenseModMenus.RAID_MANAGER_GUI_6.get(), RaidManagerGUI6Screen::new);
			MenuScreens.m_96206_(CraftDefenseModMenus.RAID_MANAGER_GUI_7.get(), RaidManagerGUI7Screen::new);
			MenuScreens.m_96206_(CraftDefenseModMenus.CRAFT_DEFENSE_CONFIG_GUI.get(), CraftDefenseConfigGUIScreen::new);
			MenuScreens.m_96206_(CraftDefenseModMenus.UNIT_INFO_GUI.get(), UnitInfoGUIScreen::new);
			MenuScreens.m_96206_(CraftDefenseModMenus.PLAYER_LEVEL_GUI.get(), PlayerLevelGUIScreen::new);
			MenuScreens.m_96206_(CraftDefenseModMenus.QUESTS_GUI.get(), QuestsGUIScreen::new);
			MenuScreens.m_96206_(CraftDefenseModMenus.RAID_MANAGER_GUI_8.get(), RaidManagerGUI8Screen::new);
			MenuScreens.m_96206_(CraftDefenseModMenus.CHALLENGES_GUI.get(), ChallengesGUIScreen::new);
			MenuScreens.m_96206_(CraftDefenseModMenus.UNIT_INCUBATOR_GUI.get(), UnitIncubatorGUIScreen::new);
			MenuScreens.m_96206_(CraftDefenseModMenus.UNIT_RECYCLER_GUI.get(), UnitRecyclerGUIScreen::new);
			// This is the last of the 25 pairings. A menu type added to CraftDefenseModMenus later
			// needs its own line here before it gets a screen.
			MenuScreens.m_96206_(CraftDefenseModMenus.UNIT_EVOLVER_GUI.get(), UnitEvolverGUIScreen::new);
		});
	}
}

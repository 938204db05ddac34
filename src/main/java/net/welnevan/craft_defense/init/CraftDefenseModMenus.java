/*
 * Declares the mod's menu types, the container kinds that screens are opened for on both server
 * and client. It does this by queuing one entry per menu class in a single Forge deferred register
 * under the namespace craft_defense. Each static field is a handle to its entry. Each entry's
 * supplier builds a MenuType through IForgeMenuType, so its menu is created from a window id, the
 * player's inventory and a network buffer of extra data. Nothing is built when the class loads:
 * entries exist only after REGISTRY is attached to the mod event bus and the menu-type registry
 * event has run, so get() on any field must wait until then.
 */
package net.welnevan.craft_defense.init;

import net.welnevan.craft_defense.world.inventory.BluePortalGUIMenu;
import net.welnevan.craft_defense.world.inventory.CandyGUIMenu;
import net.welnevan.craft_defense.world.inventory.ChallengesGUIMenu;
import net.welnevan.craft_defense.world.inventory.CraftDefenseConfigGUIMenu;
import net.welnevan.craft_defense.world.inventory.EvolutionCrystalGUIMenu;
import net.welnevan.craft_defense.world.inventory.PlayerLevelGUIMenu;
import net.welnevan.craft_defense.world.inventory.QuestsGUIMenu;
import net.welnevan.craft_defense.world.inventory.QueueGUIMenu;
import net.welnevan.craft_defense.world.inventory.RaidMachineGUI5Menu;
import net.welnevan.craft_defense.world.inventory.RaidManagerGUI2Menu;
import net.welnevan.craft_defense.world.inventory.RaidManagerGUI3Menu;
import net.welnevan.craft_defense.world.inventory.RaidManagerGUI4Menu;
import net.welnevan.craft_defense.world.inventory.RaidManagerGUI6Menu;
import net.welnevan.craft_defense.world.inventory.RaidManagerGUI7Menu;
import net.welnevan.craft_defense.world.inventory.RaidManagerGUI8Menu;
import net.welnevan.craft_defense.world.inventory.RaidManagerGUIMenu;
import net.welnevan.craft_defense.world.inventory.RewardGUIMenu;
import net.welnevan.craft_defense.world.inventory.TraitRerollerGUIMenu;
import net.welnevan.craft_defense.world.inventory.UnitEvolverGUIMenu;
import net.welnevan.craft_defense.world.inventory.UnitIncubatorGUIMenu;
import net.welnevan.craft_defense.world.inventory.UnitInfoGUIMenu;
import net.welnevan.craft_defense.world.inventory.UnitMachineGUIMenu;
import net.welnevan.craft_defense.world.inventory.UnitRecyclerGUIMenu;
import net.welnevan.craft_defense.world.inventory.UpgradeUnitGUIMenu;
import net.welnevan.craft_defense.world.inventory.WelcomeGUIMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The class holds only static state, so the first access to REGISTRY from outside loads the class
 * and runs every field initializer below. That queues all the entries before the register can be
 * attached.
 */
public class CraftDefenseModMenus {
	/**
	 * Must stay above the entries, because their initializers use it and static initializers run
	 * in textual order.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "craft_defense");
	/**
	 * Every entry follows this pattern: the name becomes the registry id under the namespace, here
	 * craft_defense:upgrade_unit_gui. The lambda is kept as a supplier, so the MenuType is only
	 * built when the registry event fires. UpgradeUnitGUIMenu::new has to fit the factory shape of
	 * window id, Inventory and FriendlyByteBuf.
	 */
	public static final RegistryObject<MenuType<UpgradeUnitGUIMenu>> UPGRADE_UNIT_GUI = REGISTRY.register("upgrade_unit_gui", () -> IForgeMenuType.create(UpgradeUnitGUIMenu::new));
	public static final RegistryObject<MenuType<RewardGUIMenu>> REWARD_GUI = REGISTRY.register("reward_gui", () -> IForgeMenuType.create(RewardGUIMenu::new));
	/**
	 * Start of a numbered series: raid_manager_gui, raid_manager_gui_2, and on up to
	 * raid_manager_gui_8 further down. Each is a separate type with its own id, so code that opens
	 * one must use the matching field.
	 */
	public static final RegistryObject<MenuType<RaidManagerGUIMenu>> RAID_MANAGER_GUI = REGISTRY.register("raid_manager_gui", () -> IForgeMenuType.create(RaidManagerGUIMenu::new));
	public static final RegistryObject<MenuType<RaidManagerGUI2Menu>> RAID_MANAGER_GUI_2 = REGISTRY.register("raid_manager_gui_2", () -> IForgeMenuType.create(RaidManagerGUI2Menu::new));
	public static final RegistryObject<MenuType<RaidManagerGUI3Menu>> RAID_MANAGER_GUI_3 = REGISTRY.register("raid_manager_gui_3", () -> IForgeMenuType.create(RaidManagerGUI3Menu::new));
	public static final RegistryObject<MenuType<UnitMachineGUIMenu>> UNIT_MACHINE_GUI = REGISTRY.register("unit_machine_gui", () -> IForgeMenuType.create(UnitMachineGUIMenu::new));
	public static final RegistryObject<MenuType<WelcomeGUIMenu>> WELCOME_GUI = REGISTRY.register("welcome_gui", () -> IForgeMenuType.create(WelcomeGUIMenu::new));
	public static final RegistryObject<MenuType<QueueGUIMenu>> QUEUE_GUI = REGISTRY.register("queue_gui", () -> IForgeMenuType.create(QueueGUIMenu::new));
	public static final RegistryObject<MenuType<RaidManagerGUI4Menu>> RAID_MANAGER_GUI_4 = REGISTRY.register("raid_manager_gui_4", () -> IForgeMenuType.create(RaidManagerGUI4Menu::new));
	public static final RegistryObject<MenuType<BluePortalGUIMenu>> BLUE_PORTAL_GUI = REGISTRY.register("blue_portal_gui", () -> IForgeMenuType.create(BluePortalGUIMenu::new));
	public static final RegistryObject<MenuType<TraitRerollerGUIMenu>> TRAIT_REROLLER_GUI = REGISTRY.register("trait_reroller_gui", () -> IForgeMenuType.create(TraitRerollerGUIMenu::new));
	/**
	 * Its id is raid_machine_gui_5, not raid_manager_gui_5, so anything that looks this entry up
	 * by name has to use that exact string.
	 */
	public static final RegistryObject<MenuType<RaidMachineGUI5Menu>> RAID_MACHINE_GUI_5 = REGISTRY.register("raid_machine_gui_5", () -> IForgeMenuType.create(RaidMachineGUI5Menu::new));
	public static final RegistryObject<MenuType<EvolutionCrystalGUIMenu>> EVOLUTION_CRYSTAL_GUI = REGISTRY.register("evolution_crystal_gui", () -> IForgeMenuType.create(EvolutionCrystalGUIMenu::new));
	public static final RegistryObject<MenuType<CandyGUIMenu>> CANDY_GUI = REGISTRY.register("candy_gui", () -> IForgeMenuType.create(CandyGUIMenu::new));
	public static final RegistryObject<MenuType<RaidManagerGUI6Menu>> RAID_MANAGER_GUI_6 = REGISTRY.register("raid_manager_gui_6", () -> IForgeMenuType.create(RaidManagerGUI6Menu::new));
	public static final RegistryObject<MenuType<RaidManagerGUI7Menu>> RAID_MANAGER_GUI_7 = REGISTRY.register("raid_manager_gui_7", () -> IForgeMenuType.create(RaidManagerGUI7Menu::new));
	public static final RegistryObject<MenuType<CraftDefenseConfigGUIMenu>> CRAFT_DEFENSE_CONFIG_GUI = REGISTRY.register("craft_defense_config_gui", () -> IForgeMenuType.create(CraftDefenseConfigGUIMenu::new));
	public static final RegistryObject<MenuType<UnitInfoGUIMenu>> UNIT_INFO_GUI = REGISTRY.register("unit_info_gui", () -> IForgeMenuType.create(UnitInfoGUIMenu::new));
	public static final RegistryObject<MenuType<PlayerLevelGUIMenu>> PLAYER_LEVEL_GUI = REGISTRY.register("player_level_gui", () -> IForgeMenuType.create(PlayerLevelGUIMenu::new));
	public static final RegistryObject<MenuType<QuestsGUIMenu>> QUESTS_GUI = REGISTRY.register("quests_gui", () -> IForgeMenuType.create(QuestsGUIMenu::new));
	public static final RegistryObject<MenuType<RaidManagerGUI8Menu>> RAID_MANAGER_GUI_8 = REGISTRY.register("raid_manager_gui_8", () -> IForgeMenuType.create(RaidManagerGUI8Menu::new));
	public static final RegistryObject<MenuType<ChallengesGUIMenu>> CHALLENGES_GUI = REGISTRY.register("challenges_gui", () -> IForgeMenuType.create(ChallengesGUIMenu::new));
	public static final RegistryObject<MenuType<UnitIncubatorGUIMenu>> UNIT_INCUBATOR_GUI = REGISTRY.register("unit_incubator_gui", () -> IForgeMenuType.create(UnitIncubatorGUIMenu::new));
	public static final RegistryObject<MenuType<UnitRecyclerGUIMenu>> UNIT_RECYCLER_GUI = REGISTRY.register("unit_recycler_gui", () -> IForgeMenuType.create(UnitRecyclerGUIMenu::new));
	/**
	 * Names must stay unique within this register: a second entry with an existing name is
	 * rejected as soon as register is called, which happens while the class initializes.
	 */
	public static final RegistryObject<MenuType<UnitEvolverGUIMenu>> UNIT_EVOLVER_GUI = REGISTRY.register("unit_evolver_gui", () -> IForgeMenuType.create(UnitEvolverGUIMenu::new));
}

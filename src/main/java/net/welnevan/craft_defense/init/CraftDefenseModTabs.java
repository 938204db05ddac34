/*
 * Declares the mod's single creative-menu tab and the items it lists. A DeferredRegister scoped to
 * the craft_defense namespace holds the tab entry, so the tab is built when the registry event
 * fires, not when this class loads. The builder gives the tab a translated title, an icon made
 * from the tower gem item, and a generator that adds 63 entries from CraftDefenseModItems and
 * CraftDefenseModBlocks. REGISTRY has no effect until it is attached to the mod event bus during
 * mod construction.
 */
package net.welnevan.craft_defense.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class CraftDefenseModTabs {
	/**
	 * The second argument is the namespace, so the tab registered below gets the id
	 * craft_defense:craft_defense.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "craft_defense");
	/**
	 * CRAFT_DEFENSE is only a handle; calling get() on it before the creative-tab registry event
	 * has run throws instead of returning a tab. The translation key passed to Component needs a
	 * matching entry in the language files, or the raw key is shown as the title.
	 */
	public static final RegistryObject<CreativeModeTab> CRAFT_DEFENSE = REGISTRY.register("craft_defense",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.craft_defense.craft_defense")).m_257737_(() -> new ItemStack(CraftDefenseModItems.TOWER_GEM.get())).m_257501_((parameters, tabData) -> {
				// The generator lambda runs when the tab's contents are built, after every item
				// and block is registered, which is why the get() calls inside it resolve. Moving
				// these calls out of a lambda to class-load time would fail. Entries are listed in
				// the order of these calls, so moving a line reorders the tab.
				tabData.m_246326_(CraftDefenseModItems.TOWER_GEM.get());
				tabData.m_246326_(CraftDefenseModItems.TRAIT_CUBE.get());
				tabData.m_246326_(CraftDefenseModItems.EVOLUTION_CRYSTAL.get());
				tabData.m_246326_(CraftDefenseModItems.DUPLICATION_TOKEN.get());
				tabData.m_246326_(CraftDefenseModItems.COMMON_XP_CANDY.get());
				tabData.m_246326_(CraftDefenseModItems.RARE_XP_CANDY.get());
				tabData.m_246326_(CraftDefenseModItems.EPIC_XP_CANDY.get());
				tabData.m_246326_(CraftDefenseModItems.LEGENDARY_XP_CANDY.get());
				// Block entries pass the result of m_5456_ on the resolved block, not the block
				// itself. The item entries above pass the item directly.
				tabData.m_246326_(CraftDefenseModBlocks.RAID_MANAGER.get().m_5456_());
				tabData.m_246326_(CraftDefenseModBlocks.UNIT_MACHINE.get().m_5456_());
				tabData.m_246326_(CraftDefenseModBlocks.TRAIT_REROLLER.get().m_5456_());
				tabData.m_246326_(CraftDefenseModBlocks.UNIT_EVOLVER.get().m_5456_());
				tabData.m_246326_(CraftDefenseModBlocks.UNIT_INCUBATOR.get().m_5456_());
				tabData.m_246326_(CraftDefenseModBlocks.UNIT_RECYCLER.get().m_5456_());
				// The unit entries from here down to the blaze line use constants named in two
				// forms, such as STEVE_UNIT and ZOMBIE_UNIT_ITEM. Each must match its declaration
				// in CraftDefenseModItems exactly or this class will not compile.
				tabData.m_246326_(CraftDefenseModItems.STEVE_UNIT.get());
				tabData.m_246326_(CraftDefenseModItems.ALEX_UNIT.get());
				tabData.m_246326_(CraftDefenseModItems.ZOMBIE_UNIT_ITEM.get());
				tabData.m_246326_(CraftDefenseModItems.SKELETON_UNIT_ITEM.get());
				tabData.m_246326_(CraftDefenseModItems.CREEPER_UNIT_ITEM.get());
				tabData.m_246326_(CraftDefenseModItems.SPIDER_UNIT_ITEM.get());
				tabData.m_246326_(CraftDefenseModItems.WITCH_UNIT_ITEM.get());
				tabData.m_246326_(CraftDefenseModItems.SLIME_UNIT_ITEM.get());
				tabData.m_246326_(CraftDefenseModItems.WOLF_UNIT_ITEM.get());
				tabData.m_246326_(CraftDefenseModItems.CAVE_SPIDER_UNIT_ITEM.get());
				tabData.m_246326_(CraftDefenseModItems.STRAY_UNIT_ITEM.get());
				tabData.m_246326_(CraftDefenseModItems.ZOMBIFIED_PIGLIN_ITEM.get());
				tabData.m_246326_(CraftDefenseModItems.VILLAGER_UNIT_ITEM.get());
				tabData.m_246326_(CraftDefenseModItems.PIGLIN_UNIT_ITEM.get());
				tabData.m_246326_(CraftDefenseModItems.PUFFERFISH_UNIT_ITEM.get());
				tabData.m_246326_(CraftDefenseModItems.HUSK_UNIT_ITEM.get());
				tabData.m_246326_(CraftDefenseModItems.MAGMA_CUBE_UNIT_ITEM.get());
				tabData.m_246326_(CraftDefenseModItems.ENDERMAN_UNIT_ITEM.get());
				tabData.m_246326_(CraftDefenseModItems.PILLAGER_UNIT_ITEM.get());
				tabData.m_246326_(CraftDefenseModItems.IRON_GOLEM_UNIT_ITEM.get());
				tabData.m_246326_(CraftDefenseModItems.SNOW_GOLEM_UNIT_ITEM.get());
				tabData.m_246326_(CraftDefenseModItems.POLAR_BEAR_UNIT_ITEM.get());
				tabData.m_246326_(CraftDefenseModItems.CHARGED_CREEPER_UNIT_ITEM.get());
				tabData.m_246326_(CraftDefenseModItems.RAVAGER_UNIT_ITEM.get());
				tabData.m_246326_(CraftDefenseModItems.BREEZE_UNIT_ITEM.get());
				tabData.m_246326_(CraftDefenseModItems.BOGGED_UNIT_ITEM.get());
				tabData.m_246326_(CraftDefenseModItems.BLAZE_UNIT_ITEM.get());
				// The trophy blocks go through m_5456_ like the machine blocks above, and are
				// listed first to sixth.
				tabData.m_246326_(CraftDefenseModBlocks.FIRST_WORLD_TROPHY.get().m_5456_());
				tabData.m_246326_(CraftDefenseModBlocks.SECOND_WORLD_TROPHY.get().m_5456_());
				tabData.m_246326_(CraftDefenseModBlocks.THIRD_WORLD_TROPHY.get().m_5456_());
				tabData.m_246326_(CraftDefenseModBlocks.FOURTH_WORLD_TROPHY.get().m_5456_());
				tabData.m_246326_(CraftDefenseModBlocks.FIFTH_WORLD_TROPHY.get().m_5456_());
				tabData.m_246326_(CraftDefenseModBlocks.SIXTH_WORLD_TROPHY.get().m_5456_());
				// Upgrade tiers start at rare, while the dust entries below start at common. Each
				// tier is a separate item, listed lowest tier first.
				tabData.m_246326_(CraftDefenseModItems.RARE_UPGRADE.get());
				tabData.m_246326_(CraftDefenseModItems.EPIC_UPGRADE.get());
				tabData.m_246326_(CraftDefenseModItems.LEGENDARY_UPGRADE.get());
				tabData.m_246326_(CraftDefenseModItems.MYTHIC_UPGRADE.get());
				tabData.m_246326_(CraftDefenseModItems.COMMON_DUST.get());
				tabData.m_246326_(CraftDefenseModItems.RARE_DUST.get());
				tabData.m_246326_(CraftDefenseModItems.EPIC_DUST.get());
				tabData.m_246326_(CraftDefenseModItems.LEGENDARY_DUST.get());
				tabData.m_246326_(CraftDefenseModItems.MYTHIC_DUST.get());
				// The final seven entries are the path, tower and portal blocks, again passed
				// through m_5456_. After the generator's closing brace, the last builder call
				// produces the CreativeModeTab that the supplier returns to REGISTRY.
				tabData.m_246326_(CraftDefenseModBlocks.PATH_BLOCK_WAY.get().m_5456_());
				tabData.m_246326_(CraftDefenseModBlocks.PATH_BLOCK_LEFT_CURVE.get().m_5456_());
				tabData.m_246326_(CraftDefenseModBlocks.PATH_BLOCK_RIGHT_CURVE.get().m_5456_());
				tabData.m_246326_(CraftDefenseModBlocks.START_TOWER.get().m_5456_());
				tabData.m_246326_(CraftDefenseModBlocks.END_TOWER.get().m_5456_());
				tabData.m_246326_(CraftDefenseModBlocks.BLUE_PORTAL.get().m_5456_());
				tabData.m_246326_(CraftDefenseModBlocks.ORANGE_PORTAL.get().m_5456_());
			}).m_257652_());
}

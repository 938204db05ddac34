/*
 * Declares the items of the craft_defense namespace in one Forge DeferredRegister and keeps a
 * RegistryObject handle to each, so other code can reach an item through a field once registration
 * has run. Each entry is only a supplier, so no Item is built while this class initializes; the
 * suppliers run later, when the registry is filled. Block items go through block(), which takes
 * the name from the matching CraftDefenseModBlocks entry's id and wraps that block in a plain
 * BlockItem. The two portal entries instead wrap their blocks in their own display item classes.
 */
package net.welnevan.craft_defense.init;

import net.welnevan.craft_defense.block.display.BluePortalDisplayItem;
import net.welnevan.craft_defense.block.display.OrangePortalDisplayItem;
import net.welnevan.craft_defense.item.AlexUnitItem;
import net.welnevan.craft_defense.item.BlazeUnitItemItem;
import net.welnevan.craft_defense.item.BoggedUnitItemItem;
import net.welnevan.craft_defense.item.BreezeUnitItemItem;
import net.welnevan.craft_defense.item.CaveSpiderUnitItemItem;
import net.welnevan.craft_defense.item.ChargedCreeperUnitItemItem;
import net.welnevan.craft_defense.item.CommonDustItem;
import net.welnevan.craft_defense.item.CommonXpCandyItem;
import net.welnevan.craft_defense.item.CreeperUnitItemItem;
import net.welnevan.craft_defense.item.DuplicationTokenItem;
import net.welnevan.craft_defense.item.EndermanUnitItemItem;
import net.welnevan.craft_defense.item.EpicDustItem;
import net.welnevan.craft_defense.item.EpicUpgradeItem;
import net.welnevan.craft_defense.item.EpicXpCandyItem;
import net.welnevan.craft_defense.item.EvolutionCrystalItem;
import net.welnevan.craft_defense.item.HuskUnitItemItem;
import net.welnevan.craft_defense.item.IronGolemUnitItemItem;
import net.welnevan.craft_defense.item.LegendaryDustItem;
import net.welnevan.craft_defense.item.LegendaryUpgradeItem;
import net.welnevan.craft_defense.item.LegendaryXpCandyItem;
import net.welnevan.craft_defense.item.MagmaCubeUnitItemItem;
import net.welnevan.craft_defense.item.MythicDustItem;
import net.welnevan.craft_defense.item.MythicUpgradeItem;
import net.welnevan.craft_defense.item.PiglinUnitItemItem;
import net.welnevan.craft_defense.item.PillagerUnitItemItem;
import net.welnevan.craft_defense.item.PolarBearUnitItemItem;
import net.welnevan.craft_defense.item.PufferfishUnitItemItem;
import net.welnevan.craft_defense.item.RareDustItem;
import net.welnevan.craft_defense.item.RareUpgradeItem;
import net.welnevan.craft_defense.item.RareXpCandyItem;
import net.welnevan.craft_defense.item.RavagerUnitItemItem;
import net.welnevan.craft_defense.item.SkeletonUnitItemItem;
import net.welnevan.craft_defense.item.SlimeUnitItemItem;
import net.welnevan.craft_defense.item.SnowGolemUnitItemItem;
import net.welnevan.craft_defense.item.SpiderUnitItemItem;
import net.welnevan.craft_defense.item.SteveUnitItem;
import net.welnevan.craft_defense.item.StrayUnitItemItem;
import net.welnevan.craft_defense.item.TowerGemItem;
import net.welnevan.craft_defense.item.TraitCubeItem;
import net.welnevan.craft_defense.item.VillagerUnitItemItem;
import net.welnevan.craft_defense.item.WitchUnitItemItem;
import net.welnevan.craft_defense.item.WolfUnitItemItem;
import net.welnevan.craft_defense.item.ZombieUnitItemItem;
import net.welnevan.craft_defense.item.ZombifiedPiglinItemItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The class holds only static state. Touching any field runs every initializer below, which queues
 * all the entries but still creates no Item.
 */
public class CraftDefenseModItems {
	/**
	 * REGISTRY must stay above every other field. The initializers below use it directly, which
	 * would not compile as a forward reference, and block() reads it at run time, where it would
	 * still be null and class loading would end in a NullPointerException. Every entry id is
	 * placed in the "craft_defense" namespace given here.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "craft_defense");
	/**
	 * Reading CraftDefenseModBlocks here forces that class to initialize first, so its
	 * RegistryObjects and their ids exist before block() calls getId(). Only the block's Item is
	 * created lazily, not the block itself.
	 */
	public static final RegistryObject<Item> PATH_BLOCK_WAY = block(CraftDefenseModBlocks.PATH_BLOCK_WAY);
	public static final RegistryObject<Item> PATH_BLOCK_LEFT_CURVE = block(CraftDefenseModBlocks.PATH_BLOCK_LEFT_CURVE);
	public static final RegistryObject<Item> PATH_BLOCK_RIGHT_CURVE = block(CraftDefenseModBlocks.PATH_BLOCK_RIGHT_CURVE);
	/**
	 * Plain items pass a literal id and a supplier that calls a no-argument constructor. Each id
	 * must be unique within REGISTRY, because DeferredRegister rejects a second registration under
	 * an existing name with an IllegalArgumentException.
	 */
	public static final RegistryObject<Item> STEVE_UNIT = REGISTRY.register("steve_unit", () -> new SteveUnitItem());
	public static final RegistryObject<Item> START_TOWER = block(CraftDefenseModBlocks.START_TOWER);
	public static final RegistryObject<Item> ALEX_UNIT = REGISTRY.register("alex_unit", () -> new AlexUnitItem());
	public static final RegistryObject<Item> END_TOWER = block(CraftDefenseModBlocks.END_TOWER);
	public static final RegistryObject<Item> TOWER_GEM = REGISTRY.register("tower_gem", () -> new TowerGemItem());
	public static final RegistryObject<Item> ZOMBIE_UNIT_ITEM = REGISTRY.register("zombie_unit_item", () -> new ZombieUnitItemItem());
	public static final RegistryObject<Item> SKELETON_UNIT_ITEM = REGISTRY.register("skeleton_unit_item", () -> new SkeletonUnitItemItem());
	public static final RegistryObject<Item> CREEPER_UNIT_ITEM = REGISTRY.register("creeper_unit_item", () -> new CreeperUnitItemItem());
	public static final RegistryObject<Item> RAID_MANAGER = block(CraftDefenseModBlocks.RAID_MANAGER);
	public static final RegistryObject<Item> AERIAL_BLOCK = block(CraftDefenseModBlocks.AERIAL_BLOCK);
	public static final RegistryObject<Item> UNIT_MACHINE = block(CraftDefenseModBlocks.UNIT_MACHINE);
	public static final RegistryObject<Item> SPIDER_UNIT_ITEM = REGISTRY.register("spider_unit_item", () -> new SpiderUnitItemItem());
	public static final RegistryObject<Item> WITCH_UNIT_ITEM = REGISTRY.register("witch_unit_item", () -> new WitchUnitItemItem());
	public static final RegistryObject<Item> SLIME_UNIT_ITEM = REGISTRY.register("slime_unit_item", () -> new SlimeUnitItemItem());
	public static final RegistryObject<Item> VILLAGER_UNIT_ITEM = REGISTRY.register("villager_unit_item", () -> new VillagerUnitItemItem());
	public static final RegistryObject<Item> EPIC_UPGRADE = REGISTRY.register("epic_upgrade", () -> new EpicUpgradeItem());
	/**
	 * This entry is written out instead of using block(). Its name comes from m_135815_ on the
	 * block's id, as in block(), but the item is a BluePortalDisplayItem given the block and fresh
	 * default Item.Properties. BLUE_PORTAL.get() sits inside the supplier, so it runs only when
	 * items are registered; called while this field initializes, it would fail because the block
	 * is not present yet.
	 */
	public static final RegistryObject<Item> BLUE_PORTAL = REGISTRY.register(CraftDefenseModBlocks.BLUE_PORTAL.getId().m_135815_(), () -> new BluePortalDisplayItem(CraftDefenseModBlocks.BLUE_PORTAL.get(), new Item.Properties()));
	/**
	 * This follows the same pattern as BLUE_PORTAL for the orange portal block. If both blocks'
	 * ids gave the same m_135815_ string, the second register call would be rejected as a
	 * duplicate.
	 */
	public static final RegistryObject<Item> ORANGE_PORTAL = REGISTRY.register(CraftDefenseModBlocks.ORANGE_PORTAL.getId().m_135815_(), () -> new OrangePortalDisplayItem(CraftDefenseModBlocks.ORANGE_PORTAL.get(), new Item.Properties()));
	public static final RegistryObject<Item> TRAIT_CUBE = REGISTRY.register("trait_cube", () -> new TraitCubeItem());
	public static final RegistryObject<Item> TRAIT_REROLLER = block(CraftDefenseModBlocks.TRAIT_REROLLER);
	public static final RegistryObject<Item> CAVE_SPIDER_UNIT_ITEM = REGISTRY.register("cave_spider_unit_item", () -> new CaveSpiderUnitItemItem());
	public static final RegistryObject<Item> STRAY_UNIT_ITEM = REGISTRY.register("stray_unit_item", () -> new StrayUnitItemItem());
	public static final RegistryObject<Item> ZOMBIFIED_PIGLIN_ITEM = REGISTRY.register("zombified_piglin_item", () -> new ZombifiedPiglinItemItem());
	public static final RegistryObject<Item> PIGLIN_UNIT_ITEM = REGISTRY.register("piglin_unit_item", () -> new PiglinUnitItemItem());
	public static final RegistryObject<Item> PUFFERFISH_UNIT_ITEM = REGISTRY.register("pufferfish_unit_item", () -> new PufferfishUnitItemItem());
	public static final RegistryObject<Item> EVOLUTION_CRYSTAL = REGISTRY.register("evolution_crystal", () -> new EvolutionCrystalItem());
	public static final RegistryObject<Item> LEGENDARY_UPGRADE = REGISTRY.register("legendary_upgrade", () -> new LegendaryUpgradeItem());
	public static final RegistryObject<Item> IRON_GOLEM_UNIT_ITEM = REGISTRY.register("iron_golem_unit_item", () -> new IronGolemUnitItemItem());
	public static final RegistryObject<Item> COMMON_XP_CANDY = REGISTRY.register("common_xp_candy", () -> new CommonXpCandyItem());
	public static final RegistryObject<Item> RARE_XP_CANDY = REGISTRY.register("rare_xp_candy", () -> new RareXpCandyItem());
	public static final RegistryObject<Item> EPIC_XP_CANDY = REGISTRY.register("epic_xp_candy", () -> new EpicXpCandyItem());
	public static final RegistryObject<Item> SNOW_GOLEM_UNIT_ITEM = REGISTRY.register("snow_golem_unit_item", () -> new SnowGolemUnitItemItem());
	public static final RegistryObject<Item> HUSK_UNIT_ITEM = REGISTRY.register("husk_unit_item", () -> new HuskUnitItemItem());
	public static final RegistryObject<Item> MAGMA_CUBE_UNIT_ITEM = REGISTRY.register("magma_cube_unit_item", () -> new MagmaCubeUnitItemItem());
	public static final RegistryObject<Item> POLAR_BEAR_UNIT_ITEM = REGISTRY.register("polar_bear_unit_item", () -> new PolarBearUnitItemItem());
	public static final RegistryObject<Item> COMMON_DUST = REGISTRY.register("common_dust", () -> new CommonDustItem());
	public static final RegistryObject<Item> RARE_DUST = REGISTRY.register("rare_dust", () -> new RareDustItem());
	public static final RegistryObject<Item> EPIC_DUST = REGISTRY.register("epic_dust", () -> new EpicDustItem());
	public static final RegistryObject<Item> LEGENDARY_XP_CANDY = REGISTRY.register("legendary_xp_candy", () -> new LegendaryXpCandyItem());
	public static final RegistryObject<Item> LEGENDARY_DUST = REGISTRY.register("legendary_dust", () -> new LegendaryDustItem());
	public static final RegistryObject<Item> CHARGED_CREEPER_UNIT_ITEM = REGISTRY.register("charged_creeper_unit_item", () -> new ChargedCreeperUnitItemItem());
	public static final RegistryObject<Item> RAVAGER_UNIT_ITEM = REGISTRY.register("ravager_unit_item", () -> new RavagerUnitItemItem());
	public static final RegistryObject<Item> ENDERMAN_UNIT_ITEM = REGISTRY.register("enderman_unit_item", () -> new EndermanUnitItemItem());
	public static final RegistryObject<Item> BREEZE_UNIT_ITEM = REGISTRY.register("breeze_unit_item", () -> new BreezeUnitItemItem());
	public static final RegistryObject<Item> WOLF_UNIT_ITEM = REGISTRY.register("wolf_unit_item", () -> new WolfUnitItemItem());
	public static final RegistryObject<Item> PILLAGER_UNIT_ITEM = REGISTRY.register("pillager_unit_item", () -> new PillagerUnitItemItem());
	/**
	 * The six trophy blocks, and the incubator, recycler and evolver blocks further down, get
	 * plain BlockItems through block() like the path and tower blocks above.
	 */
	public static final RegistryObject<Item> FIRST_WORLD_TROPHY = block(CraftDefenseModBlocks.FIRST_WORLD_TROPHY);
	public static final RegistryObject<Item> SECOND_WORLD_TROPHY = block(CraftDefenseModBlocks.SECOND_WORLD_TROPHY);
	public static final RegistryObject<Item> THIRD_WORLD_TROPHY = block(CraftDefenseModBlocks.THIRD_WORLD_TROPHY);
	public static final RegistryObject<Item> FOURTH_WORLD_TROPHY = block(CraftDefenseModBlocks.FOURTH_WORLD_TROPHY);
	public static final RegistryObject<Item> FIFTH_WORLD_TROPHY = block(CraftDefenseModBlocks.FIFTH_WORLD_TROPHY);
	public static final RegistryObject<Item> SIXTH_WORLD_TROPHY = block(CraftDefenseModBlocks.SIXTH_WORLD_TROPHY);
	public static final RegistryObject<Item> UNIT_INCUBATOR = block(CraftDefenseModBlocks.UNIT_INCUBATOR);
	public static final RegistryObject<Item> UNIT_RECYCLER = block(CraftDefenseModBlocks.UNIT_RECYCLER);
	public static final RegistryObject<Item> BLAZE_UNIT_ITEM = REGISTRY.register("blaze_unit_item", () -> new BlazeUnitItemItem());
	public static final RegistryObject<Item> MYTHIC_UPGRADE = REGISTRY.register("mythic_upgrade", () -> new MythicUpgradeItem());
	public static final RegistryObject<Item> MYTHIC_DUST = REGISTRY.register("mythic_dust", () -> new MythicDustItem());
	public static final RegistryObject<Item> RARE_UPGRADE = REGISTRY.register("rare_upgrade", () -> new RareUpgradeItem());
	public static final RegistryObject<Item> UNIT_EVOLVER = block(CraftDefenseModBlocks.UNIT_EVOLVER);
	public static final RegistryObject<Item> DUPLICATION_TOKEN = REGISTRY.register("duplication_token", () -> new DuplicationTokenItem());
	/**
	 * A new entry can go anywhere after REGISTRY. DeferredRegister hands entries to the registry
	 * in the order they were registered here, which is field order.
	 */
	public static final RegistryObject<Item> BOGGED_UNIT_ITEM = REGISTRY.register("bogged_unit_item", () -> new BoggedUnitItemItem());

	/**
	 * block() registers a BlockItem for an already declared block, under the string m_135815_
	 * returns for that block's id. The lambda captures the block's RegistryObject and resolves it
	 * with get() only when the supplier runs, so a block that never gets registered fails at item
	 * registration, not here. Each call adds one entry, so passing the same block twice would be
	 * rejected as a duplicate name.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		// The BlockItem gets default Item.Properties, so any stack size or other settings come
		// only from what BlockItem itself applies.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}

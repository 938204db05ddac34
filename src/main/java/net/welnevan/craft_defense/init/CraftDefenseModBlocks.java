/*
 * Registers every block of the mod in a Forge deferred register under the craft_defense namespace,
 * covering path pieces, towers, machines, portals and six trophies. Each entry is a supplier, so
 * no block object is constructed when the class loads. Forge calls the suppliers when the register
 * fires, and the RegistryObject handles resolve only after that. Ten of these handles are read by
 * CraftDefenseModBlockEntities to bind block entity types, so renaming or removing those fields
 * breaks that file.
 */
package net.welnevan.craft_defense.init;

import net.welnevan.craft_defense.block.BluePortalBlock;
import net.welnevan.craft_defense.block.EndTowerBlock;
import net.welnevan.craft_defense.block.FifthWorldTrophyBlock;
import net.welnevan.craft_defense.block.FirstWorldTrophyBlock;
import net.welnevan.craft_defense.block.FourthWorldTrophyBlock;
import net.welnevan.craft_defense.block.OrangePortalBlock;
import net.welnevan.craft_defense.block.PathBlockLeftCurveBlock;
import net.welnevan.craft_defense.block.PathBlockRightCurveBlock;
import net.welnevan.craft_defense.block.PathBlockWayBlock;
import net.welnevan.craft_defense.block.RaidManagerBlock;
import net.welnevan.craft_defense.block.SecondWorldTrophyBlock;
import net.welnevan.craft_defense.block.SixthWorldTrophyBlock;
import net.welnevan.craft_defense.block.StartTowerBlock;
import net.welnevan.craft_defense.block.ThirdWorldTrophyBlock;
import net.welnevan.craft_defense.block.TraitRerollerBlock;
import net.welnevan.craft_defense.block.UnitEvolverBlock;
import net.welnevan.craft_defense.block.UnitIncubatorBlock;
import net.welnevan.craft_defense.block.UnitMachineBlock;
import net.welnevan.craft_defense.block.UnitRecyclerBlock;
import net.welnevan.craft_defense.block.VoidBlockBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CraftDefenseModBlocks {
	/**
	 * Declared before the entries because their initializers call REGISTRY.register while the
	 * class is being initialized. Each name below becomes an id such as
	 * craft_defense:path_block_way.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "craft_defense");
	/**
	 * The three path entries are not bound to any block entity type in
	 * CraftDefenseModBlockEntities.
	 */
	public static final RegistryObject<Block> PATH_BLOCK_WAY =
			REGISTRY.register("path_block_way", () -> new PathBlockWayBlock());
	public static final RegistryObject<Block> PATH_BLOCK_LEFT_CURVE =
			REGISTRY.register("path_block_left_curve", () -> new PathBlockLeftCurveBlock());
	public static final RegistryObject<Block> PATH_BLOCK_RIGHT_CURVE =
			REGISTRY.register("path_block_right_curve", () -> new PathBlockRightCurveBlock());
	/**
	 * START_TOWER and END_TOWER back StartTowerBlockEntity and EndTowerBlockEntity, whose type
	 * suppliers call get() on these handles.
	 */
	public static final RegistryObject<Block> START_TOWER = REGISTRY.register("start_tower", () -> new StartTowerBlock());
	public static final RegistryObject<Block> END_TOWER = REGISTRY.register("end_tower", () -> new EndTowerBlock());
	/**
	 * Backs the RAID_MANAGER block entity type in CraftDefenseModBlockEntities.
	 */
	public static final RegistryObject<Block> RAID_MANAGER =
			REGISTRY.register("raid_manager", () -> new RaidManagerBlock());
	/**
	 * The id aerial_block is built from VoidBlockBlock. Worlds save blocks by id, not by class
	 * name, so changing this id breaks saved worlds that contain the block.
	 */
	public static final RegistryObject<Block> AERIAL_BLOCK =
			REGISTRY.register("aerial_block", () -> new VoidBlockBlock());
	/**
	 * Backs UnitMachineBlockEntity through the UNIT_MACHINE type.
	 */
	public static final RegistryObject<Block> UNIT_MACHINE =
			REGISTRY.register("unit_machine", () -> new UnitMachineBlock());
	/**
	 * BLUE_PORTAL and ORANGE_PORTAL back the two portal block entity types, which keep their
	 * concrete type parameters.
	 */
	public static final RegistryObject<Block> BLUE_PORTAL =
			REGISTRY.register("blue_portal", () -> new BluePortalBlock());
	public static final RegistryObject<Block> ORANGE_PORTAL =
			REGISTRY.register("orange_portal", () -> new OrangePortalBlock());
	/**
	 * Backs TraitRerollerBlockEntity through the TRAIT_REROLLER type.
	 */
	public static final RegistryObject<Block> TRAIT_REROLLER =
			REGISTRY.register("trait_reroller", () -> new TraitRerollerBlock());
	/**
	 * Each of the six trophy blocks uses its own class, and none is bound to a block entity type
	 * in CraftDefenseModBlockEntities.
	 */
	public static final RegistryObject<Block> FIRST_WORLD_TROPHY =
			REGISTRY.register("first_world_trophy", () -> new FirstWorldTrophyBlock());
	public static final RegistryObject<Block> SECOND_WORLD_TROPHY =
			REGISTRY.register("second_world_trophy", () -> new SecondWorldTrophyBlock());
	public static final RegistryObject<Block> THIRD_WORLD_TROPHY =
			REGISTRY.register("third_world_trophy", () -> new ThirdWorldTrophyBlock());
	public static final RegistryObject<Block> FOURTH_WORLD_TROPHY =
			REGISTRY.register("fourth_world_trophy", () -> new FourthWorldTrophyBlock());
	public static final RegistryObject<Block> FIFTH_WORLD_TROPHY =
			REGISTRY.register("fifth_world_trophy", () -> new FifthWorldTrophyBlock());
	public static final RegistryObject<Block> SIXTH_WORLD_TROPHY =
			REGISTRY.register("sixth_world_trophy", () -> new SixthWorldTrophyBlock());
	/**
	 * The last three entries back UnitIncubatorBlockEntity, UnitRecyclerBlockEntity and
	 * UnitEvolverBlockEntity. Their field names must match the references in
	 * CraftDefenseModBlockEntities.
	 */
	public static final RegistryObject<Block> UNIT_INCUBATOR =
			REGISTRY.register("unit_incubator", () -> new UnitIncubatorBlock());
	public static final RegistryObject<Block> UNIT_RECYCLER =
			REGISTRY.register("unit_recycler", () -> new UnitRecyclerBlock());
	/**
	 * A supplier that returned a shared instance instead of a new one would hand the same block
	 * object to the registry under two ids if it were reused. Each entry here builds its own
	 * block.
	 */
	public static final RegistryObject<Block> UNIT_EVOLVER =
			REGISTRY.register("unit_evolver", () -> new UnitEvolverBlock());
}

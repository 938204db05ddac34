/*
 * Registers the mod's block entity types in a Forge deferred register under the craft_defense
 * namespace. Each type pairs a block entity constructor with one block handle from
 * CraftDefenseModBlocks. Eight types go through the private register helper. The two portal types
 * call REGISTRY.register directly. No type is built at class load; each supplier runs when Forge
 * fires the register.
 */
package net.welnevan.craft_defense.init;

import net.welnevan.craft_defense.block.entity.BluePortalTileEntity;
import net.welnevan.craft_defense.block.entity.EndTowerBlockEntity;
import net.welnevan.craft_defense.block.entity.OrangePortalTileEntity;
import net.welnevan.craft_defense.block.entity.RaidManagerBlockEntity;
import net.welnevan.craft_defense.block.entity.StartTowerBlockEntity;
import net.welnevan.craft_defense.block.entity.TraitRerollerBlockEntity;
import net.welnevan.craft_defense.block.entity.UnitEvolverBlockEntity;
import net.welnevan.craft_defense.block.entity.UnitIncubatorBlockEntity;
import net.welnevan.craft_defense.block.entity.UnitMachineBlockEntity;
import net.welnevan.craft_defense.block.entity.UnitRecyclerBlockEntity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CraftDefenseModBlockEntities {
	/**
	 * Must stay above the other fields, because their initializers call REGISTRY.register during
	 * static initialization and would find it null otherwise. Entries exist only once this
	 * register is attached to the mod event bus.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "craft_defense");
	/**
	 * The registry names repeat the block ids, but only the block argument ties a type to its
	 * block. Each name must be unique within this register.
	 */
	public static final RegistryObject<BlockEntityType<?>> START_TOWER = register("start_tower", CraftDefenseModBlocks.START_TOWER, StartTowerBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> END_TOWER = register("end_tower", CraftDefenseModBlocks.END_TOWER, EndTowerBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> RAID_MANAGER = register("raid_manager", CraftDefenseModBlocks.RAID_MANAGER, RaidManagerBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> UNIT_MACHINE = register("unit_machine", CraftDefenseModBlocks.UNIT_MACHINE, UnitMachineBlockEntity::new);
	/**
	 * Registered without the helper so the handle keeps the type
	 * BlockEntityType<BluePortalTileEntity> instead of a wildcard. The builder chain is the same
	 * as in register.
	 */
	public static final RegistryObject<BlockEntityType<BluePortalTileEntity>> BLUE_PORTAL = REGISTRY.register("blue_portal",
			() -> BlockEntityType.Builder.m_155273_(BluePortalTileEntity::new, CraftDefenseModBlocks.BLUE_PORTAL.get()).m_58966_(null));
	/**
	 * Built the same way as BLUE_PORTAL, with OrangePortalTileEntity and the ORANGE_PORTAL block.
	 */
	public static final RegistryObject<BlockEntityType<OrangePortalTileEntity>> ORANGE_PORTAL = REGISTRY.register("orange_portal",
			() -> BlockEntityType.Builder.m_155273_(OrangePortalTileEntity::new, CraftDefenseModBlocks.ORANGE_PORTAL.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<?>> TRAIT_REROLLER = register("trait_reroller", CraftDefenseModBlocks.TRAIT_REROLLER, TraitRerollerBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> UNIT_INCUBATOR = register("unit_incubator", CraftDefenseModBlocks.UNIT_INCUBATOR, UnitIncubatorBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> UNIT_RECYCLER = register("unit_recycler", CraftDefenseModBlocks.UNIT_RECYCLER, UnitRecyclerBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> UNIT_EVOLVER = register("unit_evolver", CraftDefenseModBlocks.UNIT_EVOLVER, UnitEvolverBlockEntity::new);

	/**
	 * Wraps the builder in a supplier, so block.get() runs only when Forge fires this register,
	 * which comes after blocks are registered. Calling get() before the block exists would fail.
	 * The returned handle is wildcard-typed.
	 */
	private static RegistryObject<BlockEntityType<?>> register(String registryname, RegistryObject<Block> block, BlockEntityType.BlockEntitySupplier<?> supplier) {
		return REGISTRY.register(registryname, () -> BlockEntityType.Builder.m_155273_(supplier, block.get()).m_58966_(null));
	}
}

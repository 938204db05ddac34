// Stand-in for Minecraft Blocks: air and the vanilla blocks the mod names (ids = field names), plus plain blocks made on demand for ids in structure files.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block f_50016_ = register("air", false);
	/**
	 * The field name is used as the id path, so this id differs from the real block's id.
	 */
	public static final Block f_50036_ = register("f_50036_", true);
	public static final Block f_50041_ = register("f_50041_", true);
	public static final Block f_50056_ = register("f_50056_", true);
	public static final Block f_50080_ = register("f_50080_", true);
	public static final Block f_50128_ = register("f_50128_", true);
	public static final Block f_50747_ = register("f_50747_", true);

	private static Block register(String path, boolean withItem) {
		ResourceLocation id = new ResourceLocation("minecraft", path);
		Block block = new Block(BlockBehaviour.Properties.m_284310_());
		ForgeRegistries.BLOCKS.register(id, block);
		if (withItem)
			ForgeRegistries.ITEMS.register(id, new BlockItem(block, new Item.Properties()));
		return block;
	}

	/** Plumbing: the registered block of an id, or a new plain block registered under it. */
	public static synchronized Block byId(ResourceLocation id) {
		if (ForgeRegistries.BLOCKS.containsKey(id))
			return ForgeRegistries.BLOCKS.getValue(id);
		Block block = new Block(BlockBehaviour.Properties.m_284310_());
		ForgeRegistries.BLOCKS.register(id, block);
		return block;
	}
}

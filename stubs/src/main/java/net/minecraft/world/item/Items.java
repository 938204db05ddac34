// Stand-in for Minecraft Items: the vanilla items the mod names, as singletons registered under minecraft ids (unknown identities keep their field name as id).
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	/**
	 * All fields use default properties, stack size 64 and common rarity, and plain Item rather
	 * than Minecraft's own subclasses.
	 */
	public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
	/**
	 * Registered under its field name, so its id, description key and saved form differ from
	 * Minecraft's.
	 */
	public static final Item f_42401_ = register("f_42401_", new Item(new Item.Properties()));
	public static final Item f_42402_ = register("f_42402_", new Item(new Item.Properties()));
	public static final Item f_42403_ = register("f_42403_", new Item(new Item.Properties()));
	public static final Item f_42405_ = register("f_42405_", new Item(new Item.Properties()));
	public static final Item f_42413_ = register("coal", new Item(new Item.Properties()));
	public static final Item f_42415_ = register("diamond", new Item(new Item.Properties()));
	public static final Item f_42416_ = register("iron_ingot", new Item(new Item.Properties()));
	public static final Item f_42417_ = register("gold_ingot", new Item(new Item.Properties()));
	public static final Item f_42451_ = register("f_42451_", new Item(new Item.Properties()));
	public static final Item f_42454_ = register("f_42454_", new Item(new Item.Properties()));
	public static final Item f_42485_ = register("f_42485_", new Item(new Item.Properties()));
	public static final Item f_42500_ = register("f_42500_", new Item(new Item.Properties()));
	public static final Item f_42534_ = register("f_42534_", new Item(new Item.Properties()));
	public static final Item f_42579_ = register("f_42579_", new Item(new Item.Properties()));
	public static final Item f_42581_ = register("f_42581_", new Item(new Item.Properties()));
	public static final Item f_42583_ = register("f_42583_", new Item(new Item.Properties()));
	public static final Item f_42616_ = register("emerald", new Item(new Item.Properties()));
	public static final Item f_42619_ = register("f_42619_", new Item(new Item.Properties()));
	public static final Item f_42620_ = register("f_42620_", new Item(new Item.Properties()));
	public static final Item f_42648_ = register("f_42648_", new Item(new Item.Properties()));
	public static final Item f_42658_ = register("f_42658_", new Item(new Item.Properties()));
	public static final Item f_42695_ = register("f_42695_", new Item(new Item.Properties()));
	public static final Item f_42696_ = register("f_42696_", new Item(new Item.Properties()));
	public static final Item f_42787_ = register("f_42787_", new Item(new Item.Properties()));

	private static Item register(String path, Item item) {
		ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", path), item);
		return item;
	}
}

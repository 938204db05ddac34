// Stand-in for Minecraft Ingredient: a set of acceptable item stacks (items or an item tag), from JSON or the network.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.function.Predicate;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class Ingredient implements Predicate<ItemStack> {
	public static final Ingredient f_43901_ = new Ingredient(List.of(), null);
	private final List<ItemStack> stacks;
	private final ResourceLocation tag;

	private Ingredient(List<ItemStack> stacks, ResourceLocation tag) {
		this.stacks = stacks;
		this.tag = tag;
	}

	public ItemStack[] m_43908_() {
		List<ItemStack> out = new ArrayList<>(stacks);
		if (tag != null)
			for (String id : ItemTags.ids(tag, new HashSet<>())) {
				Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
				if (item != null)
					out.add(new ItemStack(item));
			}
		return out.toArray(new ItemStack[0]);
	}

	@Override
	public boolean test(ItemStack stack) {
		// An empty ingredient matches nothing here; Minecraft's matches empty stacks.
		if (stack == null)
			return false;
		for (ItemStack s : m_43908_())
			if (s.m_41720_() == stack.m_41720_())
				return true;
		return false;
	}

	public static Ingredient m_43917_(JsonElement json) {
		if (json.isJsonArray()) {
			List<ItemStack> l = new ArrayList<>();
			for (JsonElement e : json.getAsJsonArray())
				l.addAll(List.of(m_43917_(e).m_43908_()));
			return new Ingredient(l, null);
		}
		JsonObject o = json.getAsJsonObject();
		// An entry with both tag and item takes the tag, and an empty array gives an empty
		// ingredient; Minecraft throws for both.
		if (o.has("tag"))
			return new Ingredient(List.of(), new ResourceLocation(o.get("tag").getAsString()));
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(o.get("item").getAsString()));
		if (item == null)
			throw new IllegalArgumentException("Unknown item '" + o.get("item").getAsString() + "'");
		return new Ingredient(List.of(new ItemStack(item)), null);
	}

	public void m_43923_(FriendlyByteBuf buf) {
		ItemStack[] items = m_43908_();
		// A fixed four-byte count; Minecraft writes a VarInt.
		buf.writeInt(items.length);
		for (ItemStack s : items)
			buf.writeItemStack(s, false);
	}

	public static Ingredient m_43940_(FriendlyByteBuf buf) {
		int n = buf.readInt();
		List<ItemStack> l = new ArrayList<>();
		for (int i = 0; i < n; i++)
			l.add(buf.m_130267_());
		return new Ingredient(l, null);
	}
}

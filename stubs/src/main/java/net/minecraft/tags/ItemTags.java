// Stand-in for Minecraft ItemTags: item tag keys, with membership read from data/<ns>/tags/items/<path>.json on the classpath.
package net.minecraft.tags;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemTags {
	private static final Map<ResourceLocation, Set<String>> CACHE = new ConcurrentHashMap<>();

	public static TagKey<Item> create(ResourceLocation id) {
		return new TagKey<>(id);
	}

	/** Plumbing: whether the item's registry id is listed in the tag (tag references "#ns:path" followed). */
	public static boolean contains(TagKey<Item> tag, Item item) {
		ResourceLocation key = ForgeRegistries.ITEMS.getKey(item);
		return key != null && ids(tag.location(), new HashSet<>()).contains(key.toString());
	}

	/** Plumbing: the item ids a tag lists, read once from every matching file on the classpath. */
	public static Set<String> ids(ResourceLocation tag, Set<ResourceLocation> seen) {
		// Tags are cached for the whole process and never reloaded, unlike Minecraft's datapack
		// reload.
		Set<String> cached = CACHE.get(tag);
		if (cached != null)
			return cached;
		Set<String> out = new HashSet<>();
		if (!seen.add(tag))
			return out;
		String[] id = tag.toString().split(":", 2);
		String path = "data/" + id[0] + "/tags/items/" + id[1] + ".json";
		try {
			Enumeration<URL> urls = ItemTags.class.getClassLoader().getResources(path);
			while (urls.hasMoreElements()) {
				try (Reader r = new InputStreamReader(urls.nextElement().openStream(), StandardCharsets.UTF_8)) {
					JsonObject json = JsonParser.parseReader(r).getAsJsonObject();
					// The replace flag is ignored, so every file's values are merged.
					if (!json.has("values"))
						continue;
					for (JsonElement e : json.getAsJsonArray("values")) {
						String v = e.isJsonObject() ? e.getAsJsonObject().get("id").getAsString() : e.getAsString();
						if (v.startsWith("#"))
							out.addAll(ids(new ResourceLocation(v.substring(1)), seen));
						else
							out.add(new ResourceLocation(v).toString());
					}
				}
			}
		} catch (Exception e) {
			throw new RuntimeException("bad item tag " + tag, e);
		}
		CACHE.put(tag, out);
		return out;
	}
}

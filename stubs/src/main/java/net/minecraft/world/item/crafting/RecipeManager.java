// Stand-in for Minecraft RecipeManager: recipes loaded from data/<ns>/recipes/*.json on the classpath through the registered serializers.
package net.minecraft.world.item.crafting;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.function.Function;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class RecipeManager {
	/** Plumbing: how a recipe "type" id finds its serializer (the Forge recipe serializer registry). */
	public static Function<ResourceLocation, RecipeSerializer<?>> serializers = ForgeRegistries.RECIPE_SERIALIZERS::getValue;
	private List<Recipe<?>> recipes;

	/**
	 * Recipes here come from data folders on the classpath and are read once, on first use;
	 * Minecraft's manager gets them from data packs on each reload instead.
	 */
	@SuppressWarnings("unchecked")
	public <T extends Recipe<?>> List<T> m_44013_(RecipeType<T> type) {
		List<T> out = new ArrayList<>();
		for (Recipe<?> r : recipes())
			if (r.m_6671_() == type)
				out.add((T) r);
		return out;
	}

	/** Plumbing: every loaded recipe. */
	public synchronized List<Recipe<?>> recipes() {
		if (recipes == null) {
			recipes = new ArrayList<>();
			try {
				Enumeration<URL> roots = RecipeManager.class.getClassLoader().getResources("data");
				while (roots.hasMoreElements())
					scan(roots.nextElement());
			} catch (Exception e) {
				throw new RuntimeException("recipe loading failed", e);
			}
		}
		return recipes;
	}

	/** Plumbing: adds one recipe by hand. */
	public void add(Recipe<?> recipe) {
		recipes().add(recipe);
	}

	private void scan(URL root) throws Exception {
		if (root.getProtocol().equals("file")) {
			Path dir = Paths.get(root.toURI());
			try (Stream<Path> files = Files.walk(dir)) {
				for (Path p : (Iterable<Path>) files::iterator) {
					String rel = dir.relativize(p).toString().replace('\\', '/');
					if (Files.isRegularFile(p))
						load(rel, Files.newBufferedReader(p, StandardCharsets.UTF_8));
				}
			}
		} else if (root.getProtocol().equals("jar")) {
			JarFile jar = ((JarURLConnection) root.openConnection()).getJarFile();
			for (JarEntry e : java.util.Collections.list(jar.entries()))
				if (e.getName().startsWith("data/") && !e.isDirectory())
					load(e.getName().substring(5), new InputStreamReader(jar.getInputStream(e), StandardCharsets.UTF_8));
		}
	}

	private void load(String rel, Reader reader) throws Exception {
		try (Reader r = reader) {
			String[] parts = rel.split("/", 3);
			if (parts.length < 3 || !parts[1].equals("recipes") || !parts[2].endsWith(".json"))
				return;
			ResourceLocation id = new ResourceLocation(parts[0], parts[2].substring(0, parts[2].length() - 5));
			JsonObject json = JsonParser.parseReader(r).getAsJsonObject();
			if (!json.has("type"))
				return;
			RecipeSerializer<?> serializer = serializers.apply(new ResourceLocation(json.get("type").getAsString()));
			// A recipe whose type has no serializer is dropped silently here, while Minecraft's
			// loader logs a parsing error for it and skips it.
			if (serializer != null)
				recipes.add(serializer.m_6729_(id, json));
		}
	}
}

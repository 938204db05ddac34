// Stand-in for Minecraft Commands: the server's command dispatcher, with the vanilla commands the mod runs (tp, tellraw, title; playsound, stopsound, particle inert).
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Commands {
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	public Commands() {
		// Registers only these few commands, far fewer than Minecraft's full set.
		registerVanilla();
	}

	public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	public static <T> RequiredArgumentBuilder<CommandSourceStack, T> m_82129_(String name, ArgumentType<T> type) {
		return RequiredArgumentBuilder.argument(name, type);
	}

	public static LiteralArgumentBuilder<CommandSourceStack> literal(String name) {
		return m_82127_(name);
	}

	public static <T> RequiredArgumentBuilder<CommandSourceStack, T> argument(String name, ArgumentType<T> type) {
		return m_82129_(name, type);
	}

	public CommandDispatcher<CommandSourceStack> m_82094_() {
		return dispatcher;
	}

	public int m_230957_(CommandSourceStack source, String command) {
		String line = command.startsWith("/") ? command.substring(1) : command;
		try {
			return dispatcher.execute(line, source);
		} catch (CommandSyntaxException e) {
			source.m_81352_(Component.m_237113_(e.getMessage()));
			return 0;
		} catch (RuntimeException e) {
			e.printStackTrace();
			source.m_81352_(Component.m_237113_("An unexpected error occurred trying to execute that command: " + e));
			return 0;
		}
	}

	public int performPrefixedCommand(CommandSourceStack source, String command) {
		return m_230957_(source, command);
	}

	// ---- vanilla commands ----

	private void registerVanilla() {
		for (String tp : new String[] {"tp", "teleport"}) {
			// Lacks the one-selector, rotation and facing forms that Minecraft's teleport also
			// accepts.
			dispatcher.register(m_82127_(tp).requires(s -> s.m_6761_(2))
					.then(m_82129_("location", COORDS).executes(c -> teleport(c, List.of(c.getSource().m_81374_()))))
					.then(m_82129_("targets", SELECTOR)
							.then(m_82129_("location", COORDS).executes(c -> teleport(c, select(c, "targets"))))
							.then(m_82129_("destination", SELECTOR).executes(c -> {
								List<Entity> dest = select(c, "destination");
								if (dest.isEmpty())
									return 0;
								// Takes the first match; Minecraft requires exactly one
								// destination entity and errors when none is found.
								Vec3 p = dest.get(0).m_20182_();
								List<Entity> targets = select(c, "targets");
								for (Entity e : targets)
									e.m_6021_(p.f_82479_, p.f_82480_, p.f_82481_);
								return targets.size();
							}))));
		}
		dispatcher.register(m_82127_("tellraw").requires(s -> s.m_6761_(2))
				.then(m_82129_("targets", SELECTOR).then(m_82129_("message", StringArgumentType.greedyString()).executes(c -> {
					// Sends plain text, dropping the styling Minecraft keeps in the component.
					String text = jsonText(c.getSource(), StringArgumentType.getString(c, "message"));
					int n = 0;
					for (Entity e : select(c, "targets"))
						if (e instanceof Player p) {
							p.m_213846_(Component.m_237113_(text));
							n++;
						}
					return n;
				}))));
		dispatcher.register(m_82127_("title").requires(s -> s.m_6761_(2)).then(m_82129_("targets", SELECTOR)
				.then(m_82127_("title").then(m_82129_("title", StringArgumentType.greedyString()).executes(c -> title(c, "title"))))
				.then(m_82127_("subtitle").then(m_82129_("title", StringArgumentType.greedyString()).executes(c -> title(c, "title"))))
				.then(m_82127_("actionbar").then(m_82129_("title", StringArgumentType.greedyString()).executes(c -> title(c, "title"))))
				.then(m_82127_("clear").executes(c -> 1)).then(m_82127_("reset").executes(c -> 1))
				.then(m_82127_("times").then(m_82129_("times", StringArgumentType.greedyString()).executes(c -> 1)))));
		// Accept any arguments and do nothing; Minecraft parses them and plays sounds or
		// particles.
		for (String inert : new String[] {"playsound", "stopsound", "particle"})
			dispatcher.register(m_82127_(inert).requires(s -> s.m_6761_(2)).executes(c -> 1)
					.then(m_82129_("args", StringArgumentType.greedyString()).executes(c -> 1)));
		// the one player's permission level drops to 0 (no longer an operator)
		dispatcher.register(m_82127_("deop").requires(s -> s.m_6761_(3)).then(m_82129_("targets", SELECTOR).executes(c -> {
			CommandSourceStack.playerPermissionLevel = 0;
			c.getSource().m_288197_(() -> Component.m_237113_("Made " + c.getArgument("targets", String.class) + " no longer a server operator"), true);
			return 1;
		})));
	}

	private static int teleport(CommandContext<CommandSourceStack> c, List<Entity> targets) {
		String[] coords = c.getArgument("location", String[].class);
		Vec3 base = c.getSource().m_81371_();
		double x = coord(coords[0], base.f_82479_, true), y = coord(coords[1], base.f_82480_, false), z = coord(coords[2], base.f_82481_, true);
		for (Entity e : targets)
			e.m_6021_(x, y, z);
		// Feedback only for one target; Minecraft also reports a count for several.
		if (targets.size() == 1)
			c.getSource().m_288197_(() -> Component.m_237113_("Teleported " + targets.get(0).m_7755_().getString() + " to " + x + ", " + y + ", " + z), true);
		return targets.size();
	}

	private static int title(CommandContext<CommandSourceStack> c, String arg) throws CommandSyntaxException {
		String text = jsonText(c.getSource(), StringArgumentType.getString(c, arg));
		int n = 0;
		for (Entity e : select(c, "targets"))
			if (e instanceof Player p) {
				// Title, subtitle and actionbar all arrive as one action-bar message here, unlike
				// Minecraft's separate title slots.
				p.m_5661_(Component.m_237113_(text), true);
				n++;
			}
		return n;
	}

	// "~n" is relative to the source position; a whole absolute x or z is centred on its block, as vanilla does.
	private static double coord(String token, double base, boolean center) {
		// Treats ^ like ~, whereas Minecraft makes ^ offsets local to the source's facing.
		if (token.startsWith("~") || token.startsWith("^"))
			return base + (token.length() > 1 ? Double.parseDouble(token.substring(1)) : 0);
		return Double.parseDouble(token) + (center && !token.contains(".") ? 0.5 : 0);
	}

	private static final ArgumentType<String[]> COORDS = reader -> {
		String[] out = new String[3];
		for (int i = 0; i < 3; i++) {
			if (i > 0) {
				if (!reader.canRead() || reader.peek() != ' ')
					throw CommandSyntaxException.of("Incomplete (expected 3 coordinates)", reader);
				reader.skip();
			}
			int start = reader.getCursor();
			boolean relative = reader.canRead() && (reader.peek() == '~' || reader.peek() == '^');
			if (relative)
				reader.skip();
			String num = reader.readUnquotedString();
			try {
				if (!relative || !num.isEmpty())
					Double.parseDouble(num);
			} catch (NumberFormatException e) {
				reader.setCursor(start);
				throw CommandSyntaxException.of("Expected a coordinate", reader);
			}
			out[i] = reader.getString().substring(start, reader.getCursor());
		}
		return out;
	};

	private static final ArgumentType<String> SELECTOR = reader -> {
		int start = reader.getCursor();
		if (reader.canRead() && reader.peek() == '@') {
			reader.skip();
			if (!reader.canRead())
				throw CommandSyntaxException.of("Expected a selector type", reader);
			reader.skip();
			if (reader.canRead() && reader.peek() == '[') {
				int depth = 0;
				do {
					char ch = reader.read();
					depth += ch == '[' ? 1 : ch == ']' ? -1 : 0;
				} while (depth > 0 && reader.canRead());
			}
			return reader.getString().substring(start, reader.getCursor());
		}
		String name = reader.readUnquotedString();
		if (name.isEmpty())
			throw CommandSyntaxException.of("Expected a player name or selector", reader);
		return name;
	};

	private static List<Entity> select(CommandContext<CommandSourceStack> c, String arg) {
		return select(c.getSource(), c.getArgument(arg, String.class));
	}

	// Resolves @s, @p, @a, @r, @e (selector arguments are ignored) or a player name.
	private static List<Entity> select(CommandSourceStack source, String selector) {
		List<Entity> out = new ArrayList<>();
		Vec3 pos = source.m_81371_();
		if (selector.startsWith("@s")) {
			if (source.m_81373_() != null)
				out.add(source.m_81373_());
		} else if (selector.startsWith("@e")) {
			// Searches only the source's level; Minecraft's bare @e covers every loaded level.
			if (source.m_81372_() != null)
				out.addAll(source.m_81372_().m_6443_(Entity.class, new AABB(new Vec3(-3.0E7, -4096, -3.0E7), new Vec3(3.0E7, 4096, 3.0E7)), e -> true));
		} else {
			List<Player> players = new ArrayList<>();
			if (source.m_81377_() != null)
				players.addAll(source.m_81377_().m_6846_().m_11314_());
			else if (source.m_81372_() != null)
				players.addAll(source.m_81372_().m_6907_());
			if (selector.startsWith("@a")) {
				out.addAll(players);
			} else if (selector.startsWith("@p") || selector.startsWith("@r")) {
				// @r takes the nearest player too; Minecraft's @r picks at random.
				players.stream().min(Comparator.comparingDouble(p -> p.m_20238_(pos))).ifPresent(out::add);
			} else {
				// Matches case exactly; Minecraft's lookup ignores case and also accepts UUIDs.
				for (Player p : players)
					if (p.m_7755_().getString().equals(selector))
						out.add(p);
			}
		}
		return out;
	}

	// Plain text of a JSON text component: "text", "translate" (its key), "selector" (names), arrays and "extra".
	private static String jsonText(CommandSourceStack source, String json) {
		try {
			StringBuilder sb = new StringBuilder();
			appendText(source, JsonParser.parseReader(new java.io.StringReader(json)), sb);
			return sb.toString();
		} catch (RuntimeException e) {
			// Bad JSON is sent verbatim; Minecraft fails the command with a parse error.
			return json;
		}
	}

	private static void appendText(CommandSourceStack source, JsonElement e, StringBuilder sb) {
		if (e.isJsonPrimitive()) {
			sb.append(e.getAsString());
		} else if (e.isJsonArray()) {
			for (JsonElement child : e.getAsJsonArray())
				appendText(source, child, sb);
		} else if (e.isJsonObject()) {
			JsonObject o = e.getAsJsonObject();
			if (o.has("text"))
				sb.append(o.get("text").getAsString());
			else if (o.has("translate"))
				sb.append(o.get("translate").getAsString());
			else if (o.has("selector")) {
				List<String> names = new ArrayList<>();
				for (Entity ent : select(source, o.get("selector").getAsString()))
					names.add(ent.m_7755_().getString());
				sb.append(String.join(", ", names));
			}
			if (o.has("extra"))
				appendText(source, o.get("extra"), sb);
		}
	}
}

// Stand-in for brigadier CommandDispatcher: holds the command tree, parses a line and runs the matched command.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

public class CommandDispatcher<S> {
	private final RootCommandNode<S> root = new RootCommandNode<>();

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> node = command.build();
		root.addChild(node);
		return node;
	}

	public RootCommandNode<S> getRoot() {
		return root;
	}

	/**
	 * Runs the first full match found depth-first; Brigadier compares all parses and also follows
	 * redirects, which this ignores.
	 */
	public int execute(String input, S source) throws CommandSyntaxException {
		StringReader reader = new StringReader(input);
		CommandSyntaxException[] error = new CommandSyntaxException[1];
		Match<S> match = parse(root, reader, source, new LinkedHashMap<>(), error);
		if (match == null) {
			if (error[0] != null)
				throw error[0];
			throw CommandSyntaxException.of("Unknown or incomplete command", reader);
		}
		return match.node.getCommand().run(new CommandContext<>(source, input, match.arguments));
	}

	private record Match<S>(CommandNode<S> node, Map<String, Object> arguments) {
	}

	private Match<S> parse(CommandNode<S> node, StringReader reader, S source, Map<String, Object> arguments, CommandSyntaxException[] error) {
		if (!reader.canRead())
			return node != root && node.getCommand() != null ? new Match<>(node, arguments) : null;
		if (node != root) {
			if (reader.peek() != ' ')
				return null;
			reader.skip();
		}
		int start = reader.getCursor();
		List<CommandNode<S>> children = new ArrayList<>();
		// Literals are tried first, and a failed literal falls back to arguments; in Brigadier a
		// word naming a literal child allows only that literal.
		for (CommandNode<S> child : node.getChildren())
			if (child instanceof LiteralCommandNode)
				children.add(child);
		for (CommandNode<S> child : node.getChildren())
			if (!(child instanceof LiteralCommandNode))
				children.add(child);
		for (CommandNode<S> child : children) {
			if (!child.canUse(source))
				continue;
			reader.setCursor(start);
			Map<String, Object> args = new LinkedHashMap<>(arguments);
			try {
				if (!child.parse(reader, args))
					continue;
			} catch (CommandSyntaxException e) {
				error[0] = e;
				continue;
			}
			if (reader.canRead() && reader.peek() != ' ')
				continue;
			Match<S> match = parse(child, reader, source, args, error);
			if (match != null)
				return match;
		}
		return null;
	}
}

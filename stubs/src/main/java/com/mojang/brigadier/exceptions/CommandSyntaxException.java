// Stand-in for brigadier CommandSyntaxException: a command parse or run failure with its message.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.Message;
import com.mojang.brigadier.StringReader;

public class CommandSyntaxException extends Exception {
	private final Message message;
	private final String input;
	private final int cursor;

	public CommandSyntaxException(CommandExceptionType type, Message message) {
		this(type, message, null, -1);
	}

	public CommandSyntaxException(CommandExceptionType type, Message message, String input, int cursor) {
		super(message.getString(), null, false, false);
		this.message = message;
		this.input = input;
		this.cursor = cursor;
	}

	public static CommandSyntaxException of(String text, StringReader reader) {
		return new CommandSyntaxException(null, () -> text, reader == null ? null : reader.getString(), reader == null ? -1 : reader.getCursor());
	}

	public Message getRawMessage() {
		return message;
	}

	public String getInput() {
		return input;
	}

	public int getCursor() {
		return cursor;
	}

	@Override
	public String getMessage() {
		// Appends the whole input, where brigadier shows only up to ten characters before the
		// cursor, then <--[HERE].
		return cursor < 0 ? message.getString() : message.getString() + " at position " + cursor + ": " + input;
	}
}

package standin;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

/** Test helper: starts the game as the launcher does and plays launcher actions, returning what the player saw. */
public final class Play {
	private Play() {
	}

	/**
	 * Loader.start runs only once, on first use.
	 */
	public static void start() {
		if (Loader.player == null)
			Loader.start();
	}

	/** Runs the actions in order (the launcher's lines) and returns every line printed meanwhile. */
	public static List<String> run(String... actions) {
		start();
		// Output is captured by swapping System.out; the finally restores it even if an action
		// throws.
		PrintStream out = System.out;
		ByteArrayOutputStream seen = new ByteArrayOutputStream();
		System.setOut(new PrintStream(seen, true, StandardCharsets.UTF_8));
		try {
			for (String action : actions)
				Launcher.act(action);
		} finally {
			System.setOut(out);
		}
		String text = seen.toString(StandardCharsets.UTF_8);
		// Echoed so the captured lines still reach the test log.
		out.print(text);
		return Arrays.asList(text.split("\n"));
	}

	/** True if some printed line contains the text. */
	public static boolean saw(List<String> lines, String text) {
		return lines.stream().anyMatch(l -> l.contains(text));
	}
}

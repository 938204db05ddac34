// Stand-in for Minecraft Util: the platform, whose URL opening prints what the system's browser would open.
package net.minecraft;

public class Util {
	/**
	 * Always UNKNOWN here; Minecraft detects the running OS.
	 */
	public static Util.OS m_137581_() {
		return OS.UNKNOWN;
	}

	public enum OS {
		LINUX, SOLARIS, WINDOWS, OSX, UNKNOWN;

		public void m_137646_(String uri) {
			System.out.println("[browser] " + uri);
		}
	}
}

// Stand-in for Minecraft Util: the platform, whose URL opening is inert here.
package net.minecraft;

public class Util {
	public static Util.OS m_137581_() {
		return OS.UNKNOWN;
	}

	public enum OS {
		LINUX, SOLARIS, WINDOWS, OSX, UNKNOWN;

		public void m_137646_(String uri) {
		}
	}
}

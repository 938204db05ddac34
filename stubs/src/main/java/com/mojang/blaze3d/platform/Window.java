// Stand-in for Mojang blaze3d Window: fixed GUI-scaled size of the headless client.
package com.mojang.blaze3d.platform;

public class Window {
	/**
	 * Fixed here; in Minecraft the size follows the window and GUI scale.
	 */
	public int guiScaledWidth = 854;
	public int guiScaledHeight = 480;

	public int m_85445_() {
		return guiScaledWidth;
	}

	public int m_85446_() {
		return guiScaledHeight;
	}
}

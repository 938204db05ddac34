// Stand-in for JEI IDrawable: something JEI can draw; sizes only here.
package mezz.jei.api.gui.drawable;

import net.minecraft.client.gui.GuiGraphics;

public interface IDrawable {
	int getWidth();

	int getHeight();

	/**
	 * Draws nothing in this stub; JEI drawables render themselves.
	 */
	default void draw(GuiGraphics guiGraphics, int x, int y) {
	}
}

// Stand-in for Forge ForgeGui: the HUD handed to overlays.
package net.minecraftforge.client.gui.overlay;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;

public class ForgeGui extends Gui {
	public ForgeGui(Minecraft minecraft) {
		super(minecraft);
	}

	public Minecraft getMinecraft() {
		return f_92986_;
	}

	public Font getFont() {
		return m_93082_();
	}
}

// Stand-in for Minecraft NarrationElementOutput: narration sink (unused here).
package net.minecraft.client.gui.narration;

public interface NarrationElementOutput {
}

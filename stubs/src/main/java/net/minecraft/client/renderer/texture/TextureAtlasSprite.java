// Stand-in for Minecraft TextureAtlasSprite: a sprite placeholder.
package net.minecraft.client.renderer.texture;

public class TextureAtlasSprite {
}

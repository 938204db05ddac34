/*
 * Draws BluePortalDisplayItem as a GeckoLib item, using a BluePortalDisplayModel that the
 * constructor creates for this renderer instance.
 */
package net.welnevan.craft_defense.block.renderer;

import net.welnevan.craft_defense.block.display.BluePortalDisplayItem;
import net.welnevan.craft_defense.block.model.BluePortalDisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class BluePortalDisplayItemRenderer extends GeoItemRenderer<BluePortalDisplayItem> {

    public BluePortalDisplayItemRenderer() {
        super(new BluePortalDisplayModel());
    }

    @Override
    public RenderType getRenderType(BluePortalDisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // The texture parameter is not used here; the render type is built from
        // getTextureLocation(animatable), which is the texture this renderer resolves for the
        // item.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }
}

/*
 * Draws OrangePortalDisplayItem as a GeckoLib item, using an OrangePortalDisplayModel that the
 * constructor creates for this renderer instance.
 */
package net.welnevan.craft_defense.block.renderer;

import net.welnevan.craft_defense.block.display.OrangePortalDisplayItem;
import net.welnevan.craft_defense.block.model.OrangePortalDisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class OrangePortalDisplayItemRenderer extends GeoItemRenderer<OrangePortalDisplayItem> {

    public OrangePortalDisplayItemRenderer() {
        super(new OrangePortalDisplayModel());
    }

    @Override
    public RenderType getRenderType(OrangePortalDisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // The texture parameter is not used here; the render type is built from
        // getTextureLocation(animatable), which is the texture this renderer resolves for the
        // item.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }
}

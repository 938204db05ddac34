/*
 * Draws OrangePortalTileEntity blocks through GeckoLib, using an OrangePortalBlockModel created
 * once in the constructor.
 */
package net.welnevan.craft_defense.block.renderer;

import net.welnevan.craft_defense.block.entity.OrangePortalTileEntity;
import net.welnevan.craft_defense.block.model.OrangePortalBlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class OrangePortalTileRenderer extends GeoBlockRenderer<OrangePortalTileEntity> {

    public OrangePortalTileRenderer() {
        super(new OrangePortalBlockModel());
    }

    @Override
    public RenderType getRenderType(OrangePortalTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // The texture argument is ignored, and the render type is built from
        // getTextureLocation(animatable) instead, so it always follows the texture resolved for
        // the block.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }
}

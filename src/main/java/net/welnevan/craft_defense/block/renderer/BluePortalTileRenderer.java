/*
 * Draws BluePortalTileEntity blocks through GeckoLib, using a BluePortalBlockModel created once in
 * the constructor.
 */
package net.welnevan.craft_defense.block.renderer;

import net.welnevan.craft_defense.block.entity.BluePortalTileEntity;
import net.welnevan.craft_defense.block.model.BluePortalBlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class BluePortalTileRenderer extends GeoBlockRenderer<BluePortalTileEntity> {
    public BluePortalTileRenderer() {
        super(new BluePortalBlockModel());
    }

    @Override
    public RenderType getRenderType(BluePortalTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
        // The texture argument is ignored, and the render type is built from
        // getTextureLocation(animatable) instead, so it always follows the texture resolved for
        // the block.
        return RenderType.m_110473_(getTextureLocation(animatable));
    }
}

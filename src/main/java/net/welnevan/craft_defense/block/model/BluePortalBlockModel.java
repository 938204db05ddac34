/*
 * Supplies GeckoLib with the animation, geometry and texture files for BluePortalTileEntity, all
 * in the craft_defense namespace. Every method ignores its argument, so every blue portal block
 * gets the same three resources whatever its state.
 */
package net.welnevan.craft_defense.block.model;

import net.welnevan.craft_defense.block.entity.BluePortalTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BluePortalBlockModel extends GeoModel<BluePortalTileEntity> {

    @Override
    public ResourceLocation getAnimationResource(BluePortalTileEntity animatable) {
        return new ResourceLocation("craft_defense", "animations/portal.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(BluePortalTileEntity animatable) {
        return new ResourceLocation("craft_defense", "geo/portal.geo.json");
    }


    @Override
    public ResourceLocation getTextureResource(BluePortalTileEntity animatable) {
        // portal_texture.png is what sets this model apart from the orange portal block model,
        // which returns the same geometry and animation files.
        return new ResourceLocation("craft_defense", "textures/block/portal_texture.png");
    }
}

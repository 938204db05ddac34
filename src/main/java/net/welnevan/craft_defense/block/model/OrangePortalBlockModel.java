/*
 * Supplies GeckoLib with the animation, geometry and texture files for OrangePortalTileEntity, all
 * in the craft_defense namespace. Every method ignores its argument, so every orange portal block
 * gets the same resources.
 */
package net.welnevan.craft_defense.block.model;

import net.welnevan.craft_defense.block.entity.OrangePortalTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class OrangePortalBlockModel extends GeoModel<OrangePortalTileEntity> {

    @Override
    public ResourceLocation getAnimationResource(OrangePortalTileEntity animatable) {
        return new ResourceLocation("craft_defense", "animations/portal.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(OrangePortalTileEntity animatable) {
        return new ResourceLocation("craft_defense", "geo/portal.geo.json");
    }


    @Override
    public ResourceLocation getTextureResource(OrangePortalTileEntity animatable) {
        // portal_texture2.png is the only resource that differs from the blue portal block model;
        // geometry and animation are shared.
        return new ResourceLocation("craft_defense", "textures/block/portal_texture2.png");
    }
}

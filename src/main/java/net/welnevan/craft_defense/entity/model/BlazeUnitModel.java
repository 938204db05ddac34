/*
 * Resolves the blaze geometry, animation and texture that GeckoLib loads when drawing a
 * BlazeUnitEntity. The first two never change, and the texture follows the entity.
 */
package net.welnevan.craft_defense.entity.model;

import net.welnevan.craft_defense.entity.BlazeUnitEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BlazeUnitModel extends GeoModel<BlazeUnitEntity> {
    @Override
    public ResourceLocation getAnimationResource(BlazeUnitEntity animatable) {
        return new ResourceLocation("craft_defense", "animations/blaze.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(BlazeUnitEntity blazeUnitEntity) {
        return new ResourceLocation("craft_defense", "geo/blaze.geo.json");
    }

    /**
     * The texture name must be a valid ResourceLocation path (lowercase letters, digits, and _ - .
     * /), or constructing the location throws.
     */
    @Override
    public ResourceLocation getTextureResource(BlazeUnitEntity blazeUnitEntity) {
        return new ResourceLocation("craft_defense", "textures/entities/" + blazeUnitEntity.getTexture() + ".png");
    }
}

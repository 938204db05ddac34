/*
 * Supplies the wolf geometry and animation, fixed for every WolfUnitEntity, and a texture path
 * derived from the entity for GeckoLib.
 */
package net.welnevan.craft_defense.entity.model;

import net.welnevan.craft_defense.entity.WolfUnitEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class WolfUnitModel extends GeoModel<WolfUnitEntity> {
    @Override
    public ResourceLocation getAnimationResource(WolfUnitEntity animatable) {
        return new ResourceLocation("craft_defense", "animations/wolf.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(WolfUnitEntity wolfUnitEntity) {
        return new ResourceLocation("craft_defense", "geo/wolf.geo.json");
    }

    /**
     * The location is rebuilt on each call, so changing the entity's texture name changes the
     * wolf's skin on the next render request.
     */
    @Override
    public ResourceLocation getTextureResource(WolfUnitEntity wolfUnitEntity) {
        return new ResourceLocation("craft_defense", "textures/entities/" + wolfUnitEntity.getTexture() + ".png");
    }
}

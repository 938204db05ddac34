/*
 * Points GeckoLib at the small converted pufferfish geometry and animation, fixed for all
 * PufferfishUnitEntity instances. The texture comes from the entity, so its appearance can vary
 * without a second model.
 */
package net.welnevan.craft_defense.entity.model;

import net.welnevan.craft_defense.entity.PufferfishUnitEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class PufferfishUnitModel extends GeoModel<PufferfishUnitEntity> {
    @Override
    public ResourceLocation getAnimationResource(PufferfishUnitEntity animatable) {
        return new ResourceLocation("craft_defense", "animations/puffer_fish_small_-_converted.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(PufferfishUnitEntity pufferfishUnitEntity) {
        return new ResourceLocation("craft_defense", "geo/puffer_fish_small_-_converted.geo.json");
    }

    /**
     * A ResourceLocation path accepts only lowercase letters, digits and _ - . /, so other
     * characters in getTexture() make this constructor throw.
     */
    @Override
    public ResourceLocation getTextureResource(PufferfishUnitEntity pufferfishUnitEntity) {
        return new ResourceLocation("craft_defense", "textures/entities/" + pufferfishUnitEntity.getTexture() + ".png");
    }
}

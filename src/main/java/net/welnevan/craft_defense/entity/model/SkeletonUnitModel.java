/*
 * Resolves the converted skeleton geometry and animation and an entity-selected texture, the three
 * resources GeckoLib needs to draw a SkeletonUnitEntity.
 */
package net.welnevan.craft_defense.entity.model;

import net.welnevan.craft_defense.entity.SkeletonUnitEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SkeletonUnitModel extends GeoModel<SkeletonUnitEntity> {
    @Override
    public ResourceLocation getAnimationResource(SkeletonUnitEntity animatable) {
        return new ResourceLocation("craft_defense", "animations/skeleton_-_converted.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(SkeletonUnitEntity object) {
        return new ResourceLocation("craft_defense", "geo/skeleton_-_converted.geo.json" );
    }

    /**
     * Each call builds a fresh location from getTexture(), so whatever name the entity holds at
     * render time decides the skin.
     */
    @Override
    public ResourceLocation getTextureResource(SkeletonUnitEntity skeletonUnitEntity) {
        return new ResourceLocation("craft_defense", "textures/entities/" + skeletonUnitEntity.getTexture() + ".png");
    }
}

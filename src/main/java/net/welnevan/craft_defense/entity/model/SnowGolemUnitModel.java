/*
 * Gives GeckoLib the converted snow golem geometry and animation, which never vary, and a texture
 * looked up from the SnowGolemUnitEntity each time the renderer asks.
 */
package net.welnevan.craft_defense.entity.model;

import net.welnevan.craft_defense.entity.SnowGolemUnitEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SnowGolemUnitModel extends GeoModel<SnowGolemUnitEntity> {
    @Override
    public ResourceLocation getAnimationResource(SnowGolemUnitEntity animatable) {
        return new ResourceLocation("craft_defense", "animations/snow_golem_-_converted.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(SnowGolemUnitEntity snowGolemUnitEntity) {
        return new ResourceLocation("craft_defense", "geo/snow_golem_-_converted.geo.json");
    }

    /**
     * For a name "snow_golem" the result is craft_defense:textures/entities/snow_golem.png; a name
     * already ending in ".png" would double the suffix.
     */
    @Override
    public ResourceLocation getTextureResource(SnowGolemUnitEntity snowGolemUnitEntity) {
        return new ResourceLocation("craft_defense", "textures/entities/" + snowGolemUnitEntity.getTexture() + ".png");
    }
}

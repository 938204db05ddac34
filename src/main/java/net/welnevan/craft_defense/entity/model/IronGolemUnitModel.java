/*
 * Gives GeckoLib the converted iron golem geometry and animation, shared with IronGolemBossModel,
 * plus a texture read from each IronGolemUnitEntity. That texture is the only model-level
 * difference between the two.
 */
package net.welnevan.craft_defense.entity.model;

import net.welnevan.craft_defense.entity.IronGolemUnitEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class IronGolemUnitModel extends GeoModel<IronGolemUnitEntity> {
    @Override
    public ResourceLocation getAnimationResource(IronGolemUnitEntity animatable) {
        return new ResourceLocation("craft_defense", "animations/iron_golem_-_converted.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(IronGolemUnitEntity ironGolemUnitEntity) {
        return new ResourceLocation("craft_defense", "geo/iron_golem_-_converted.geo.json");
    }

    /**
     * If getTexture() returned null, string concatenation would produce
     * textures/entities/null.png.
     */
    @Override
    public ResourceLocation getTextureResource(IronGolemUnitEntity ironGolemUnitEntity) {
        return new ResourceLocation("craft_defense", "textures/entities/" + ironGolemUnitEntity.getTexture() + ".png");
    }
}

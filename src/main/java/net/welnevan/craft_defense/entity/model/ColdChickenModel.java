/*
 * Supplies the cold chicken geometry and animation as fixed resources, and builds the texture
 * location from the entity, which GeckoLib uses to render a ColdChickenEntity.
 */
package net.welnevan.craft_defense.entity.model;

import net.welnevan.craft_defense.entity.ColdChickenEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ColdChickenModel extends GeoModel<ColdChickenEntity> {
    @Override
    public ResourceLocation getAnimationResource(ColdChickenEntity animatable) {
        return new ResourceLocation("craft_defense", "animations/cold_chicken.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(ColdChickenEntity coldChickenEntity) {
        return new ResourceLocation("craft_defense", "geo/cold_chicken.geo.json");
    }

    /**
     * Each call builds a new ResourceLocation; with getTexture() returning "cold_chicken", the
     * result is craft_defense:textures/entities/cold_chicken.png.
     */
    @Override
    public ResourceLocation getTextureResource(ColdChickenEntity coldChickenEntity) {
        return new ResourceLocation("craft_defense", "textures/entities/" + coldChickenEntity.getTexture() + ".png");
    }
}

/*
 * Draws WarmChickenEntity with the plain chicken geometry and animation, the same pair
 * ChickenModel returns, so at the model level a warm chicken differs only in the texture its
 * entity reports.
 */
package net.welnevan.craft_defense.entity.model;

import net.welnevan.craft_defense.entity.WarmChickenEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class WarmChickenModel extends GeoModel<WarmChickenEntity> {
    @Override
    public ResourceLocation getAnimationResource(WarmChickenEntity animatable) {
        return new ResourceLocation("craft_defense", "animations/chicken.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(WarmChickenEntity warmChickenEntity) {
        return new ResourceLocation("craft_defense", "geo/chicken.geo.json");
    }

    /**
     * The entity's getTexture() value is placed between textures/entities/ and ".png", with no
     * fallback.
     */
    @Override
    public ResourceLocation getTextureResource(WarmChickenEntity warmChickenEntity) {
        return new ResourceLocation("craft_defense", "textures/entities/" + warmChickenEntity.getTexture() + ".png");
    }
}

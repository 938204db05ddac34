/*
 * Locates the chicken geometry, animation and texture for GeckoLib; WarmChickenModel returns the
 * same geometry and animation files.
 */
package net.welnevan.craft_defense.entity.model;

import net.welnevan.craft_defense.entity.ChickenEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ChickenModel extends GeoModel<ChickenEntity> {
    @Override
    public ResourceLocation getAnimationResource(ChickenEntity pAnimatable) {
        return new ResourceLocation("craft_defense", "animations/chicken.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(ChickenEntity object) {
        return new ResourceLocation("craft_defense", "geo/chicken.geo.json");
    }

    /**
     * The "craft_defense" namespace means the file is looked up in that mod's asset folder, under
     * textures/entities/ followed by the getTexture() value and ".png".
     */
    @Override
    public ResourceLocation getTextureResource(ChickenEntity object) {
        return new ResourceLocation("craft_defense", "textures/entities/" + object.getTexture() + ".png");
    }
}

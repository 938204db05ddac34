/*
 * Supplies GeckoLib with the geometry, animation and texture locations for Alex entities. The
 * renderer queries these methods, and only the texture path depends on the entity instance.
 */
package net.welnevan.craft_defense.entity.model;

import net.welnevan.craft_defense.entity.AlexEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class AlexModel extends GeoModel<AlexEntity> {
    @Override
    public ResourceLocation getAnimationResource(AlexEntity animatable) {
        return new ResourceLocation("craft_defense", "animations/alexnew.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(AlexEntity alexEntity) {
        return new ResourceLocation("craft_defense", "geo/alexnew.geo.json");
    }

    /**
     * The texture comes from getTexture(), so a value of "x" resolves to textures/entities/x.png
     * in the craft_defense assets.
     */
    @Override
    public ResourceLocation getTextureResource(AlexEntity alexEntity) {
        return new ResourceLocation("craft_defense", "textures/entities/" + alexEntity.getTexture() + ".png");
    }
}

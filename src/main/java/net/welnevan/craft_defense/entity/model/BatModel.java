/*
 * Tells GeckoLib where the converted bat geometry and animation live, and builds the bat texture
 * path from the entity's own texture name.
 */
package net.welnevan.craft_defense.entity.model;

import net.welnevan.craft_defense.entity.BatEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BatModel extends GeoModel<BatEntity> {

    @Override
    public ResourceLocation getAnimationResource(BatEntity it) {
        return new ResourceLocation("craft_defense", "animations/bat_-_converted.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(BatEntity it) {
        return new ResourceLocation("craft_defense", "geo/bat_-_converted.geo.json");
    }

    /**
     * The name is concatenated directly, so a getTexture() result of "x" gives
     * textures/entities/x.png and a null result gives textures/entities/null.png.
     */
    @Override
    public ResourceLocation getTextureResource(BatEntity it) {
        return new ResourceLocation("craft_defense", "textures/entities/" + it.getTexture() + ".png");
    }

}

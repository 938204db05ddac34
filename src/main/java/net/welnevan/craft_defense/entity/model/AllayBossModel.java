/*
 * Maps each AllayBossEntity to its GeckoLib assets under the craft_defense namespace. The allay
 * geometry and animation files are fixed, while the texture is picked per entity each time the
 * renderer asks.
 */
package net.welnevan.craft_defense.entity.model;

import net.welnevan.craft_defense.entity.AllayBossEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class AllayBossModel extends GeoModel<AllayBossEntity> {
    @Override
    public ResourceLocation getAnimationResource(AllayBossEntity animatable) {
        return new ResourceLocation("craft_defense", "animations/allay.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(AllayBossEntity allayBossEntity) {
        return new ResourceLocation("craft_defense", "geo/allay.geo.json");
    }

    /**
     * The string from getTexture() goes between the folder and ".png" unchecked, so a null name
     * becomes textures/entities/null.png.
     */
    @Override
    public ResourceLocation getTextureResource(AllayBossEntity allayBossEntity) {
        return new ResourceLocation("craft_defense", "textures/entities/" + allayBossEntity.getTexture() + ".png");
    }
}

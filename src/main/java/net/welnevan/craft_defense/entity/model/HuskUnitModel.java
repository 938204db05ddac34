/*
 * Resolves the husk geometry, animation and entity-chosen texture that GeckoLib uses to render
 * HuskUnitEntity instances.
 */
package net.welnevan.craft_defense.entity.model;

import net.welnevan.craft_defense.entity.HuskUnitEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class HuskUnitModel extends GeoModel<HuskUnitEntity> {
    @Override
    public ResourceLocation getAnimationResource(HuskUnitEntity animatable) {
        return new ResourceLocation("craft_defense", "animations/husk.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(HuskUnitEntity huskUnitEntity) {
        return new ResourceLocation("craft_defense", "geo/husk.geo.json");
    }

    /**
     * getTexture() supplies only the file stem, so "husk" maps to textures/entities/husk.png
     * inside the craft_defense assets, rebuilt on each call.
     */
    @Override
    public ResourceLocation getTextureResource(HuskUnitEntity huskUnitEntity) {
        return new ResourceLocation("craft_defense", "textures/entities/" + huskUnitEntity.getTexture() + ".png");
    }
}

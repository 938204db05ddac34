/*
 * Points GeckoLib at the breeze geometry and animation files and at a per-entity texture, so
 * breeze units with different texture names share one rig.
 */
package net.welnevan.craft_defense.entity.model;

import net.welnevan.craft_defense.entity.BreezeUnitEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BreezeUnitModel extends GeoModel<BreezeUnitEntity> {
    @Override
    public ResourceLocation getAnimationResource(BreezeUnitEntity animatable) {
        return new ResourceLocation("craft_defense", "animations/breeze.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(BreezeUnitEntity breezeUnitEntity) {
        return new ResourceLocation("craft_defense", "geo/breeze.geo.json");
    }

    /**
     * Each call builds a new location; for example, getTexture() returning "breeze" yields
     * craft_defense:textures/entities/breeze.png.
     */
    @Override
    public ResourceLocation getTextureResource(BreezeUnitEntity breezeUnitEntity) {
        return new ResourceLocation("craft_defense", "textures/entities/" + breezeUnitEntity.getTexture() + ".png");
    }
}

/*
 * Renders VexEntity with the allay geometry and animation, the same files AllayBossModel uses, so
 * at the model level the vex differs only by the texture its entity reports.
 */
package net.welnevan.craft_defense.entity.model;

import net.welnevan.craft_defense.entity.VexEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class VexModel extends GeoModel<VexEntity> {

    @Override
    public ResourceLocation getAnimationResource(VexEntity vexEntity) {
        return new ResourceLocation("craft_defense", "animations/allay.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(VexEntity vexEntity) {
        return new ResourceLocation("craft_defense", "geo/allay.geo.json");
    }

    /**
     * Texture resolution follows the entity's getTexture() value on every call.
     */
    @Override
    public ResourceLocation getTextureResource(VexEntity vexEntity) {
        return new ResourceLocation("craft_defense", "textures/entities/" + vexEntity.getTexture() + ".png");
    }
}

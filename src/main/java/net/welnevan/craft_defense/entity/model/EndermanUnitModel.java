/*
 * Hands GeckoLib the enderman geometry and animation files, shared by every EndermanUnitEntity,
 * and a texture path the entity picks.
 */
package net.welnevan.craft_defense.entity.model;

import net.welnevan.craft_defense.entity.EndermanUnitEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class EndermanUnitModel extends GeoModel<EndermanUnitEntity> {
    @Override
    public ResourceLocation getAnimationResource(EndermanUnitEntity animatable) {
        return new ResourceLocation("craft_defense", "animations/enderman.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(EndermanUnitEntity endermanUnitEntity) {
        return new ResourceLocation("craft_defense", "geo/enderman.geo.json");
    }

    /**
     * The path is rebuilt on every call, so a texture switch in the entity takes effect the next
     * time the renderer requests it.
     */
    @Override
    public ResourceLocation getTextureResource(EndermanUnitEntity endermanUnitEntity) {
        return new ResourceLocation("craft_defense", "textures/entities/" + endermanUnitEntity.getTexture() + ".png");
    }
}

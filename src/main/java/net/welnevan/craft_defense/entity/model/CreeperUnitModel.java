/*
 * Resolves the creeperunit geometry and animation and a texture chosen by the entity, giving
 * GeckoLib what it needs to draw a CreeperUnitEntity.
 */
package net.welnevan.craft_defense.entity.model;

import net.welnevan.craft_defense.entity.CreeperUnitEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class CreeperUnitModel extends GeoModel<CreeperUnitEntity> {

    @Override
    public ResourceLocation getAnimationResource(CreeperUnitEntity animatable) {
        return new ResourceLocation("craft_defense", "animations/creeperunit.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(CreeperUnitEntity creeperUnitEntity) {
        return new ResourceLocation("craft_defense", "geo/creeperunit.geo.json");
    }

    /**
     * Only the file stem varies while the folder and ".png" are fixed, so a getTexture() value of
     * "x.png" would give textures/entities/x.png.png.
     */
    @Override
    public ResourceLocation getTextureResource(CreeperUnitEntity creeperUnitEntity) {
        return new ResourceLocation("craft_defense", "textures/entities/" + creeperUnitEntity.getTexture() + ".png");
    }
}

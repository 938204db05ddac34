/*
 * Resolves the converted piglin geometry and animation and a per-entity texture for GeckoLib, so
 * every PiglinUnitEntity shares one rig but may differ in skin.
 */
package net.welnevan.craft_defense.entity.model;

import net.welnevan.craft_defense.entity.PiglinUnitEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class PiglinUnitModel extends GeoModel<PiglinUnitEntity> {
    @Override
    public ResourceLocation getAnimationResource(PiglinUnitEntity animatable) {
        return new ResourceLocation("craft_defense", "animations/piglin_-_converted.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(PiglinUnitEntity piglinUnitEntity) {
        return new ResourceLocation("craft_defense", "geo/piglin_-_converted.geo.json");
    }

    /**
     * For example, a getTexture() value of "piglin" gives
     * craft_defense:textures/entities/piglin.png. The name must be a valid lowercase resource
     * path.
     */
    @Override
    public ResourceLocation getTextureResource(PiglinUnitEntity piglinUnitEntity) {
        return new ResourceLocation("craft_defense", "textures/entities/" + piglinUnitEntity.getTexture() + ".png");
    }
}

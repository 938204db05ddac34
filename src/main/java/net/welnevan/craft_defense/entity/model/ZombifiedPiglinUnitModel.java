/*
 * Gives GeckoLib the converted zombified piglin geometry and animation, fixed for all
 * ZombifiedPiglinUnitEntity instances, plus a texture the entity chooses. The parameter named
 * zombieUnitEntity holds a zombified piglin entity.
 */
package net.welnevan.craft_defense.entity.model;

import net.welnevan.craft_defense.entity.ZombifiedPiglinUnitEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ZombifiedPiglinUnitModel extends GeoModel<ZombifiedPiglinUnitEntity> {

    @Override
    public ResourceLocation getAnimationResource(ZombifiedPiglinUnitEntity animatable) {
        return new ResourceLocation("craft_defense", "animations/zombified_piglin_-_converted.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(ZombifiedPiglinUnitEntity zombieUnitEntity) {
        return new ResourceLocation("craft_defense", "geo/zombified_piglin_-_converted.geo.json");
    }

    /**
     * The texture stem from getTexture() is joined with the folder and ".png" on every call, with
     * no fallback name.
     */
    @Override
    public ResourceLocation getTextureResource(ZombifiedPiglinUnitEntity zombieUnitEntity) {
        return new ResourceLocation("craft_defense", "textures/entities/" + zombieUnitEntity.getTexture() + ".png");
    }
}

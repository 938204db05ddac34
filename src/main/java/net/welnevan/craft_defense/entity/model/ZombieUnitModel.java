/*
 * Resolves the zombie_unit geometry and animation and an entity-chosen texture, the three
 * resources GeckoLib reads to render a ZombieUnitEntity.
 */
package net.welnevan.craft_defense.entity.model;

import net.welnevan.craft_defense.entity.ZombieUnitEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ZombieUnitModel extends GeoModel<ZombieUnitEntity> {
    @Override
    public ResourceLocation getAnimationResource(ZombieUnitEntity animatable) {
        return new ResourceLocation("craft_defense", "animations/zombie_unit.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(ZombieUnitEntity zombieUnitEntity) {
        return new ResourceLocation("craft_defense", "geo/zombie_unit.geo.json");
    }

    /**
     * For example, a getTexture() value of "zombie_unit" yields
     * craft_defense:textures/entities/zombie_unit.png. Characters outside a valid resource path
     * make this call throw.
     */
    @Override
    public ResourceLocation getTextureResource(ZombieUnitEntity zombieUnitEntity) {
        return new ResourceLocation("craft_defense", "textures/entities/" + zombieUnitEntity.getTexture() + ".png");
    }
}

/*
 * Resolves the villager geometry and animation and a per-entity texture, giving GeckoLib what it
 * loads to render a VillagerUnitEntity.
 */
package net.welnevan.craft_defense.entity.model;

import net.welnevan.craft_defense.entity.VillagerUnitEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class VillagerUnitModel extends GeoModel<VillagerUnitEntity> {
    @Override
    public ResourceLocation getAnimationResource(VillagerUnitEntity animatable) {
        return new ResourceLocation("craft_defense", "animations/villager.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(VillagerUnitEntity villagerUnitEntity) {
        return new ResourceLocation("craft_defense", "geo/villager.geo.json");
    }

    /**
     * A getTexture() value of "villager" gives textures/entities/villager.png in the craft_defense
     * namespace, and a null name gives null.png.
     */
    @Override
    public ResourceLocation getTextureResource(VillagerUnitEntity villagerUnitEntity) {
        return new ResourceLocation("craft_defense", "textures/entities/" + villagerUnitEntity.getTexture() + ".png");
    }
}

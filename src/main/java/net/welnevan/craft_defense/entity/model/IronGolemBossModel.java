/*
 * Supplies GeckoLib with the converted iron golem geometry and animation, the same files
 * IronGolemUnitModel uses. At the model level, the boss and the unit differ only in the texture
 * their entities report.
 */
package net.welnevan.craft_defense.entity.model;

import net.welnevan.craft_defense.entity.IronGolemBossEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class IronGolemBossModel extends GeoModel<IronGolemBossEntity> {
    @Override
    public ResourceLocation getAnimationResource(IronGolemBossEntity animatable) {
        return new ResourceLocation("craft_defense", "animations/iron_golem_-_converted.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(IronGolemBossEntity ironGolemBossEntity) {
        return new ResourceLocation("craft_defense", "geo/iron_golem_-_converted.geo.json");
    }

    /**
     * The texture name is appended as it is between the folder and ".png", with no fallback name.
     */
    @Override
    public ResourceLocation getTextureResource(IronGolemBossEntity ironGolemBossEntity) {
        return new ResourceLocation("craft_defense", "textures/entities/" + ironGolemBossEntity.getTexture() + ".png");
    }
}

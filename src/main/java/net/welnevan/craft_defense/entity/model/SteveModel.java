/*
 * Supplies the stevev10 geometry and animation plus an entity-chosen texture to GeckoLib, letting
 * Steve entities share one rig with different skins.
 */
package net.welnevan.craft_defense.entity.model;

import net.welnevan.craft_defense.entity.SteveEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SteveModel extends GeoModel<SteveEntity> {
    @Override
    public ResourceLocation getAnimationResource(SteveEntity animatable) {
        return new ResourceLocation("craft_defense", "animations/stevev10.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(SteveEntity steveEntity) {
        return new ResourceLocation("craft_defense", "geo/stevev10.geo.json");
    }

    /**
     * The texture stem comes straight from getTexture(), so a name with no matching file under
     * textures/entities has no fallback here.
     */
    @Override
    public ResourceLocation getTextureResource(SteveEntity steveEntity) {
        return new ResourceLocation("craft_defense", "textures/entities/" + steveEntity.getTexture() + ".png");
    }
}

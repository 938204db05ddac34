/*
 * Gives GeckoLib the charged creeper geometry and animation, both fixed, and a texture resolved
 * from the entity on every call. A different getTexture() value therefore changes the skin the
 * next time the renderer asks.
 */
package net.welnevan.craft_defense.entity.model;

import net.welnevan.craft_defense.entity.ChargedCreeperUnitEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ChargedCreeperUnitModel extends GeoModel<ChargedCreeperUnitEntity> {
    @Override
    public ResourceLocation getAnimationResource(ChargedCreeperUnitEntity animatable) {
        return new ResourceLocation("craft_defense", "animations/charged_creeper.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(ChargedCreeperUnitEntity chargedCreeperUnitEntity) {
        return new ResourceLocation("craft_defense", "geo/charged_creeper.geo.json");
    }

    /**
     * A null texture name becomes the literal text "null" in the path, giving
     * textures/entities/null.png.
     */
    @Override
    public ResourceLocation getTextureResource(ChargedCreeperUnitEntity chargedCreeperUnitEntity) {
        return new ResourceLocation("craft_defense", "textures/entities/" + chargedCreeperUnitEntity.getTexture() + ".png");
    }
}

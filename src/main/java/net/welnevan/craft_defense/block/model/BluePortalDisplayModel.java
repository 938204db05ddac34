/*
 * Resolves the GeckoLib animation, geometry and texture for BluePortalDisplayItem. It returns the
 * same three files as the blue portal block model, so the item form looks and animates like the
 * placed block.
 */
package net.welnevan.craft_defense.block.model;

import net.welnevan.craft_defense.block.display.BluePortalDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BluePortalDisplayModel extends GeoModel<BluePortalDisplayItem> {
    public BluePortalDisplayModel() {}

    @Override
    public ResourceLocation getAnimationResource(BluePortalDisplayItem animatable) {
        return new ResourceLocation("craft_defense", "animations/portal.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(BluePortalDisplayItem animatable) {
        return new ResourceLocation("craft_defense", "geo/portal.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(BluePortalDisplayItem entity) {
        // The item argument is ignored, so every blue display item draws with portal_texture.png.
        return new ResourceLocation("craft_defense", "textures/block/portal_texture.png");
    }
}

/*
 * Resolves the GeckoLib animation, geometry and texture for OrangePortalDisplayItem. It returns
 * the same files as the orange portal block model, so the item form matches the placed block.
 */
package net.welnevan.craft_defense.block.model;

import net.welnevan.craft_defense.block.display.OrangePortalDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class OrangePortalDisplayModel extends GeoModel<OrangePortalDisplayItem> {
    public OrangePortalDisplayModel() {}

    @Override
    public ResourceLocation getAnimationResource(OrangePortalDisplayItem animatable) {
        return new ResourceLocation("craft_defense", "animations/portal.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(OrangePortalDisplayItem animatable) {
        return new ResourceLocation("craft_defense", "geo/portal.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(OrangePortalDisplayItem entity) {
        // The item argument is ignored; every orange display item draws with portal_texture2.png
        // rather than the blue portal_texture.png.
        return new ResourceLocation("craft_defense", "textures/block/portal_texture2.png");
    }
}

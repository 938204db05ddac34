/*
 * Draws ColdChickenEntity through GeckoLib's GeoEntityRenderer, giving it a ColdChickenModel that
 * supplies the entity's geometry, texture and animations.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.entity.ColdChickenEntity;
import net.welnevan.craft_defense.entity.model.ColdChickenModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ColdChickenRenderer extends GeoEntityRenderer<ColdChickenEntity> {
    public ColdChickenRenderer(EntityRendererProvider.Context context) {
        // Each renderer instance gets its own new ColdChickenModel.
        super(context, new ColdChickenModel());
    }
}

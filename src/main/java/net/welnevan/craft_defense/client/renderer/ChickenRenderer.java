/*
 * Draws ChickenEntity through GeckoLib's GeoEntityRenderer, giving it a ChickenModel that supplies
 * the entity's geometry, texture and animations.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.entity.ChickenEntity;
import net.welnevan.craft_defense.entity.model.ChickenModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ChickenRenderer extends GeoEntityRenderer<ChickenEntity> {
    public ChickenRenderer(EntityRendererProvider.Context context) {
        // Each renderer instance gets its own new ChickenModel.
        super(context, new ChickenModel());
    }
}

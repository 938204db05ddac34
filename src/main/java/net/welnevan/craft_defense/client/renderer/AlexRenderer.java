/*
 * Draws AlexEntity through GeckoLib's GeoEntityRenderer, giving it an AlexModel that supplies the
 * entity's geometry, texture and animations.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.entity.AlexEntity;
import net.welnevan.craft_defense.entity.model.AlexModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class AlexRenderer extends GeoEntityRenderer<AlexEntity> {
    public AlexRenderer(EntityRendererProvider.Context context) {
        // Each renderer instance gets its own new AlexModel.
        super(context, new AlexModel());
    }
}

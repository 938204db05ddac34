/*
 * Draws BatEntity through GeckoLib's GeoEntityRenderer, giving it a BatModel that supplies the
 * entity's geometry, texture and animations.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.entity.BatEntity;
import net.welnevan.craft_defense.entity.model.BatModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class BatRenderer extends GeoEntityRenderer<BatEntity> {
    public BatRenderer(EntityRendererProvider.Context context) {
        // Each renderer instance gets its own new BatModel.
        super(context, new BatModel());
    }
}

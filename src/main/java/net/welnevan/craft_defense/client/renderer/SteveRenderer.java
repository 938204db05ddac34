/*
 * Draws SteveEntity through GeckoLib, with geometry, texture and animation supplied by a
 * SteveModel.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.entity.SteveEntity;
import net.welnevan.craft_defense.entity.model.SteveModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SteveRenderer extends GeoEntityRenderer<SteveEntity> {
    public SteveRenderer(EntityRendererProvider.Context context) {
        // Each renderer instance builds its own SteveModel; no other state is kept here.
        super(context, new SteveModel());
    }
}

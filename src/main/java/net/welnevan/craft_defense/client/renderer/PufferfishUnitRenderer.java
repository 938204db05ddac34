/*
 * Draws PufferfishUnitEntity through GeckoLib, with geometry, texture and animation supplied by a
 * PufferfishUnitModel.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.entity.PufferfishUnitEntity;
import net.welnevan.craft_defense.entity.model.PufferfishUnitModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class PufferfishUnitRenderer extends GeoEntityRenderer<PufferfishUnitEntity> {
    public PufferfishUnitRenderer(EntityRendererProvider.Context context) {
        // Each renderer instance builds its own PufferfishUnitModel; no other state is kept here.
        super(context, new PufferfishUnitModel());
    }
}

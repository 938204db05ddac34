/*
 * Draws PiglinUnitEntity through GeckoLib, with geometry, texture and animation supplied by a
 * PiglinUnitModel.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.entity.PiglinUnitEntity;
import net.welnevan.craft_defense.entity.model.PiglinUnitModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class PiglinUnitRenderer extends GeoEntityRenderer<PiglinUnitEntity> {
    public PiglinUnitRenderer(EntityRendererProvider.Context context) {
        // Each renderer instance builds its own PiglinUnitModel; no other state is kept here.
        super(context, new PiglinUnitModel());
    }
}

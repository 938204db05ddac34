/*
 * Draws SnowGolemUnitEntity through GeckoLib, with geometry, texture and animation supplied by a
 * SnowGolemUnitModel.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.entity.SnowGolemUnitEntity;
import net.welnevan.craft_defense.entity.model.SnowGolemUnitModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SnowGolemUnitRenderer extends GeoEntityRenderer<SnowGolemUnitEntity> {
    public SnowGolemUnitRenderer(EntityRendererProvider.Context context) {
        // Each renderer instance builds its own SnowGolemUnitModel; no other state is kept here.
        super(context, new SnowGolemUnitModel());
    }
}

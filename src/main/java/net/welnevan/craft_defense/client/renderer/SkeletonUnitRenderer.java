/*
 * Draws SkeletonUnitEntity through GeckoLib, with geometry, texture and animation supplied by a
 * SkeletonUnitModel.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.entity.SkeletonUnitEntity;
import net.welnevan.craft_defense.entity.model.SkeletonUnitModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SkeletonUnitRenderer extends GeoEntityRenderer<SkeletonUnitEntity> {
    public SkeletonUnitRenderer(EntityRendererProvider.Context context) {
        // Each renderer instance builds its own SkeletonUnitModel; no other state is kept here.
        super(context, new SkeletonUnitModel());
    }
}

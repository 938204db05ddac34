/*
 * Draws HuskUnitEntity through GeckoLib, with geometry, texture and animation supplied by a
 * HuskUnitModel.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.entity.HuskUnitEntity;
import net.welnevan.craft_defense.entity.model.HuskUnitModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class HuskUnitRenderer extends GeoEntityRenderer<HuskUnitEntity> {
    public HuskUnitRenderer(EntityRendererProvider.Context context) {
        // Each renderer instance builds its own HuskUnitModel; no other state is kept here.
        super(context, new HuskUnitModel());
    }
}

/*
 * Draws IronGolemUnitEntity through GeckoLib, with geometry, texture and animation supplied by an
 * IronGolemUnitModel.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.entity.IronGolemUnitEntity;
import net.welnevan.craft_defense.entity.model.IronGolemUnitModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class IronGolemUnitRenderer extends GeoEntityRenderer<IronGolemUnitEntity> {
    public IronGolemUnitRenderer(EntityRendererProvider.Context context) {
        // Each renderer instance builds its own IronGolemUnitModel; no other state is kept here.
        super(context, new IronGolemUnitModel());
    }
}

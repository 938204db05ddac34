/*
 * Draws BlazeUnitEntity through GeckoLib's GeoEntityRenderer, giving it a BlazeUnitModel that
 * supplies the entity's geometry, texture and animations.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.entity.BlazeUnitEntity;
import net.welnevan.craft_defense.entity.model.BlazeUnitModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class BlazeUnitRenderer extends GeoEntityRenderer<BlazeUnitEntity> {
    public BlazeUnitRenderer(EntityRendererProvider.Context context) {
        // Each renderer instance gets its own new BlazeUnitModel.
        super(context, new BlazeUnitModel());
    }
}

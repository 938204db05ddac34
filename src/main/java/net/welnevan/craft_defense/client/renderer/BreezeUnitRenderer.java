/*
 * Draws BreezeUnitEntity through GeckoLib's GeoEntityRenderer, giving it a BreezeUnitModel that
 * supplies the entity's geometry, texture and animations.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.entity.BreezeUnitEntity;
import net.welnevan.craft_defense.entity.model.BreezeUnitModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class BreezeUnitRenderer extends GeoEntityRenderer<BreezeUnitEntity> {
    public BreezeUnitRenderer(EntityRendererProvider.Context context) {
        // Each renderer instance gets its own new BreezeUnitModel.
        super(context, new BreezeUnitModel());
    }
}

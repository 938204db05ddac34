/*
 * Draws CreeperUnitEntity through GeckoLib's GeoEntityRenderer, giving it a CreeperUnitModel that
 * supplies the entity's geometry, texture and animations.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.entity.CreeperUnitEntity;
import net.welnevan.craft_defense.entity.model.CreeperUnitModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class CreeperUnitRenderer extends GeoEntityRenderer<CreeperUnitEntity> {
    public CreeperUnitRenderer(EntityRendererProvider.Context context) {
        // Each renderer instance gets its own new CreeperUnitModel.
        super(context, new CreeperUnitModel());
    }
}

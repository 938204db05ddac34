/*
 * Draws EndermanUnitEntity through GeckoLib's GeoEntityRenderer, giving it an EndermanUnitModel
 * that supplies the entity's geometry, texture and animations.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.entity.EndermanUnitEntity;
import net.welnevan.craft_defense.entity.model.EndermanUnitModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class EndermanUnitRenderer extends GeoEntityRenderer<EndermanUnitEntity> {
    public EndermanUnitRenderer(EntityRendererProvider.Context context) {
        // Each renderer instance gets its own new EndermanUnitModel.
        super(context, new EndermanUnitModel());
    }
}

/*
 * Draws ChargedCreeperUnitEntity through GeckoLib's GeoEntityRenderer, giving it a
 * ChargedCreeperUnitModel that supplies the entity's geometry, texture and animations.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.entity.ChargedCreeperUnitEntity;
import net.welnevan.craft_defense.entity.model.ChargedCreeperUnitModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ChargedCreeperUnitRenderer extends GeoEntityRenderer<ChargedCreeperUnitEntity> {
    public ChargedCreeperUnitRenderer(EntityRendererProvider.Context context) {
        // Each renderer instance gets its own new ChargedCreeperUnitModel.
        super(context, new ChargedCreeperUnitModel());
    }
}

/*
 * Draws WolfUnitEntity through GeckoLib's entity renderer, using one WolfUnitModel created when
 * the renderer is built.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.entity.WolfUnitEntity;
import net.welnevan.craft_defense.entity.model.WolfUnitModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class WolfUnitRenderer extends GeoEntityRenderer<WolfUnitEntity> {
    public WolfUnitRenderer(EntityRendererProvider.Context context) {
        super(context, new WolfUnitModel());
    }
}

/*
 * Draws WarmChickenEntity through GeckoLib's entity renderer, giving it a WarmChickenModel created
 * once per renderer instance.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.entity.WarmChickenEntity;
import net.welnevan.craft_defense.entity.model.WarmChickenModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class WarmChickenRenderer extends GeoEntityRenderer<WarmChickenEntity> {
    public WarmChickenRenderer(EntityRendererProvider.Context context) {
        super(context, new WarmChickenModel());
    }
}

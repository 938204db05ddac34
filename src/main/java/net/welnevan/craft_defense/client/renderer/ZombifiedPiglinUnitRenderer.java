/*
 * Draws ZombifiedPiglinUnitEntity through GeckoLib's entity renderer, passing it a
 * ZombifiedPiglinUnitModel created once when the renderer is constructed.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.entity.ZombifiedPiglinUnitEntity;
import net.welnevan.craft_defense.entity.model.ZombifiedPiglinUnitModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ZombifiedPiglinUnitRenderer extends GeoEntityRenderer<ZombifiedPiglinUnitEntity> {
    public ZombifiedPiglinUnitRenderer(EntityRendererProvider.Context context) {
        super(context, new ZombifiedPiglinUnitModel());
    }
}

/*
 * Draws ZombieUnitEntity through GeckoLib's entity renderer, using one ZombieUnitModel created
 * when the renderer is built.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.entity.ZombieUnitEntity;
import net.welnevan.craft_defense.entity.model.ZombieUnitModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ZombieUnitRenderer extends GeoEntityRenderer<ZombieUnitEntity> {
    public ZombieUnitRenderer(EntityRendererProvider.Context context) {
        super(context, new ZombieUnitModel());
    }
}

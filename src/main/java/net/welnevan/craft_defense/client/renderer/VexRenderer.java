/*
 * Draws VexEntity with GeckoLib's entity renderer, which is given one VexModel when built and uses
 * it for every vex it draws.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.entity.VexEntity;
import net.welnevan.craft_defense.entity.model.VexModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class VexRenderer extends GeoEntityRenderer<VexEntity> {
    public VexRenderer(EntityRendererProvider.Context context) {
        super(context, new VexModel());
    }
}

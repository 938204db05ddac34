/*
 * Draws AllayBossEntity through GeckoLib's GeoEntityRenderer, giving it an AllayBossModel that
 * supplies the entity's geometry, texture and animations.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.entity.AllayBossEntity;
import net.welnevan.craft_defense.entity.model.AllayBossModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class AllayBossRenderer extends GeoEntityRenderer<AllayBossEntity> {
    public AllayBossRenderer(EntityRendererProvider.Context context) {
        // Each renderer instance gets its own new AllayBossModel.
        super(context, new AllayBossModel());
    }
}

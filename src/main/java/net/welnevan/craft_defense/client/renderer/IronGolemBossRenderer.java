/*
 * Draws IronGolemBossEntity through GeckoLib, with geometry, texture and animation supplied by an
 * IronGolemBossModel.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.entity.IronGolemBossEntity;
import net.welnevan.craft_defense.entity.model.IronGolemBossModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class IronGolemBossRenderer extends GeoEntityRenderer<IronGolemBossEntity> {
    public IronGolemBossRenderer(EntityRendererProvider.Context context) {
        // Each renderer instance builds its own IronGolemBossModel; no other state is kept here.
        super(context, new IronGolemBossModel());
    }
}

/*
 * Draws HuskBossEntity as a mob with Modelhusk. The model is built from the part the context
 * returns for Modelhusk.LAYER_LOCATION, and every entity gets one fixed texture.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.client.model.Modelhusk;
import net.welnevan.craft_defense.entity.HuskBossEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class HuskBossRenderer extends MobRenderer<HuskBossEntity, Modelhusk<HuskBossEntity>> {
    public HuskBossRenderer(EntityRendererProvider.Context context) {
        // The 0.5 is the shadow radius, the same value HuskRenderer uses.
        super(context, new Modelhusk<>(context.m_174023_(Modelhusk.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(HuskBossEntity entity) {
        // HuskRenderer returns the same path, so the boss and the regular husk look alike.
        return new ResourceLocation("craft_defense:textures/entities/husk.png");
    }
}

/*
 * Draws EvokerEntity as a mob with Modelevoker. The model is built from the part the context
 * returns for Modelevoker.LAYER_LOCATION, and every entity gets one fixed texture.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.client.model.Modelevoker;
import net.welnevan.craft_defense.entity.EvokerEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class EvokerRenderer extends MobRenderer<EvokerEntity, Modelevoker<EvokerEntity>> {
    public EvokerRenderer(EntityRendererProvider.Context context) {
        // The 0.5 is the shadow radius, the same value EvokerBossRenderer uses.
        super(context, new Modelevoker<>(context.m_174023_(Modelevoker.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(EvokerEntity entity) {
        // EvokerBossRenderer returns the same path for the boss.
        return new ResourceLocation("craft_defense:textures/entities/evoker.png");
    }
}

/*
 * Renders RabbitEntity with the Modelrabbit part layout and one fixed texture.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.client.model.Modelrabbit;
import net.welnevan.craft_defense.entity.RabbitEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RabbitRenderer extends MobRenderer<RabbitEntity, Modelrabbit<RabbitEntity>> {
    public RabbitRenderer(EntityRendererProvider.Context context) {
        // Parts are looked up on the context by Modelrabbit.LAYER_LOCATION; 0.5f is the shadow
        // radius given to MobRenderer.
        super(context, new Modelrabbit<>(context.m_174023_(Modelrabbit.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(RabbitEntity entity) {
        // The entity argument is ignored, so every rabbit is drawn with this one texture.
        return new ResourceLocation("craft_defense:textures/entities/rabbit.png");
    }
}

/*
 * Renders SalmonEntity with the Modelsalmon_large part layout and one fixed texture.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.client.model.Modelsalmon_large;
import net.welnevan.craft_defense.entity.SalmonEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SalmonRenderer extends MobRenderer<SalmonEntity, Modelsalmon_large<SalmonEntity>> {
    public SalmonRenderer(EntityRendererProvider.Context context) {
        // Parts are looked up on the context by Modelsalmon_large.LAYER_LOCATION; 0.5f is the
        // shadow radius given to MobRenderer.
        super(context, new Modelsalmon_large<>(context.m_174023_(Modelsalmon_large.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(SalmonEntity entity) {
        // The entity argument is ignored, so every salmon looks the same regardless of its state.
        return new ResourceLocation("craft_defense:textures/entities/salmon.png");
    }
}

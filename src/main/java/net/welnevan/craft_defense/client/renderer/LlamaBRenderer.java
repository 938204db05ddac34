/*
 * Renders LlamaBEntity with the Modelllama part layout and one fixed texture.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.client.model.Modelllama;
import net.welnevan.craft_defense.entity.LlamaBEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class LlamaBRenderer extends MobRenderer<LlamaBEntity, Modelllama<LlamaBEntity>> {
    public LlamaBRenderer(EntityRendererProvider.Context context) {
        // Parts are looked up on the context by Modelllama.LAYER_LOCATION; 0.5f is the shadow
        // radius given to MobRenderer.
        super(context, new Modelllama<>(context.m_174023_(Modelllama.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(LlamaBEntity entity) {
        // The same path is returned for every entity, whatever its state; LlamaRenderer uses this
        // identical texture.
        return new ResourceLocation("craft_defense:textures/entities/llama.png");
    }
}

/*
 * Renders PigEntity with the ModelPigTD part layout and one fixed texture.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.client.model.ModelPigTD;
import net.welnevan.craft_defense.entity.PigEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class PigRenderer extends MobRenderer<PigEntity, ModelPigTD<PigEntity>> {
    public PigRenderer(EntityRendererProvider.Context context) {
        // Parts are looked up on the context by ModelPigTD.LAYER_LOCATION; 0.5f is the shadow
        // radius given to MobRenderer.
        super(context, new ModelPigTD<>(context.m_174023_(ModelPigTD.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(PigEntity entity) {
        // The entity argument is ignored, so every pig is drawn with this one texture.
        return new ResourceLocation("craft_defense:textures/entities/pig.png");
    }
}

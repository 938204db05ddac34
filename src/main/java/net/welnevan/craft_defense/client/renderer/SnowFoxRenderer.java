/*
 * Renders SnowFoxEntity with the Modelfox part layout and one fixed texture.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.client.model.Modelfox;
import net.welnevan.craft_defense.entity.SnowFoxEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SnowFoxRenderer extends MobRenderer<SnowFoxEntity, Modelfox<SnowFoxEntity>> {
    public SnowFoxRenderer(EntityRendererProvider.Context context) {
        // Parts are looked up on the context by Modelfox.LAYER_LOCATION; 0.5f is the shadow radius
        // given to MobRenderer.
        super(context, new Modelfox<>(context.m_174023_(Modelfox.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(SnowFoxEntity entity) {
        // The entity argument is ignored, so every snow fox uses this texture.
        return new ResourceLocation("craft_defense:textures/entities/snow_fox.png");
    }
}

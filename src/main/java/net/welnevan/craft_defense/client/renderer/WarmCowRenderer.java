/*
 * Draws the warm cow entity with the Modelwarm_cow model and a single fixed texture.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.client.model.Modelwarm_cow;
import net.welnevan.craft_defense.entity.WarmCowEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class WarmCowRenderer extends MobRenderer<WarmCowEntity, Modelwarm_cow<WarmCowEntity>> {

    public WarmCowRenderer(EntityRendererProvider.Context context) {
        // The model is baked from the layer under Modelwarm_cow.LAYER_LOCATION; 0.5f is the shadow
        // radius passed to MobRenderer.
        super(context, new Modelwarm_cow<>(context.m_174023_(Modelwarm_cow.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(WarmCowEntity entity) {
        // Every entity gets this same path; the argument is not read.
        return new ResourceLocation("craft_defense:textures/entities/warm_cow.png");
    }
}

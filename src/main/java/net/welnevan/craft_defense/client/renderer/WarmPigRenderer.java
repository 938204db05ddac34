/*
 * Draws the warm pig entity with the Modelwarm_pig model and a single fixed texture.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.client.model.Modelwarm_pig;
import net.welnevan.craft_defense.entity.WarmPigEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class WarmPigRenderer extends MobRenderer<WarmPigEntity, Modelwarm_pig<WarmPigEntity>> {

    public WarmPigRenderer(EntityRendererProvider.Context context) {
        // The model is baked from the layer under Modelwarm_pig.LAYER_LOCATION; 0.5f is the shadow
        // radius passed to MobRenderer.
        super(context, new Modelwarm_pig<>(context.m_174023_(Modelwarm_pig.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(WarmPigEntity entity) {
        // Every entity gets this same path; the argument is not read.
        return new ResourceLocation("craft_defense:textures/entities/warm_pig.png");
    }
}

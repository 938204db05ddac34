/*
 * Draws Witch2Entity with the shared Modelwitch model and the same witch texture as the other
 * witch renderers.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.client.model.Modelwitch;
import net.welnevan.craft_defense.entity.Witch2Entity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class Witch2Renderer extends MobRenderer<Witch2Entity, Modelwitch<Witch2Entity>> {

    public Witch2Renderer(EntityRendererProvider.Context context) {
        // The model is baked from Modelwitch.LAYER_LOCATION; 0.5f is the shadow radius given to
        // MobRenderer.
        super(context, new Modelwitch<>(context.m_174023_(Modelwitch.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(Witch2Entity entity) {
        // Fixed path, identical for every entity and shared with WitchRenderer and
        // WitchUnitRenderer.
        return new ResourceLocation("craft_defense:textures/entities/witch.png");
    }
}

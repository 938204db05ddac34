/*
 * Draws WitchEntity with the shared Modelwitch model and the same witch texture as the other witch
 * renderers.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.client.model.Modelwitch;
import net.welnevan.craft_defense.entity.WitchEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class WitchRenderer extends MobRenderer<WitchEntity, Modelwitch<WitchEntity>> {

    public WitchRenderer(EntityRendererProvider.Context context) {
        // The model is baked from Modelwitch.LAYER_LOCATION; 0.5f is the shadow radius given to
        // MobRenderer.
        super(context, new Modelwitch<>(context.m_174023_(Modelwitch.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(WitchEntity entity) {
        // Fixed path, identical for every entity and shared with Witch2Renderer and
        // WitchUnitRenderer.
        return new ResourceLocation("craft_defense:textures/entities/witch.png");
    }
}

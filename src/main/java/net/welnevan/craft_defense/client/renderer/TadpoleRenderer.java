/*
 * Renders TadpoleEntity with the Modeltadpole part layout and one fixed texture.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.client.model.Modeltadpole;
import net.welnevan.craft_defense.entity.TadpoleEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class TadpoleRenderer extends MobRenderer<TadpoleEntity, Modeltadpole<TadpoleEntity>> {
    public TadpoleRenderer(EntityRendererProvider.Context context) {
        // Parts are looked up on the context by Modeltadpole.LAYER_LOCATION; 0.5f is the shadow
        // radius given to MobRenderer, the same as for larger mobs.
        super(context, new Modeltadpole<>(context.m_174023_(Modeltadpole.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(TadpoleEntity entity) {
        // The entity argument is ignored, so every tadpole uses this texture.
        return new ResourceLocation("craft_defense:textures/entities/tadpole.png");
    }
}

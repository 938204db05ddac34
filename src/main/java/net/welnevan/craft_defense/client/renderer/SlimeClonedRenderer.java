/*
 * Renders SlimeClonedEntity with the Modelslime part layout and one fixed texture.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.client.model.Modelslime;
import net.welnevan.craft_defense.entity.SlimeClonedEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SlimeClonedRenderer extends MobRenderer<SlimeClonedEntity, Modelslime<SlimeClonedEntity>> {
    public SlimeClonedRenderer(EntityRendererProvider.Context context) {
        // Parts are looked up on the context by Modelslime.LAYER_LOCATION; 0.5f is the shadow
        // radius given to MobRenderer.
        super(context, new Modelslime<>(context.m_174023_(Modelslime.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(SlimeClonedEntity entity) {
        // All four slime renderers return this one path, so a cloned slime has no look of its own.
        return new ResourceLocation("craft_defense:textures/entities/slime.png");
    }
}

/*
 * Renders SlimeUnitEntity with the Modelslime part layout and one fixed texture.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.client.model.Modelslime;
import net.welnevan.craft_defense.entity.SlimeUnitEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SlimeUnitRenderer extends MobRenderer<SlimeUnitEntity, Modelslime<SlimeUnitEntity>> {
    public SlimeUnitRenderer(EntityRendererProvider.Context context) {
        // Parts are looked up on the context by Modelslime.LAYER_LOCATION; 0.5f is the shadow
        // radius given to MobRenderer.
        super(context, new Modelslime<>(context.m_174023_(Modelslime.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(SlimeUnitEntity entity) {
        // This is the same slime texture the other slime renderers use, so editing it changes all
        // four.
        return new ResourceLocation("craft_defense:textures/entities/slime.png");
    }
}

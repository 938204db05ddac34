/*
 * Renders StrayEntity with the Modelstray part layout and one fixed texture.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.client.model.Modelstray;
import net.welnevan.craft_defense.entity.StrayEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class StrayRenderer extends MobRenderer<StrayEntity, Modelstray<StrayEntity>> {
    public StrayRenderer(EntityRendererProvider.Context context) {
        // Parts are looked up on the context by Modelstray.LAYER_LOCATION; 0.5f is the shadow
        // radius given to MobRenderer.
        super(context, new Modelstray<>(context.m_174023_(Modelstray.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(StrayEntity entity) {
        // The entity argument is ignored; StrayUnitRenderer returns this same path.
        return new ResourceLocation("craft_defense:textures/entities/stray.png");
    }
}

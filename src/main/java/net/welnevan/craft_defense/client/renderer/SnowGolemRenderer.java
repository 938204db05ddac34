/*
 * Renders SnowGolemEntity with the Modelsnow_golem part layout and one fixed texture.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.client.model.Modelsnow_golem;
import net.welnevan.craft_defense.entity.SnowGolemEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SnowGolemRenderer extends MobRenderer<SnowGolemEntity, Modelsnow_golem<SnowGolemEntity>> {
    public SnowGolemRenderer(EntityRendererProvider.Context context) {
        // Parts are looked up on the context by Modelsnow_golem.LAYER_LOCATION; 0.5f is the shadow
        // radius given to MobRenderer.
        super(context, new Modelsnow_golem<>(context.m_174023_(Modelsnow_golem.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(SnowGolemEntity entity) {
        // The entity argument is ignored; the unit snow golem is drawn through GeckoLib instead
        // and does not use this path.
        return new ResourceLocation("craft_defense:textures/entities/snow_golem.png");
    }
}

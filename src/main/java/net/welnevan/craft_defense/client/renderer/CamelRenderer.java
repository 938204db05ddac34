/*
 * Draws the ordinary camel mob with Modelcamel, a 0.5 shadow radius and one fixed texture.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.client.model.Modelcamel;
import net.welnevan.craft_defense.entity.CamelEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class CamelRenderer extends MobRenderer<CamelEntity, Modelcamel<CamelEntity>> {
    public CamelRenderer(EntityRendererProvider.Context context) {
        // The model is built from the part tree the context provides for
        // Modelcamel.LAYER_LOCATION, shared with CamelBossRenderer.
        super(context, new Modelcamel<>(context.m_174023_(Modelcamel.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(CamelEntity entity) {
        return new ResourceLocation("craft_defense:textures/entities/camel.png");
    }
}

/*
 * Renders SpiderEntity with the Modelspider part layout and one fixed texture.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.client.model.Modelspider;
import net.welnevan.craft_defense.entity.SpiderEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SpiderRenderer extends MobRenderer<SpiderEntity, Modelspider<SpiderEntity>> {
    public SpiderRenderer(EntityRendererProvider.Context context) {
        // Parts are looked up on the context by Modelspider.LAYER_LOCATION; 0.5f is the shadow
        // radius given to MobRenderer.
        super(context, new Modelspider<>(context.m_174023_(Modelspider.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(SpiderEntity entity) {
        // The entity argument is ignored; the enemy and unit spider renderers share this file.
        return new ResourceLocation("craft_defense:textures/entities/spider.png");
    }
}

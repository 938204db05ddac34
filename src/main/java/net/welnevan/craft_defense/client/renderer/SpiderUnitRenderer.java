/*
 * Renders SpiderUnitEntity with the Modelspider part layout and one fixed texture.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.client.model.Modelspider;
import net.welnevan.craft_defense.entity.SpiderUnitEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SpiderUnitRenderer extends MobRenderer<SpiderUnitEntity, Modelspider<SpiderUnitEntity>> {
    public SpiderUnitRenderer(EntityRendererProvider.Context context) {
        // Parts are looked up on the context by Modelspider.LAYER_LOCATION; 0.5f is the shadow
        // radius given to MobRenderer.
        super(context, new Modelspider<>(context.m_174023_(Modelspider.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(SpiderUnitEntity entity) {
        // This is the same texture as the other spider renderers, so units and enemies are not
        // told apart by look.
        return new ResourceLocation("craft_defense:textures/entities/spider.png");
    }
}

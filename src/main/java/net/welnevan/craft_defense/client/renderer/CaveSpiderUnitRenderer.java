/*
 * Renders the cave spider unit with Modelcave_spider, so it looks identical to what
 * CaveSpiderRenderer draws for the plain cave spider.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.client.model.Modelcave_spider;
import net.welnevan.craft_defense.entity.CaveSpiderUnitEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class CaveSpiderUnitRenderer extends MobRenderer<CaveSpiderUnitEntity, Modelcave_spider<CaveSpiderUnitEntity>> {
    public CaveSpiderUnitRenderer(EntityRendererProvider.Context context) {
        // The model comes from the context's part tree for Modelcave_spider.LAYER_LOCATION; 0.5f
        // is the shadow radius.
        super(context, new Modelcave_spider<>(context.m_174023_(Modelcave_spider.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(CaveSpiderUnitEntity entity) {
        return new ResourceLocation("craft_defense:textures/entities/cave_spider.png");
    }
}

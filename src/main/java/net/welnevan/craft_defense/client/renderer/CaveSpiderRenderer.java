/*
 * Draws the cave spider mob with Modelcave_spider and cave_spider.png, the same model and texture
 * that CaveSpiderUnitRenderer uses.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.client.model.Modelcave_spider;
import net.welnevan.craft_defense.entity.CaveSpiderEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class CaveSpiderRenderer extends MobRenderer<CaveSpiderEntity, Modelcave_spider<CaveSpiderEntity>> {
    public CaveSpiderRenderer(EntityRendererProvider.Context context) {
        super(context, new Modelcave_spider<>(context.m_174023_(Modelcave_spider.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(CaveSpiderEntity entity) {
        return new ResourceLocation("craft_defense:textures/entities/cave_spider.png");
    }
}

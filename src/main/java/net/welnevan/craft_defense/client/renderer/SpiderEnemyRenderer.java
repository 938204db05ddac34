/*
 * Renders SpiderEnemyEntity with the Modelspider part layout and one fixed texture.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.client.model.Modelspider;
import net.welnevan.craft_defense.entity.SpiderEnemyEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SpiderEnemyRenderer extends MobRenderer<SpiderEnemyEntity, Modelspider<SpiderEnemyEntity>> {
    public SpiderEnemyRenderer(EntityRendererProvider.Context context) {
        // Parts are looked up on the context by Modelspider.LAYER_LOCATION; 0.5f is the shadow
        // radius given to MobRenderer.
        super(context, new Modelspider<>(context.m_174023_(Modelspider.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(SpiderEnemyEntity entity) {
        // SpiderRenderer and SpiderUnitRenderer return this same path, so all three spider types
        // look alike.
        return new ResourceLocation("craft_defense:textures/entities/spider.png");
    }
}

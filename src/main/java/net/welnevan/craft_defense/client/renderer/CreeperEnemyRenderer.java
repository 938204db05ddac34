/*
 * Renders the enemy creeper with Modelcreeper and creeper.png, the same pair that CreeperRenderer
 * uses for the other creeper entity.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.client.model.Modelcreeper;
import net.welnevan.craft_defense.entity.CreeperEnemyEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class CreeperEnemyRenderer extends MobRenderer<CreeperEnemyEntity, Modelcreeper<CreeperEnemyEntity>> {
    public CreeperEnemyRenderer(EntityRendererProvider.Context context) {
        super(context, new Modelcreeper<>(context.m_174023_(Modelcreeper.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(CreeperEnemyEntity entity) {
        return new ResourceLocation("craft_defense:textures/entities/creeper.png");
    }
}

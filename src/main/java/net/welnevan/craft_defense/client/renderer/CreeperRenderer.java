/*
 * Draws the creeper entity with Modelcreeper, a 0.5 shadow radius and one fixed texture.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.client.model.Modelcreeper;
import net.welnevan.craft_defense.entity.CreeperEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class CreeperRenderer extends MobRenderer<CreeperEntity, Modelcreeper<CreeperEntity>> {
    public CreeperRenderer(EntityRendererProvider.Context context) {
        // The model is built from the context's part tree for Modelcreeper.LAYER_LOCATION, the
        // same layer CreeperEnemyRenderer uses.
        super(context, new Modelcreeper<>(context.m_174023_(Modelcreeper.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(CreeperEntity entity) {
        return new ResourceLocation("craft_defense:textures/entities/creeper.png");
    }
}

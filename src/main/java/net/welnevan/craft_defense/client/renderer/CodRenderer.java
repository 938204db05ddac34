/*
 * Draws the cod mob using Modelcod, a 0.5 shadow radius and the single texture cod.png.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.client.model.Modelcod;
import net.welnevan.craft_defense.entity.CodEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class CodRenderer extends MobRenderer<CodEntity, Modelcod<CodEntity>> {
    public CodRenderer(EntityRendererProvider.Context context) {
        super(context, new Modelcod<>(context.m_174023_(Modelcod.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(CodEntity entity) {
        return new ResourceLocation("craft_defense:textures/entities/cod.png");
    }
}

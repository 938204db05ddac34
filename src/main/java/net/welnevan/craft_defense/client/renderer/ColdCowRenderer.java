/*
 * Renders the cold cow mob with Modelcold_cow, built from its registered layer, and a 0.5 shadow
 * radius.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.client.model.Modelcold_cow;
import net.welnevan.craft_defense.entity.ColdCowEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ColdCowRenderer extends MobRenderer<ColdCowEntity, Modelcold_cow<ColdCowEntity>> {
    public ColdCowRenderer(EntityRendererProvider.Context context) {
        super(context, new Modelcold_cow<>(context.m_174023_(Modelcold_cow.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(ColdCowEntity entity) {
        return new ResourceLocation("craft_defense:textures/entities/cold_cow.png");
    }
}

/*
 * Renders the cold pig mob with Modelcold_pig, built from its registered layer, and a 0.5 shadow
 * radius.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.client.model.Modelcold_pig;
import net.welnevan.craft_defense.entity.ColdPigEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ColdPigRenderer extends MobRenderer<ColdPigEntity, Modelcold_pig<ColdPigEntity>> {
    public ColdPigRenderer(EntityRendererProvider.Context context) {
        super(context, new Modelcold_pig<>(context.m_174023_(Modelcold_pig.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(ColdPigEntity entity) {
        return new ResourceLocation("craft_defense:textures/entities/cold_pig.png");
    }
}

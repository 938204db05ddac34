/*
 * Renders the bogged unit as a mob through Modelbogged, with a 0.5 shadow radius and a single
 * texture.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.client.model.Modelbogged;
import net.welnevan.craft_defense.entity.BoggedUnitEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class BoggedUnitRenderer extends MobRenderer<BoggedUnitEntity, Modelbogged<BoggedUnitEntity>> {
    public BoggedUnitRenderer(EntityRendererProvider.Context context) {
        // Modelbogged.LAYER_LOCATION must have a layer registered, or the context has no part tree
        // to build the model from.
        super(context, new Modelbogged<>(context.m_174023_(Modelbogged.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(BoggedUnitEntity entity) {
        return new ResourceLocation("craft_defense:textures/entities/bogged.png");
    }
}

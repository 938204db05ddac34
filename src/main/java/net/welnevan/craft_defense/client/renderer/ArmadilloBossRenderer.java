/*
 * Renders the armadillo boss as a mob using Modelarmadillo and the armadillo texture, the same
 * model and texture pair that ArmadilloRenderer uses.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.client.model.Modelarmadillo;
import net.welnevan.craft_defense.entity.ArmadilloBossEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ArmadilloBossRenderer extends MobRenderer<ArmadilloBossEntity, Modelarmadillo<ArmadilloBossEntity>> {
    public ArmadilloBossRenderer(EntityRendererProvider.Context context) {
        // The model is built from the part tree the context supplies for
        // Modelarmadillo.LAYER_LOCATION; 0.5f sets the shadow radius.
        super(context, new Modelarmadillo<>(context.m_174023_(Modelarmadillo.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(ArmadilloBossEntity entity) {
        return new ResourceLocation("craft_defense:textures/entities/armadillo.png");
    }
}

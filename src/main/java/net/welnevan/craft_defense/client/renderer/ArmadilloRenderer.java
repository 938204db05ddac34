/*
 * Draws the ordinary armadillo mob with Modelarmadillo, a 0.5 shadow radius and one fixed texture.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.client.model.Modelarmadillo;
import net.welnevan.craft_defense.entity.ArmadilloEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ArmadilloRenderer extends MobRenderer<ArmadilloEntity, Modelarmadillo<ArmadilloEntity>> {
    public ArmadilloRenderer(EntityRendererProvider.Context context) {
        super(context, new Modelarmadillo<>(context.m_174023_(Modelarmadillo.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(ArmadilloEntity entity) {
        return new ResourceLocation("craft_defense:textures/entities/armadillo.png");
    }
}

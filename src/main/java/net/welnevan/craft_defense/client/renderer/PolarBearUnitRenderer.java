/*
 * Renders PolarBearUnitEntity with the Modelpolar_bear part layout and one fixed texture.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.client.model.Modelpolar_bear;
import net.welnevan.craft_defense.entity.PolarBearUnitEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class PolarBearUnitRenderer extends MobRenderer<PolarBearUnitEntity, Modelpolar_bear<PolarBearUnitEntity>> {
    public PolarBearUnitRenderer(EntityRendererProvider.Context context) {
        // Parts are looked up on the context by Modelpolar_bear.LAYER_LOCATION; 0.5f is the shadow
        // radius given to MobRenderer.
        super(context, new Modelpolar_bear<>(context.m_174023_(Modelpolar_bear.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(PolarBearUnitEntity entity) {
        // This is the same texture PolarBearRenderer uses, so on screen the unit looks exactly
        // like the enemy bear.
        return new ResourceLocation("craft_defense:textures/entities/polar_bear.png");
    }
}

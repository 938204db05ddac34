/*
 * Draws the cow mob with Modelcow, a 0.5 shadow radius and one fixed texture.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.client.model.Modelcow;
import net.welnevan.craft_defense.entity.CowEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class CowRenderer extends MobRenderer<CowEntity, Modelcow<CowEntity>> {
    public CowRenderer(EntityRendererProvider.Context context) {
        // The context must hold a part tree for Modelcow.LAYER_LOCATION for this constructor to
        // build the model.
        super(context, new Modelcow<>(context.m_174023_(Modelcow.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(CowEntity entity) {
        return new ResourceLocation("craft_defense:textures/entities/cow.png");
    }
}

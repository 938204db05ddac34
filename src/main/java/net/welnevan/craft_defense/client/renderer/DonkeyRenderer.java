/*
 * Draws the ordinary donkey mob with Modeldonkey, a 0.5 shadow radius and one fixed texture.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.client.model.Modeldonkey;
import net.welnevan.craft_defense.entity.DonkeyEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class DonkeyRenderer extends MobRenderer<DonkeyEntity, Modeldonkey<DonkeyEntity>> {
    public DonkeyRenderer(EntityRendererProvider.Context context) {
        super(context, new Modeldonkey<>(context.m_174023_(Modeldonkey.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(DonkeyEntity entity) {
        return new ResourceLocation("craft_defense:textures/entities/donkey.png");
    }
}

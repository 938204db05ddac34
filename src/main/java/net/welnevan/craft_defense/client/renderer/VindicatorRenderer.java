/*
 * Draws VindicatorEntity as an ordinary mob, using a Modelvindicator built from the registered
 * LAYER_LOCATION layout and a 0.5 shadow radius.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.client.model.Modelvindicator;
import net.welnevan.craft_defense.entity.VindicatorEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class VindicatorRenderer extends MobRenderer<VindicatorEntity, Modelvindicator<VindicatorEntity>> {
    public VindicatorRenderer(EntityRendererProvider.Context context) {
        super(context, new Modelvindicator<>(context.m_174023_(Modelvindicator.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(VindicatorEntity entity) {
        // The entity argument is ignored; every vindicator gets this one texture, which is also
        // the boss's texture.
        return new ResourceLocation("craft_defense:textures/entities/vindicator.png");
    }
}

/*
 * Draws GoatEntity as a mob with Modelgoat. The model is built from the part the context returns
 * for Modelgoat.LAYER_LOCATION, and every entity gets one fixed texture.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.client.model.Modelgoat;
import net.welnevan.craft_defense.entity.GoatEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GoatRenderer extends MobRenderer<GoatEntity, Modelgoat<GoatEntity>> {
    public GoatRenderer(EntityRendererProvider.Context context) {
        // The context must hold a part for Modelgoat.LAYER_LOCATION. The 0.5 is the shadow radius.
        super(context, new Modelgoat<>(context.m_174023_(Modelgoat.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(GoatEntity entity) {
        // A new location is made on each call, with the namespace before the colon and the path
        // after it.
        return new ResourceLocation("craft_defense:textures/entities/goat.png");
    }
}

/*
 * Draws HorseEntity as a mob with Modelhorse. The model is built from the part the context returns
 * for Modelhorse.LAYER_LOCATION, and every entity gets one fixed texture.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.client.model.Modelhorse;
import net.welnevan.craft_defense.entity.HorseEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class HorseRenderer extends MobRenderer<HorseEntity, Modelhorse<HorseEntity>> {
    public HorseRenderer(EntityRendererProvider.Context context) {
        // The context must hold a part for Modelhorse.LAYER_LOCATION. The 0.5 is the shadow
        // radius.
        super(context, new Modelhorse<>(context.m_174023_(Modelhorse.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(HorseEntity entity) {
        // A new location is made on each call, with the namespace before the colon and the path
        // after it.
        return new ResourceLocation("craft_defense:textures/entities/horse.png");
    }
}

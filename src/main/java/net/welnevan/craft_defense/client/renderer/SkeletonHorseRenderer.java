/*
 * Renders SkeletonHorseEntity with the Modelskeleton_horse part layout and one fixed texture.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.client.model.Modelskeleton_horse;
import net.welnevan.craft_defense.entity.SkeletonHorseEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SkeletonHorseRenderer extends MobRenderer<SkeletonHorseEntity, Modelskeleton_horse<SkeletonHorseEntity>> {
    public SkeletonHorseRenderer(EntityRendererProvider.Context context) {
        // Parts are looked up on the context by Modelskeleton_horse.LAYER_LOCATION; the 0.5f
        // shadow radius matches the smaller mobs, not the horse's width.
        super(context, new Modelskeleton_horse<>(context.m_174023_(Modelskeleton_horse.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(SkeletonHorseEntity entity) {
        // The entity argument is ignored, so every skeleton horse is drawn with this texture.
        return new ResourceLocation("craft_defense:textures/entities/skeleton_horse.png");
    }
}

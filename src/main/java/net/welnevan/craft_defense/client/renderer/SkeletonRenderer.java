/*
 * Renders SkeletonEntity with the Modelskeleton part layout and one fixed texture.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.client.model.Modelskeleton;
import net.welnevan.craft_defense.entity.SkeletonEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SkeletonRenderer extends MobRenderer<SkeletonEntity, Modelskeleton<SkeletonEntity>> {
    public SkeletonRenderer(EntityRendererProvider.Context context) {
        // Parts are looked up on the context by Modelskeleton.LAYER_LOCATION; 0.5f is the shadow
        // radius given to MobRenderer.
        super(context, new Modelskeleton<>(context.m_174023_(Modelskeleton.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(SkeletonEntity entity) {
        // The entity argument is ignored; SkeletonEnemyRenderer shares this path, while
        // ParchedBossRenderer keeps the model but swaps the texture.
        return new ResourceLocation("craft_defense:textures/entities/skeleton.png");
    }
}

/*
 * Renders the dolphin boss as a mob through Modeldolphin, with a 0.5 shadow radius and the dolphin
 * texture.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.client.model.Modeldolphin;
import net.welnevan.craft_defense.entity.DolphinBossEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class DolphinBossRenderer extends MobRenderer<DolphinBossEntity, Modeldolphin<DolphinBossEntity>> {
    public DolphinBossRenderer(EntityRendererProvider.Context context) {
        super(context, new Modeldolphin<>(context.m_174023_(Modeldolphin.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(DolphinBossEntity entity) {
        return new ResourceLocation("craft_defense:textures/entities/dolphin.png");
    }
}

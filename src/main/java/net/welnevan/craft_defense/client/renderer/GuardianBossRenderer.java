/*
 * Draws GuardianBossEntity as a mob with Modelguardian. The model is built from the part the
 * context returns for Modelguardian.LAYER_LOCATION, and every entity gets one fixed texture.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.client.model.Modelguardian;
import net.welnevan.craft_defense.entity.GuardianBossEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GuardianBossRenderer extends MobRenderer<GuardianBossEntity, Modelguardian<GuardianBossEntity>> {
    public GuardianBossRenderer(EntityRendererProvider.Context context) {
        // The context must hold a part for Modelguardian.LAYER_LOCATION before this runs. The 0.5
        // is the shadow radius.
        super(context, new Modelguardian<>(context.m_174023_(Modelguardian.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(GuardianBossEntity entity) {
        // A new location is made on each call, with the namespace before the colon and the path
        // after it.
        return new ResourceLocation("craft_defense:textures/entities/guardian.png");
    }
}

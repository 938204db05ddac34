/*
 * Draws ElderGuardianBossEntity as a mob with Modelelder_guardian. The model is built from the
 * part the context returns for that model's LAYER_LOCATION, and every entity uses the same
 * texture.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.client.model.Modelelder_guardian;
import net.welnevan.craft_defense.entity.ElderGuardianBossEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ElderGuardianBossRenderer extends MobRenderer<ElderGuardianBossEntity, Modelelder_guardian<ElderGuardianBossEntity>> {
    public ElderGuardianBossRenderer(EntityRendererProvider.Context context) {
        // The context must hold a part for Modelelder_guardian.LAYER_LOCATION before this runs.
        // The 0.5 is the shadow radius.
        super(context, new Modelelder_guardian<>(context.m_174023_(Modelelder_guardian.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(ElderGuardianBossEntity entity) {
        // A new location is made on each call, with the namespace before the colon and the path
        // after it.
        return new ResourceLocation("craft_defense:textures/entities/elder_guardian.png");
    }
}

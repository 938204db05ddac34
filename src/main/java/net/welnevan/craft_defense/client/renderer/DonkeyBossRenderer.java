/*
 * Renders the donkey boss with Modeldonkey and donkey.png, the same model and texture that
 * DonkeyRenderer uses.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.client.model.Modeldonkey;
import net.welnevan.craft_defense.entity.DonkeyBossEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class DonkeyBossRenderer extends MobRenderer<DonkeyBossEntity, Modeldonkey<DonkeyBossEntity>> {
    public DonkeyBossRenderer(EntityRendererProvider.Context context) {
        // Modeldonkey is built from the part tree the context supplies for its LAYER_LOCATION;
        // 0.5f sets the shadow size.
        super(context, new Modeldonkey<>(context.m_174023_(Modeldonkey.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(DonkeyBossEntity entity) {
        return new ResourceLocation("craft_defense:textures/entities/donkey.png");
    }
}

/*
 * Renders the drowned boss through Modeldrowned with a 0.5 shadow radius, using drowned_full.png
 * as its texture.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.client.model.Modeldrowned;
import net.welnevan.craft_defense.entity.DrownedBossEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class DrownedBossRenderer extends MobRenderer<DrownedBossEntity, Modeldrowned<DrownedBossEntity>> {
    public DrownedBossRenderer(EntityRendererProvider.Context context) {
        super(context, new Modeldrowned<>(context.m_174023_(Modeldrowned.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(DrownedBossEntity entity) {
        return new ResourceLocation("craft_defense:textures/entities/drowned_full.png");
    }
}

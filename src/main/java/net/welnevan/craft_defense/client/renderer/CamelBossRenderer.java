/*
 * Renders the camel boss through Modelcamel with camel.png, the same pair that CamelRenderer uses
 * for the ordinary camel.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.client.model.Modelcamel;
import net.welnevan.craft_defense.entity.CamelBossEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class CamelBossRenderer extends MobRenderer<CamelBossEntity, Modelcamel<CamelBossEntity>> {
    public CamelBossRenderer(EntityRendererProvider.Context context) {
        super(context, new Modelcamel<>(context.m_174023_(Modelcamel.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(CamelBossEntity entity) {
        return new ResourceLocation("craft_defense:textures/entities/camel.png");
    }
}

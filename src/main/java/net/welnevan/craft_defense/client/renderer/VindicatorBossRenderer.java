/*
 * Draws VindicatorBossEntity as an ordinary mob, using a Modelvindicator built from the part
 * layout registered under its LAYER_LOCATION and a 0.5 shadow radius.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.client.model.Modelvindicator;
import net.welnevan.craft_defense.entity.VindicatorBossEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class VindicatorBossRenderer extends MobRenderer<VindicatorBossEntity, Modelvindicator<VindicatorBossEntity>> {
    public VindicatorBossRenderer(EntityRendererProvider.Context context) {
        super(context, new Modelvindicator<>(context.m_174023_(Modelvindicator.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(VindicatorBossEntity entity) {
        // Fixed path, identical to VindicatorRenderer's, so the boss is textured like the normal
        // vindicator; a new location object is built on every call.
        return new ResourceLocation("craft_defense:textures/entities/vindicator.png");
    }
}

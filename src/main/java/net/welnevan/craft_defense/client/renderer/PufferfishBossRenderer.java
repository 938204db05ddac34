/*
 * Renders PufferfishBossEntity with the Modelpuffer_fish_big part layout and one fixed texture.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.client.model.Modelpuffer_fish_big;
import net.welnevan.craft_defense.entity.PufferfishBossEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class PufferfishBossRenderer extends MobRenderer<PufferfishBossEntity, Modelpuffer_fish_big<PufferfishBossEntity>> {
    public PufferfishBossRenderer(EntityRendererProvider.Context context) {
        // Parts are looked up on the context by Modelpuffer_fish_big.LAYER_LOCATION; 0.5f is the
        // shadow radius given to MobRenderer, the same as for the regular pufferfish.
        super(context, new Modelpuffer_fish_big<>(context.m_174023_(Modelpuffer_fish_big.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(PufferfishBossEntity entity) {
        // PufferfishRenderer shares this path, so the boss and the regular pufferfish use one
        // texture.
        return new ResourceLocation("craft_defense:textures/entities/pufferfish.png");
    }
}

/*
 * Renders PillagerBossEntity with the Modelpillager layout, so the boss looks like a plain
 * pillager apart from anything the entity scales.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.client.model.Modelpillager;
import net.welnevan.craft_defense.entity.PillagerBossEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class PillagerBossRenderer extends MobRenderer<PillagerBossEntity, Modelpillager<PillagerBossEntity>> {
    public PillagerBossRenderer(EntityRendererProvider.Context context) {
        // Parts are looked up on the context by Modelpillager.LAYER_LOCATION; 0.5f is the shadow
        // radius given to MobRenderer.
        super(context, new Modelpillager<>(context.m_174023_(Modelpillager.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(PillagerBossEntity entity) {
        // PillagerRenderer and PillagerUnitRenderer return this same texture, so all three
        // pillager types look alike.
        return new ResourceLocation("craft_defense:textures/entities/pillager.png");
    }
}

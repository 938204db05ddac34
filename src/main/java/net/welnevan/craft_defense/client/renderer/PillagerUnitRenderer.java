/*
 * Renders PillagerUnitEntity with the Modelpillager part layout and one fixed texture.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.client.model.Modelpillager;
import net.welnevan.craft_defense.entity.PillagerUnitEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class PillagerUnitRenderer extends MobRenderer<PillagerUnitEntity, Modelpillager<PillagerUnitEntity>> {
    public PillagerUnitRenderer(EntityRendererProvider.Context context) {
        // Parts are looked up on the context by Modelpillager.LAYER_LOCATION; 0.5f is the shadow
        // radius given to MobRenderer.
        super(context, new Modelpillager<>(context.m_174023_(Modelpillager.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(PillagerUnitEntity entity) {
        // This is the same texture the other two pillager renderers use, so nothing visual marks a
        // unit apart from an enemy.
        return new ResourceLocation("craft_defense:textures/entities/pillager.png");
    }
}

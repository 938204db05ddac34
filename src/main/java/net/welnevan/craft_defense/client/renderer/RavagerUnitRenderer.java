/*
 * Renders RavagerUnitEntity with the Modelravager part layout and one fixed texture.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.client.model.Modelravager;
import net.welnevan.craft_defense.entity.RavagerUnitEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class RavagerUnitRenderer extends MobRenderer<RavagerUnitEntity, Modelravager<RavagerUnitEntity>> {
    public RavagerUnitRenderer(EntityRendererProvider.Context context) {
        // Parts are looked up on the context by Modelravager.LAYER_LOCATION; 0.5f is the shadow
        // radius given to MobRenderer.
        super(context, new Modelravager<>(context.m_174023_(Modelravager.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(RavagerUnitEntity entity) {
        // This is the same texture as the other two ravager renderers, so a change to the file
        // shows on all of them.
        return new ResourceLocation("craft_defense:textures/entities/ravager.png");
    }
}

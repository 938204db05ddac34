/*
 * Renders MagmaCubeUnitEntity with the Modelmagma_cube part layout and a single fixed texture.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.client.model.Modelmagma_cube;
import net.welnevan.craft_defense.entity.MagmaCubeUnitEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class MagmaCubeUnitRenderer extends MobRenderer<MagmaCubeUnitEntity, Modelmagma_cube<MagmaCubeUnitEntity>> {
    public MagmaCubeUnitRenderer(EntityRendererProvider.Context context) {
        // Parts are looked up on the context by Modelmagma_cube.LAYER_LOCATION; 0.5f is the shadow
        // radius given to MobRenderer.
        super(context, new Modelmagma_cube<>(context.m_174023_(Modelmagma_cube.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(MagmaCubeUnitEntity entity) {
        // The entity argument is ignored, so every instance gets this one texture, whatever its
        // size or state.
        return new ResourceLocation("craft_defense:textures/entities/magma_cube.png");
    }
}

/*
 * Supplies a texture path for RangeSquareEntity using the base EntityRenderer, with no model
 * attached.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.entity.RangeSquareEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class RangeSquareRenderer extends EntityRenderer<RangeSquareEntity> {
    public RangeSquareRenderer(EntityRendererProvider.Context context) {
        // Only the context goes to the base class; there is no model or shadow radius as the mob
        // renderers have.
        super(context);
    }

    @Override
    public ResourceLocation m_5478_(RangeSquareEntity entity) {
        // The same path is returned for every entity; nothing here draws with it directly.
        return new ResourceLocation("craft_defense:textures/entities/range_square.png");
    }
}

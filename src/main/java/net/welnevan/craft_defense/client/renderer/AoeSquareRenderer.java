/*
 * A plain entity renderer for AoeSquareEntity. It adds no model or drawing of its own and only
 * answers the texture lookup, with one fixed path.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.entity.AoeSquareEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class AoeSquareRenderer extends EntityRenderer<AoeSquareEntity> {
    public AoeSquareRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation m_5478_(AoeSquareEntity entity) {
        // Every entity gets the same path. A new location is made on each call, with the namespace
        // before the colon and the path after it.
        return new ResourceLocation("craft_defense:textures/entities/aoe_square.png");
    }
}

/*
 * Draws the axolotl mob with Modelaxolotl, built from the context's part tree for its layer
 * location, and a 0.5 shadow radius.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.client.model.Modelaxolotl;
import net.welnevan.craft_defense.entity.AxolotlEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class AxolotlRenderer extends MobRenderer<AxolotlEntity, Modelaxolotl<AxolotlEntity>> {
    public AxolotlRenderer(EntityRendererProvider.Context context) {
        super(context, new Modelaxolotl<>(context.m_174023_(Modelaxolotl.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(AxolotlEntity entity) {
        return new ResourceLocation("craft_defense:textures/entities/axolotl.png");
    }
}

/*
 * Renders SheepEntity with the Modelsheep part layout and one fixed texture.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.client.model.Modelsheep;
import net.welnevan.craft_defense.entity.SheepEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SheepRenderer extends MobRenderer<SheepEntity, Modelsheep<SheepEntity>> {
    public SheepRenderer(EntityRendererProvider.Context context) {
        // Parts are looked up on the context by Modelsheep.LAYER_LOCATION; 0.5f is the shadow
        // radius given to MobRenderer.
        super(context, new Modelsheep<>(context.m_174023_(Modelsheep.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(SheepEntity entity) {
        // The entity argument is ignored, so every sheep gets this texture.
        return new ResourceLocation("craft_defense:textures/entities/sheep.png");
    }
}

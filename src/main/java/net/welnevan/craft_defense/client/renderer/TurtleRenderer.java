/*
 * Renders TurtleEntity with the Modelturtle part layout and one fixed texture.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.client.model.Modelturtle;
import net.welnevan.craft_defense.entity.TurtleEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class TurtleRenderer extends MobRenderer<TurtleEntity, Modelturtle<TurtleEntity>> {
    public TurtleRenderer(EntityRendererProvider.Context context) {
        // Parts are looked up on the context by Modelturtle.LAYER_LOCATION; 0.5f is the shadow
        // radius given to MobRenderer.
        super(context, new Modelturtle<>(context.m_174023_(Modelturtle.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(TurtleEntity entity) {
        // The entity argument is ignored, so every turtle is drawn with this one texture whatever
        // its state.
        return new ResourceLocation("craft_defense:textures/entities/turtle.png");
    }
}

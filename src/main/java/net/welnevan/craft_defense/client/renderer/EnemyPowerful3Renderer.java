/*
 * Draws EnemyPowerful3Entity as a mob with the shared Modelinfenemy. The model is built from the
 * part the context returns for Modelinfenemy.LAYER_LOCATION, and the renderer picks its own fixed
 * texture.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.client.model.Modelinfenemy;
import net.welnevan.craft_defense.entity.EnemyPowerful3Entity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class EnemyPowerful3Renderer extends MobRenderer<EnemyPowerful3Entity, Modelinfenemy<EnemyPowerful3Entity>> {
    public EnemyPowerful3Renderer(EntityRendererProvider.Context context) {
        // The 0.5 is the shadow radius. Each renderer builds a separate Modelinfenemy from the
        // same layer part.
        super(context, new Modelinfenemy<>(context.m_174023_(Modelinfenemy.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(EnemyPowerful3Entity entity) {
        // This texture path, with its "_3" suffix, is what sets this enemy apart from the others
        // that share the model.
        return new ResourceLocation("craft_defense:textures/entities/enemy_powerful_3.png");
    }
}

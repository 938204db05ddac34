/*
 * Draws ZombieHorseEntity with the Modelzombie_horse model and one fixed zombie horse texture.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.client.model.Modelzombie_horse;
import net.welnevan.craft_defense.entity.ZombieHorseEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ZombieHorseRenderer extends MobRenderer<ZombieHorseEntity, Modelzombie_horse<ZombieHorseEntity>> {

    public ZombieHorseRenderer(EntityRendererProvider.Context context) {
        // The model is baked from the layer under Modelzombie_horse.LAYER_LOCATION; 0.5f is the
        // shadow radius passed to MobRenderer.
        super(context, new Modelzombie_horse<>(context.m_174023_(Modelzombie_horse.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(ZombieHorseEntity entity) {
        // Every entity gets this same path; the argument is not read, so all zombie horses look
        // identical.
        return new ResourceLocation("craft_defense:textures/entities/zombie_horse.png");
    }
}

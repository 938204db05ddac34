/*
 * Draws ZombieVillager2Entity with the Modelzombie_villager model and the same full zombie
 * villager texture as ZombieVillagerRenderer.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.client.model.Modelzombie_villager;
import net.welnevan.craft_defense.entity.ZombieVillager2Entity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ZombieVillager2Renderer extends MobRenderer<ZombieVillager2Entity, Modelzombie_villager<ZombieVillager2Entity>> {

    public ZombieVillager2Renderer(EntityRendererProvider.Context context) {
        // The model is baked from the layer under Modelzombie_villager.LAYER_LOCATION; 0.5f is the
        // shadow radius passed to MobRenderer.
        super(context, new Modelzombie_villager<>(context.m_174023_(Modelzombie_villager.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(ZombieVillager2Entity entity) {
        // Every entity gets this path regardless of its state, since the argument is not read.
        return new ResourceLocation("craft_defense:textures/entities/zombie_villager_full.png");
    }
}

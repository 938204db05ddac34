/*
 * Draws ZombieVillagerEntity with the Modelzombie_villager model and the same full zombie villager
 * texture as ZombieVillager2Renderer.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.client.model.Modelzombie_villager;
import net.welnevan.craft_defense.entity.ZombieVillagerEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ZombieVillagerRenderer extends MobRenderer<ZombieVillagerEntity, Modelzombie_villager<ZombieVillagerEntity>> {

    public ZombieVillagerRenderer(EntityRendererProvider.Context context) {
        // The model is baked from the layer under Modelzombie_villager.LAYER_LOCATION; 0.5f is the
        // shadow radius passed to MobRenderer.
        super(context, new Modelzombie_villager<>(context.m_174023_(Modelzombie_villager.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(ZombieVillagerEntity entity) {
        // Every entity gets this path regardless of its state, since the argument is not read.
        return new ResourceLocation("craft_defense:textures/entities/zombie_villager_full.png");
    }
}

/*
 * Draws ZombieEnemyEntity with the ModelzombieV1 model and the same zombie texture that
 * ZombieRenderer uses.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.client.model.ModelzombieV1;
import net.welnevan.craft_defense.entity.ZombieEnemyEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ZombieEnemyRenderer extends MobRenderer<ZombieEnemyEntity, ModelzombieV1<ZombieEnemyEntity>> {

    public ZombieEnemyRenderer(EntityRendererProvider.Context context) {
        // The model is baked from ModelzombieV1.LAYER_LOCATION; 0.5f is the shadow radius passed
        // to MobRenderer.
        super(context, new ModelzombieV1<>(context.m_174023_(ModelzombieV1.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(ZombieEnemyEntity entity) {
        // Fixed path for every entity; changing it here does not change ZombieRenderer, which
        // names the file separately.
        return new ResourceLocation("craft_defense:textures/entities/zombie.png");
    }
}

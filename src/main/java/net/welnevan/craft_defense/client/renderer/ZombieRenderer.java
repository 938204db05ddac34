/*
 * Draws ZombieEntity with the ModelzombieV1 model and the same zombie texture that
 * ZombieEnemyRenderer uses.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.client.model.ModelzombieV1;
import net.welnevan.craft_defense.entity.ZombieEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ZombieRenderer extends MobRenderer<ZombieEntity, ModelzombieV1<ZombieEntity>> {

    public ZombieRenderer(EntityRendererProvider.Context context) {
        // The model is baked from ModelzombieV1.LAYER_LOCATION; 0.5f is the shadow radius passed
        // to MobRenderer.
        super(context, new ModelzombieV1<>(context.m_174023_(ModelzombieV1.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(ZombieEntity entity) {
        // Fixed path for every entity; ZombieEnemyRenderer names the same file separately.
        return new ResourceLocation("craft_defense:textures/entities/zombie.png");
    }
}

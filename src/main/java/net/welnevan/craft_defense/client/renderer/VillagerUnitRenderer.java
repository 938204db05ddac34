/*
 * Draws VillagerUnitEntity with GeckoLib's entity renderer; one VillagerUnitModel is created per
 * renderer and shared by every villager unit it draws.
 */
package net.welnevan.craft_defense.client.renderer;

import net.welnevan.craft_defense.entity.VillagerUnitEntity;
import net.welnevan.craft_defense.entity.model.VillagerUnitModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class VillagerUnitRenderer extends GeoEntityRenderer<VillagerUnitEntity> {
    public VillagerUnitRenderer(EntityRendererProvider.Context context) {
        super(context, new VillagerUnitModel());
    }
}

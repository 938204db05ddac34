package net.welnevan.craft_defense.block.listener;

import net.welnevan.craft_defense.block.entity.UnitIncubatorBlockEntity;
import net.welnevan.craft_defense.block.renderer.UnitIncubatorTileRenderer;
import net.welnevan.craft_defense.init.CraftDefenseModBlockEntities;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * Registered on the mod bus for the client side only, since block entity renderers are client-only
 * classes.
 */
@EventBusSubscriber(modid = "craft_defense", value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public class CustomClientListener {
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The cast narrows the registered type so the renderer factory matches
        // UnitIncubatorBlockEntity; the context argument is ignored.
        event.registerBlockEntityRenderer(
                (BlockEntityType<UnitIncubatorBlockEntity>) CraftDefenseModBlockEntities.UNIT_INCUBATOR.get(),
                context -> new UnitIncubatorTileRenderer()
        );
    }

}

/*
 * Registers the client-side renderers for the incubator and the two portal block entity types when
 * the renderer registration event fires. Each type is paired with a factory that ignores the
 * supplied context.
 */
package net.welnevan.craft_defense.block.listener;

import net.welnevan.craft_defense.block.entity.UnitIncubatorBlockEntity;
import net.welnevan.craft_defense.block.renderer.BluePortalTileRenderer;
import net.welnevan.craft_defense.block.renderer.OrangePortalTileRenderer;
import net.welnevan.craft_defense.block.renderer.UnitIncubatorTileRenderer;
import net.welnevan.craft_defense.init.CraftDefenseModBlockEntities;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The handler listens on the mod event bus and only on the client distribution, because renderer
 * registration is a mod-bus event.
 */
@Mod.EventBusSubscriber(modid = "craft_defense", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class CustomClientListener {
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The incubator type is cast to its typed form so that it matches the renderer's generic
        // parameter, and the factory uses the no-argument constructor.
        event.registerBlockEntityRenderer(
                (BlockEntityType<UnitIncubatorBlockEntity>) CraftDefenseModBlockEntities.UNIT_INCUBATOR.get(),
                context -> new UnitIncubatorTileRenderer()
        );
        event.registerBlockEntityRenderer(CraftDefenseModBlockEntities.BLUE_PORTAL.get(), context -> new BluePortalTileRenderer());
        event.registerBlockEntityRenderer(CraftDefenseModBlockEntities.ORANGE_PORTAL.get(), context -> new OrangePortalTileRenderer());
    }

}

// Stand-in for Forge EntityRenderersEvent: renderer and layer registration; what is registered is kept in static tables.
package net.minecraftforge.client.event;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.Event;

public abstract class EntityRenderersEvent extends Event {
	public static class RegisterLayerDefinitions extends EntityRenderersEvent {
		/** Layer definitions by location, as registered. */
		public static final Map<ModelLayerLocation, Supplier<LayerDefinition>> LAYERS = new LinkedHashMap<>();

		public void registerLayerDefinition(ModelLayerLocation layer, Supplier<LayerDefinition> supplier) {
			LAYERS.put(layer, supplier);
		}
	}

	public static class RegisterRenderers extends EntityRenderersEvent {
		/** Entity renderer providers by entity type, as registered. */
		public static final Map<EntityType<?>, EntityRendererProvider<?>> ENTITY_RENDERERS = new LinkedHashMap<>();
		/** Block entity renderer providers by block entity type, as registered. */
		public static final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> BLOCK_ENTITY_RENDERERS = new LinkedHashMap<>();

		public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
			ENTITY_RENDERERS.put(type, provider);
		}

		public <T extends BlockEntity> void registerBlockEntityRenderer(BlockEntityType<? extends T> type, BlockEntityRendererProvider<T> provider) {
			BLOCK_ENTITY_RENDERERS.put(type, provider);
		}

		/** Builds every registered entity renderer (plumbing for tests: baking runs each model). */
		public static Map<EntityType<?>, EntityRenderer<?>> buildEntityRenderers() {
			Map<EntityType<?>, EntityRenderer<?>> out = new LinkedHashMap<>();
			EntityRendererProvider.Context context = new EntityRendererProvider.Context();
			ENTITY_RENDERERS.forEach((type, provider) -> out.put(type, provider.m_174009_(context)));
			return out;
		}

		/** Builds every registered block entity renderer (plumbing for tests). */
		public static Map<BlockEntityType<?>, BlockEntityRenderer<?>> buildBlockEntityRenderers() {
			Map<BlockEntityType<?>, BlockEntityRenderer<?>> out = new LinkedHashMap<>();
			BlockEntityRendererProvider.Context context = new BlockEntityRendererProvider.Context();
			BLOCK_ENTITY_RENDERERS.forEach((type, provider) -> out.put(type, provider.m_173570_(context)));
			return out;
		}
	}
}

/*
 * Block item that takes part in GeckoLib as a GeoItem. It keeps one animatable cache in the item
 * object, and on the client it supplies its renderer through an IClientItemExtensions that builds
 * the renderer on first request and reuses it.
 */
package net.welnevan.craft_defense.block.display;

import java.util.function.Consumer;

import net.welnevan.craft_defense.block.renderer.OrangePortalDisplayItemRenderer;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * The item form of the orange portal, drawn by OrangePortalDisplayItemRenderer.
 */
public class OrangePortalDisplayItem extends BlockItem implements GeoItem {
	/**
	 * Built once with the item object. getAnimatableInstanceCache always hands back this same
	 * cache.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public OrangePortalDisplayItem(Block block, Item.Properties settings) {
		super(block, settings);
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		consumer.accept(new IClientItemExtensions() {
			private BlockEntityWithoutLevelRenderer renderer;

			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				// The renderer is made on the first request and kept in the extension, so later
				// draws reuse it rather than creating a new one.
				if (renderer == null)
					renderer = new OrangePortalDisplayItemRenderer();
				return renderer;
			}
		});
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return cache;
	}
}

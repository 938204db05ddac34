/*
 * Block entity that OrangePortalBlock creates for each placed orange portal. It gives GeckoLib an
 * animatable cache of its own and stores no other data.
 */
package net.welnevan.craft_defense.block.entity;

import net.welnevan.craft_defense.init.CraftDefenseModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * The placed orange portal, drawn by OrangePortalTileRenderer. No animation controller is added:
 * the animation names of portal.animation.json are not known here.
 */
public class OrangePortalTileEntity extends BlockEntity implements GeoBlockEntity {
	/**
	 * Each placed portal has its own cache, so animation state is not shared between portals.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public OrangePortalTileEntity(BlockPos position, BlockState state) {
		// The type is read from CraftDefenseModBlockEntities.ORANGE_PORTAL on every construction.
		super(CraftDefenseModBlockEntities.ORANGE_PORTAL.get(), position, state);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return cache;
	}
}

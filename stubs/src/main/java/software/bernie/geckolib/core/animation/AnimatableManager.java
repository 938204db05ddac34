// Stand-in for GeckoLib AnimatableManager: an animatable's controllers, ticked by the stand-in each game tick.
package software.bernie.geckolib.core.animation;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.entity.Entity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;

public class AnimatableManager<T extends GeoAnimatable> {
	private final GeoAnimatable animatable;
	private final Map<String, AnimationController<T>> controllers = new LinkedHashMap<>();
	private double lastX = Double.NaN;
	private double lastZ = Double.NaN;
	private float limbSwing;

	@SuppressWarnings({"unchecked", "rawtypes"})
	public AnimatableManager(GeoAnimatable animatable) {
		this.animatable = animatable;
		List<AnimationController<? extends GeoAnimatable>> list = new ArrayList<>();
		animatable.registerControllers(new ControllerRegistrar(list));
		for (AnimationController controller : list)
			controllers.put(controller.getName(), controller);
	}

	public Map<String, AnimationController<T>> getAnimationControllers() {
		return controllers;
	}

	public void addController(AnimationController<T> controller) {
		controllers.put(controller.getName(), controller);
	}

	public void removeController(String name) {
		controllers.remove(name);
	}

	public void tryTriggerAnimation(String controllerName, String animationName) {
		for (AnimationController<T> controller : controllers.values())
			if (controllerName == null || controllerName.equals(controller.getName()))
				if (controller.tryTriggerAnimation(animationName))
					return;
	}

	/** Runs every controller once; entity movement since the last tick decides isMoving. */
	@SuppressWarnings("unchecked")
	public void tick() {
		boolean moving = false;
		float swingAmount = 0;
		// GeckoLib builds this state while rendering, from the entity's walk animation; here
		// movement is the horizontal distance since the last tick, so 0.1 blocks gives a swing
		// amount of 0.4 and adds 0.1 to limbSwing.
		if (animatable instanceof Entity entity) {
			double x = entity.m_20185_();
			double z = entity.m_20189_();
			if (!Double.isNaN(lastX)) {
				double dist = Math.sqrt((x - lastX) * (x - lastX) + (z - lastZ) * (z - lastZ));
				swingAmount = (float) Math.min(1.0, dist * 4.0);
				moving = dist > 1.0E-4;
				limbSwing += (float) dist;
			}
			lastX = x;
			lastZ = z;
		}
		for (AnimationController<T> controller : new ArrayList<>(controllers.values()))
			controller.process(new AnimationState<>((T) animatable, limbSwing, swingAmount, 0, moving));
	}

	/** Ticks the controllers of every live animatable (plumbing: the lead's tick driver calls this once a tick). */
	public static void tickAll() {
		for (AnimatableInstanceCache cache : AnimatableInstanceCache.all()) {
			GeoAnimatable animatable = cache.getAnimatable();
			if (animatable instanceof Entity entity && !entity.m_6084_())
				continue;
			cache.getManagerForId(0).tick();
		}
	}

	public record ControllerRegistrar(List<AnimationController<? extends GeoAnimatable>> controllers) {
		public ControllerRegistrar add(AnimationController<?> controller) {
			controllers.add(controller);
			return this;
		}

		public ControllerRegistrar add(AnimationController<?>... added) {
			for (AnimationController<?> controller : added)
				controllers.add(controller);
			return this;
		}

		public ControllerRegistrar remove(String name) {
			controllers.removeIf(c -> c.getName().equals(name));
			return this;
		}
	}
}

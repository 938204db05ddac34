// Stand-in for GeckoLib AnimatableInstanceCache: holds the animation managers of one animatable; every cache is known for ticking.
package software.bernie.geckolib.core.animatable.instance;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimatableManager;

public abstract class AnimatableInstanceCache {
	private static final Set<AnimatableInstanceCache> ALL = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));
	protected final GeoAnimatable animatable;

	public AnimatableInstanceCache(GeoAnimatable animatable) {
		this.animatable = animatable;
		ALL.add(this);
	}

	public GeoAnimatable getAnimatable() {
		return animatable;
	}

	public abstract <T extends GeoAnimatable> AnimatableManager<T> getManagerForId(long uniqueId);

	/** Every cache still in use (plumbing for AnimatableManager.tickAll). */
	public static List<AnimatableInstanceCache> all() {
		synchronized (ALL) {
			return new ArrayList<>(ALL);
		}
	}
}

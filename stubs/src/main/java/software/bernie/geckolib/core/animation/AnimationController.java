// Stand-in for GeckoLib AnimationController: keeps the current animation and state, asks its predicate each tick.
package software.bernie.geckolib.core.animation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoAnimatable> {
	/** Ticks a play-once stage lasts, since animation files are not read (plumbing). */
	public static int defaultPlayTicks = 20;

	protected final T animatable;
	protected final String name;
	protected final AnimationStateHandler<T> stateHandler;
	protected int transitionLength;
	protected double animationSpeed = 1;
	private final Map<String, RawAnimation> triggerableAnimations = new HashMap<>();
	private RawAnimation currentRawAnimation;
	private RawAnimation triggeredAnimation;
	private State animationState = State.STOPPED;
	private boolean needsAnimationReload;
	private int stageIndex;
	private int stageTicks;

	public AnimationController(T animatable, AnimationStateHandler<T> handler) {
		this(animatable, "base_controller", 0, handler);
	}

	public AnimationController(T animatable, String name, AnimationStateHandler<T> handler) {
		this(animatable, name, 0, handler);
	}

	public AnimationController(T animatable, int transitionTicks, AnimationStateHandler<T> handler) {
		this(animatable, "base_controller", transitionTicks, handler);
	}

	public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> handler) {
		this.animatable = animatable;
		this.name = name;
		this.transitionLength = transitionTicks;
		this.stateHandler = handler;
	}

	public String getName() {
		return name;
	}

	public State getAnimationState() {
		return animationState;
	}

	public RawAnimation getCurrentRawAnimation() {
		return currentRawAnimation;
	}

	/** Name of the stage now playing, or null. */
	public String getCurrentStageName() {
		if (currentRawAnimation == null)
			return null;
		List<RawAnimation.Stage> stages = currentRawAnimation.getAnimationStages();
		return stageIndex < stages.size() ? stages.get(stageIndex).animationName() : null;
	}

	public boolean hasAnimationFinished() {
		return currentRawAnimation != null && animationState == State.STOPPED;
	}

	public boolean isPlayingTriggeredAnimation() {
		return triggeredAnimation != null && animationState != State.STOPPED;
	}

	public AnimationController<T> transitionLength(int ticks) {
		this.transitionLength = ticks;
		return this;
	}

	/**
	 * The speed is stored, but advance never reads it, unlike GeckoLib, where it scales playback.
	 */
	public void setAnimationSpeed(double speed) {
		this.animationSpeed = speed;
	}

	public AnimationController<T> triggerableAnim(String name, RawAnimation animation) {
		triggerableAnimations.put(name, animation);
		return this;
	}

	public boolean tryTriggerAnimation(String name) {
		RawAnimation animation = triggerableAnimations.get(name);
		if (animation == null)
			return false;
		triggeredAnimation = animation;
		forceAnimationReset();
		setAnimation(animation);
		return true;
	}

	/** Starts the animation unless it is already the current one (then only after forceAnimationReset). */
	public void setAnimation(RawAnimation animation) {
		if (animation == null || animation.getAnimationStages().isEmpty()) {
			stop();
			return;
		}
		if (needsAnimationReload || !animation.equals(currentRawAnimation)) {
			currentRawAnimation = animation;
			animationState = State.TRANSITIONING;
			stageIndex = 0;
			stageTicks = 0;
			needsAnimationReload = false;
		}
	}

	public void forceAnimationReset() {
		needsAnimationReload = true;
	}

	public void stop() {
		animationState = State.STOPPED;
		currentRawAnimation = null;
		triggeredAnimation = null;
	}

	/** One tick: asks the predicate (unless a triggered animation plays), then advances the stages. */
	public void process(AnimationState<T> state) {
		state.withController(this);
		if (triggeredAnimation == null || animationState == State.STOPPED) {
			triggeredAnimation = null;
			if (stateHandler.handle(state) == PlayState.STOP) {
				stop();
				return;
			}
		}
		advance();
	}

	private void advance() {
		if (currentRawAnimation == null || animationState == State.STOPPED || animationState == State.PAUSED)
			return;
		// The transition takes one tick here whatever transitionLength is, while GeckoLib blends
		// over transitionLength ticks.
		if (animationState == State.TRANSITIONING) {
			animationState = State.RUNNING;
			return;
		}
		List<RawAnimation.Stage> stages = currentRawAnimation.getAnimationStages();
		RawAnimation.Stage stage = stages.get(stageIndex);
		if (stage.loopType() == Animation.LoopType.LOOP)
			return;
		// A stage with no additionalTicks lasts defaultPlayTicks: at 20 it ends on its 20th
		// running tick, and after the last stage the controller stops with stageIndex left on that
		// stage.
		int length = stage.additionalTicks() > 0 ? stage.additionalTicks() : defaultPlayTicks;
		if (++stageTicks >= length) {
			stageTicks = 0;
			if (++stageIndex >= stages.size()) {
				stageIndex = stages.size() - 1;
				animationState = State.STOPPED;
				triggeredAnimation = null;
			}
		}
	}

	public enum State {
		RUNNING, TRANSITIONING, PAUSED, STOPPED
	}

	@FunctionalInterface
	public interface AnimationStateHandler<A extends GeoAnimatable> {
		PlayState handle(AnimationState<A> state);
	}
}

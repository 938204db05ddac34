// Stand-in for Pehkui ScaleData: one entity's scale, set at once (no easing).
package virtuoel.pehkui.api;

public class ScaleData {
	private float scale = 1.0F;
	private float targetScale = 1.0F;

	public float getScale() {
		return scale;
	}

	public void setScale(float scale) {
		this.scale = scale;
		this.targetScale = scale;
	}

	public float getTargetScale() {
		return targetScale;
	}

	/**
	 * The scale changes at once here; Pehkui eases the scale toward its target over several ticks.
	 */
	public void setTargetScale(float targetScale) {
		this.targetScale = targetScale;
		this.scale = targetScale;
	}
}

// Stand-in for Pehkui ScaleTypes: the scale types the mod uses.
package virtuoel.pehkui.api;

public class ScaleTypes {
	/**
	 * Each type stands alone here; in Pehkui the base scale also multiplies width and height.
	 */
	public static final ScaleType BASE = new ScaleType();
	public static final ScaleType WIDTH = new ScaleType();
	public static final ScaleType HEIGHT = new ScaleType();
}

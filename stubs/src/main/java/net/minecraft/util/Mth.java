// Stand-in for Minecraft Mth: math helpers (inclusive random ranges, floor, clamp, trig).
package net.minecraft.util;

public class Mth {
	public static int m_216271_(RandomSource random, int min, int max) {
		// min above max gives min; Minecraft throws.
		return min >= max ? min : random.m_188503_(max - min + 1) + min;
	}

	public static int nextInt(RandomSource random, int min, int max) {
		return m_216271_(random, min, max);
	}

	public static float m_14177_(float degrees) {
		float d = degrees % 360.0f;
		if (d >= 180.0f)
			d -= 360.0f;
		if (d < -180.0f)
			d += 360.0f;
		return d;
	}

}

// Stand-in for Minecraft RandomSource: a random number source, seedable for tests via seed(long).
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	static RandomSource m_216327_() {
		// Seeds come from one shared generator, unlike Minecraft's unique-seed create().
		return new Impl(Impl.next());
	}

	static RandomSource create() {
		return m_216327_();
	}

	/** Stand-in plumbing: makes every later create() reproducible. */
	static void seed(long seed) {
		Impl.seeder = new Random(seed);
	}

	RandomSource m_213769_();

	void m_188584_(long seed);

	int m_188502_();

	int m_188503_(int bound);

	long m_188505_();

	boolean m_188499_();

	float m_188501_();

	double m_188500_();

	double m_188583_();

	final class Impl implements RandomSource {
		static Random seeder = new Random();
		private final Random random;

		Impl(long seed) {
			this.random = new Random(seed);
		}

		static synchronized long next() {
			return seeder.nextLong();
		}

		public RandomSource m_213769_() {
			return new Impl(random.nextLong());
		}

		public void m_188584_(long seed) {
			random.setSeed(seed);
		}

		public int m_188502_() {
			return random.nextInt();
		}

		public int m_188503_(int bound) {
			return random.nextInt(bound);
		}

		public long m_188505_() {
			return random.nextLong();
		}

		public boolean m_188499_() {
			return random.nextBoolean();
		}

		public float m_188501_() {
			return random.nextFloat();
		}

		public double m_188500_() {
			return random.nextDouble();
		}

		public double m_188583_() {
			return random.nextGaussian();
		}
	}
}

// Stand-in for Minecraft DifficultyInstance: the local difficulty handed to finalizeSpawn.
package net.minecraft.world;

public class DifficultyInstance {
	private final Difficulty base;

	public DifficultyInstance(Difficulty base, long dayTime, long inhabitedTime, float moonBrightness) {
		// Times and moon brightness are ignored; Minecraft derives local difficulty from them.
		this.base = base;
	}

}

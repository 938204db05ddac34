// Stand-in for Minecraft LevelData: the world spawn point and times of a level.
package net.minecraft.world.level.storage;

public interface LevelData {
	int m_6789_();

	int m_6527_();

	int m_6526_();

	long m_6793_();

	long m_6792_();
}

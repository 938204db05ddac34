// Stand-in for Minecraft Abilities: a player's abilities flags.
package net.minecraft.world.entity.player;

public class Abilities {
	public boolean f_35934_;
	public boolean f_35937_;
}

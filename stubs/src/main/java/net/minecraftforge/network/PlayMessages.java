// Stand-in for Forge PlayMessages: SpawnEntity is the (never sent) client spawn message entity constructors accept.
package net.minecraftforge.network;

public class PlayMessages {
	public static class SpawnEntity {
	}
}

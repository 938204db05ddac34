// Stand-in for Forge SidedThreadGroups: the thread groups that mark client and server threads; a thread created in SERVER counts as the server thread.
package net.minecraftforge.fml.util.thread;

public final class SidedThreadGroups {
	public static final ThreadGroup CLIENT = new ThreadGroup("CLIENT");
	public static final ThreadGroup SERVER = new ThreadGroup("SERVER");
}

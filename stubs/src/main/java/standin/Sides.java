// Stand-in for the host's two logical sides: server work runs on one thread of the SERVER group, client work on the caller's.
package standin;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.fml.util.thread.SidedThreadGroups;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class Sides {
	private static final ExecutorService SERVER = Executors.newSingleThreadExecutor(r -> {
		Thread thread = new Thread(SidedThreadGroups.SERVER, r, "Server thread");
		thread.setDaemon(true);
		return thread;
	});
	private static final ConcurrentLinkedQueue<Runnable> CLIENT_WORK = new ConcurrentLinkedQueue<>();
	private static List<Runnable> sentDuringAction;

	private Sides() {
	}

	/** How many server works have ended: a client copy of server state older than this is refreshed (plumbing). */
	public static volatile long works;

	public static boolean onServer() {
		return Thread.currentThread().getThreadGroup() == SidedThreadGroups.SERVER;
	}

	/** Runs the work on the server thread and waits for it; then the client takes what the server sent it. */
	public static void server(Runnable work) {
		if (onServer()) {
			work.run();
			return;
		}
		// The caller waits for the work to end; in Minecraft the server thread runs on its own and
		// the client never blocks on it.
		Future<?> done = SERVER.submit(work);
		try {
			done.get();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		} catch (ExecutionException e) {
			if (e.getCause() instanceof RuntimeException runtime)
				throw runtime;
			throw new IllegalStateException(e.getCause());
		}
		works++;
		drainClient();
		Minecraft mc = Minecraft.m_91087_();
		LocalPlayer local = mc.f_91074_;
		if (local != null)
			local.syncInventory();
		if (mc.f_91073_ != null)
			mc.f_91073_.syncBlockEntities();
	}

	/** Runs client work now on the client thread, or after the running server work when called from the server. */
	public static void client(Runnable work) {
		if (onServer())
			CLIENT_WORK.add(work);
		else
			work.run();
	}

	/** Runs a client action (a click); what it sends the server arrives after it, as a packet does. */
	public static void clientAction(Runnable action) {
		sentDuringAction = new ArrayList<>();
		try {
			action.run();
		} finally {
			List<Runnable> sent = sentDuringAction;
			sentDuringAction = null;
			sent.forEach(Sides::server);
		}
	}

	/** Delivers a packet's work to the server: at once, or after the client action that sent it. */
	public static void toServer(Runnable receive) {
		if (sentDuringAction != null && !onServer())
			sentDuringAction.add(receive);
		else
			server(receive);
	}

	public static void drainClient() {
		Runnable work;
		while ((work = CLIENT_WORK.poll()) != null)
			work.run();
	}
}

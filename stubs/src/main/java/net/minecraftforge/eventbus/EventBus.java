// Stand-in for Forge EventBus: calls the listeners whose event type (and generic type) fits, by priority.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	// eventType null = learned on first call (a lambda whose parameter type cannot be read).
	private static final class Listener {
		final Object owner;
		Class<?> eventType;
		final Type genericFilter;
		final EventPriority priority;
		final boolean receiveCanceled;
		final Consumer<Event> call;

		Listener(Object owner, Class<?> eventType, Type genericFilter, EventPriority priority, boolean receiveCanceled, Consumer<Event> call) {
			this.owner = owner;
			this.eventType = eventType;
			this.genericFilter = genericFilter;
			this.priority = priority;
			this.receiveCanceled = receiveCanceled;
			this.call = call;
		}
	}

	private final List<Listener> listeners = new ArrayList<>();

	@Override
	public void register(Object target) {
		boolean isClass = target instanceof Class<?>;
		Class<?> cls = isClass ? (Class<?>) target : target.getClass();
		for (Method m : cls.getMethods()) {
			SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
			if (sub == null || Modifier.isStatic(m.getModifiers()) != isClass)
				continue;
			if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
				throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent but does not take one Event");
			Type filter = null;
			if (m.getGenericParameterTypes()[0] instanceof ParameterizedType pt && GenericEvent.class.isAssignableFrom(m.getParameterTypes()[0])) {
				Type arg = pt.getActualTypeArguments()[0];
				filter = arg instanceof ParameterizedType p2 ? p2.getRawType() : arg;
			}
			Object receiver = isClass ? null : target;
			m.setAccessible(true);
			add(new Listener(target, m.getParameterTypes()[0], filter, sub.priority(), sub.receiveCanceled(), e -> {
				try {
					m.invoke(receiver, e);
				} catch (InvocationTargetException ex) {
					if (ex.getCause() instanceof RuntimeException re)
						throw re;
					if (ex.getCause() instanceof Error er)
						throw er;
					throw new RuntimeException(ex.getCause());
				} catch (IllegalAccessException ex) {
					throw new RuntimeException(ex);
				}
			}));
		}
	}

	@SuppressWarnings("unchecked")
	private <T extends Event> void addLambda(Class<?> type, Type filter, EventPriority priority, boolean receiveCanceled, Consumer<T> consumer) {
		add(new Listener(consumer, type, filter, priority, receiveCanceled, e -> consumer.accept((T) e)));
	}

	@Override
	public <T extends Event> void addListener(Consumer<T> consumer) {
		// Forge works out a lambda listener's event type when it is added; here the type stays
		// null and post tries the listener with every event, skipping it on a cast failure at the
		// call.
		addLambda(null, null, EventPriority.NORMAL, false, consumer);
	}

	@Override
	public <T extends Event> void addListener(EventPriority priority, Consumer<T> consumer) {
		addLambda(null, null, priority, false, consumer);
	}

	@Override
	public <T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> eventType, Consumer<T> consumer) {
		addLambda(eventType, null, priority, receiveCanceled, consumer);
	}

	@Override
	public <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericClassFilter, Consumer<T> consumer) {
		addLambda(null, genericClassFilter, EventPriority.NORMAL, false, consumer);
	}

	private synchronized void add(Listener l) {
		listeners.add(l);
		listeners.sort(Comparator.comparing(x -> x.priority));
	}

	@Override
	public synchronized void unregister(Object object) {
		listeners.removeIf(l -> l.owner == object);
	}

	@Override
	public boolean post(Event event) {
		List<Listener> snapshot;
		synchronized (this) {
			snapshot = new ArrayList<>(listeners);
		}
		for (Listener l : snapshot) {
			if (l.eventType != null && !l.eventType.isInstance(event))
				continue;
			if (l.genericFilter != null && !(event instanceof GenericEvent<?> g && l.genericFilter.equals(g.getGenericType())))
				continue;
			if (event.isCanceled() && !l.receiveCanceled)
				continue;
			if (l.eventType != null) {
				// Forge hands a listener's exception to the bus's exception handler before
				// rethrowing it; this stub just lets it propagate.
				l.call.accept(event);
				continue;
			}
			// A lambda's event type is unknown: a ClassCastException raised right at the call (not inside the
			// listener's own code) means the event does not fit.
			try {
				l.call.accept(event);
			} catch (ClassCastException e) {
				StackTraceElement[] st = e.getStackTrace();
				if (st.length > 0 && st[0].getClassName().startsWith(EventBus.class.getName()))
					continue;
				throw e;
			}
		}
		return event.isCanceled();
	}
}

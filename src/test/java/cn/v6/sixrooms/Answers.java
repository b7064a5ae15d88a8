package cn.v6.sixrooms;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Test helper: a callback of any interface that records each call (method name and arguments) as
 * the engines make it on the main looper; next(name) waits for the next call and checks its name.
 */
public final class Answers<T> implements InvocationHandler {
	public final T callback;
	/**
	 * No lock is needed: calls are recorded on the main looper, which await runs on the test
	 * thread.
	 */
	private final List<Object[]> calls = new ArrayList<Object[]>();

	private Answers(Class<T> type) {
		callback = type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, this));
	}

	public static <T> Answers<T> of(Class<T> type) {
		return new Answers<T>(type);
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) {
		// equals, hashCode and toString are answered here without being recorded, so the proxy can
		// be stored and printed.
		if (method.getDeclaringClass() == Object.class) {
			return "equals".equals(method.getName()) ? proxy == args[0]
					: "hashCode".equals(method.getName()) ? System.identityHashCode(proxy) : "Answers";
		}
		// Slot 0 holds the method name and the arguments follow; a method with no arguments gives
		// a single slot.
		Object[] call = new Object[(args == null ? 0 : args.length) + 1];
		call[0] = method.getName();
		if (args != null) {
			System.arraycopy(args, 0, call, 1, args.length);
		}
		calls.add(call);
		// A null return only suits void or object return types; a callback method returning a
		// primitive would fail on unboxing.
		return null;
	}

	/** Waits for the next call, checks that it is the method named, and returns its arguments. */
	public Object[] next(String name) {
		StandIns.await(() -> !calls.isEmpty());
		// Calls are taken in arrival order, and each is consumed once.
		Object[] call = calls.remove(0);
		assertEquals(name + " expected, got " + Arrays.toString(call), name, call[0]);
		return Arrays.copyOfRange(call, 1, call.length);
	}

	/** Waits for a call of the method named, passing over the calls before it; returns its arguments. */
	public Object[] until(String name) {
		// Earlier calls are thrown away. If the named call never comes, await's 30 s timeout ends
		// the wait.
		while (true) {
			StandIns.await(() -> !calls.isEmpty());
			Object[] call = calls.remove(0);
			if (name.equals(call[0])) {
				return Arrays.copyOfRange(call, 1, call.length);
			}
		}
	}

	/** The first argument of the next call, which must be the method named. */
	@SuppressWarnings("unchecked")
	public <V> V first(String name) {
		// The cast is unchecked, so a wrong V fails with ClassCastException at the caller's
		// assignment.
		return (V) next(name)[0];
	}
}

package cn.v6.sixrooms;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import cn.v6.sixrooms.stub.server.ApiServer;
import cn.v6.sixrooms.stub.socket.SocketStubServer;

/**
 * Test helper: starts the stand-in API and socket servers on loopback once per sandbox and points
 * the app's settings (v6.server, v6.socket) at them, before UrlStrs is first loaded.
 */
public final class StandIns {
	public static ApiServer api;
	public static SocketStubServer sockets;

	private StandIns() {
	}

	/**
	 * Each test class calls this from its static block. The lock and the null check keep it to one
	 * start per sandbox.
	 */
	public static synchronized void start() {
		if (api != null) {
			return;
		}
		try {
			// Port 0 takes any free port.
			sockets = SocketStubServer.start(0);
			System.setProperty("v6.socket", sockets.getAddress());
			// api is assigned last, so a non-null api means both servers are up. A failure part
			// way through leaves api null, and the next call tries again.
			api = ApiServer.start(0);
			System.setProperty("v6.server", api.getBaseUrl());
		} catch (Exception e) {
			// The failure is wrapped unchecked so the calling static block fails at once.
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Robolectric does not run a bound service by itself: create the app's service and hand its
	 * binder to the screens that bind it, as the system would.
	 */
	public static <T extends Service> T runService(Class<T> service) {
		Application app = RuntimeEnvironment.getApplication();
		T running = Robolectric.buildService(service).create().get();
		// Binds to this component name now receive the created service's binder.
		shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, service),
				running.onBind(new Intent(app, service)));
		return running;
	}

	/** Runs the main looper until the condition holds (the engines answer through it), at most 30 s (a loaded machine). */
	public static void await(Callable<Boolean> condition) {
		long end = System.currentTimeMillis() + 30000;
		try {
			// The test idles the main looper and then sleeps 10 ms, so replies from other threads
			// have time to be posted.
			while (!condition.call()) {
				if (System.currentTimeMillis() > end) {
					throw new AssertionError("timed out waiting");
				}
				shadowOf(Looper.getMainLooper()).idle();
				Thread.sleep(10);
			}
		} catch (AssertionError e) {
			// A timeout is rethrown as it is; any other exception from the condition is wrapped.
			throw e;
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}

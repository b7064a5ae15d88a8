/*
 * Defers a list-parameter request on a NetworkServiceSingleton instance. Unlike its sibling tasks,
 * run() calls the instance method sendNeedHeaders on the stored service, so that service must be
 * non-null when the task executes.
 */
package cn.v6.sixrooms.v6library.net;

import android.os.Handler;

import java.util.List;

final class SingletonNeedHeadersRunnable implements Runnable {

	final NetworkServiceSingleton service;

	final Handler handler;

	final String url;
	final List items; // 请求参数的列表

	SingletonNeedHeadersRunnable(NetworkServiceSingleton service, Handler h, String url, List items) {
		this.service = service;
		this.handler = h;
		this.url = url;
		this.items = items;
	}

	@Override
	public final void run() {
		service.sendNeedHeaders(handler, url, items);
	}
}

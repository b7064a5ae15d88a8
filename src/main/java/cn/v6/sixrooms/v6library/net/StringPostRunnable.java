/*
 * Defers a request whose parameters are a single string. run() forwards the stored handler, URL
 * and params to the static NetworkService.sendRequestAndNotify on whichever thread executes the
 * task.
 */
package cn.v6.sixrooms.v6library.net;

import android.os.Handler;

/**
 * service执行http请求的任务类，http请求参数类型为字符串
 */
final class StringPostRunnable implements Runnable {

	final NetworkService service;

	final Handler handler;

	final String url;

	final String params;

	StringPostRunnable(NetworkService service, Handler handler, String url, String params) {
		this.service = service;
		this.handler = handler;
		this.url = url;
		this.params = params;
	}

	@Override
	public final void run() {
		NetworkService.sendRequestAndNotify(handler, url, params);
	}
}

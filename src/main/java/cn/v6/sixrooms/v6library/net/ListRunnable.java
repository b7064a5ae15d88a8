/*
 * Defers a list-parameter request until it is executed. run() passes the stored handler, URL and
 * items unchanged to the static NetworkService.sendRequestNeedHeaders, which is given the handler
 * that receives the result.
 */
package cn.v6.sixrooms.v6library.net;

import android.os.Handler;

import java.util.List;

/**
 * service执行http请求的任务类，http请求参数类型为列表
 */
final class ListRunnable implements Runnable {

	final NetworkService service;

	final Handler handler; // 接收请求结果的handler

	final String url; // 请求地址

	final List items;

	ListRunnable(NetworkService service, Handler handler, String url, List items) {
		this.service = service;
		this.handler = handler;
		this.url = url;
		this.items = items;
	}

	@Override
	public final void run() {
		NetworkService.sendRequestNeedHeaders(handler, url, items);
	}
}

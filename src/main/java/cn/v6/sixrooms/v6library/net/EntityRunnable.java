/*
 * Wraps one multipart upload as a Runnable. The constructor captures the handler, URL and
 * MultipartEntity, and run() passes them unchanged to the static NetworkService.uploadAndNotify on
 * whichever thread executes the task.
 */
package cn.v6.sixrooms.v6library.net;

import android.os.Handler;

import org.apache.http.entity.mime.MultipartEntity;

/**
 * service执行http请求的任务类，http请求参数类型为实体类
 */
final class EntityRunnable implements Runnable {

	final NetworkService service;

	final Handler handler; // 接收请求结果的handler

	final String url;

	final MultipartEntity entity;

	EntityRunnable(NetworkService service, Handler handler, String url, MultipartEntity entity) {
		this.service = service;
		this.handler = handler;
		this.url = url;
		this.entity = entity;
	}

	@Override
	public final void run() {
		NetworkService.uploadAndNotify(handler, url, entity);
	}
}

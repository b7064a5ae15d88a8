package cn.v6.sixrooms.v6library.net;

import android.os.Handler;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.NameValuePair;
import org.apache.http.entity.mime.MultipartEntity;

/**
 * NetworkService的单例版本，所有请求共用一个线程池；结果同样以bundle "result"发给handler
 */
public class NetworkServiceSingleton {

	/**
	 * Not volatile, since createInstance is synchronized and every read of instance goes through
	 * it.
	 */
	private static NetworkServiceSingleton instance;

	/**
	 * At most 10 requests run at once, and further ones wait in the queue. The pool is shared by
	 * every caller and is never shut down.
	 */
	private final ExecutorService executorService = Executors.newFixedThreadPool(10);

	private NetworkServiceSingleton() {
	}

	/**
	 * The first call creates the instance and its thread pool. Later calls return that same
	 * instance.
	 */
	public static synchronized NetworkServiceSingleton createInstance() {
		if (instance == null) {
			instance = new NetworkServiceSingleton();
		}
		return instance;
	}

	/** 参数为空时GET请求，否则POST字符串 */
	public void sendAsyncRequest(Handler handler, String requestUrl, String params) {
		executorService.submit(new SingletonStringRunnable(this, handler, requestUrl, params));
	}

	/** List参数，返回String，不带header */
	public void sendAsyncRequest(Handler handler, String requestUrl, List<? extends NameValuePair> params) {
		executorService.submit(new SingletonListRunnable(this, handler, requestUrl, params));
	}

	/** 结果中带上消息类型desc（bundle "tag"） */
	public void sendAsyncRequest(Handler handler, String requestUrl, List<? extends NameValuePair> params, String desc) {
		executorService.submit(new SingletonListStringRunnable(this, handler, requestUrl, params, desc));
	}

	/** List参数，结果带响应头 */
	public void sendAsyncRequestNeedHeaders(Handler handler, String requestUrl, List<? extends NameValuePair> params) {
		executorService.submit(new SingletonNeedHeadersRunnable(this, handler, requestUrl, params));
	}

	/** 上传文件，图片 */
	public void uploadFileOrPic(Handler handler, String requestUrl, MultipartEntity requestParams) {
		executorService.submit(new SingletonEntityRunnable(this, handler, requestUrl, requestParams));
	}

	/**
	 * These helpers run on a pool thread and delegate to NetworkService, which hands the result to
	 * handler under the bundle key "result".
	 */
	void sendNeedHeaders(Handler handler, String requestUrl, List<NameValuePair> params) {
		NetworkService.sendRequestNeedHeaders(handler, requestUrl, params);
	}

	static void sendRequestAndNotify(Handler handler, String requestUrl, String params) {
		NetworkService.sendRequestAndNotify(handler, requestUrl, params);
	}

	static void sendRequestAndNotify(Handler handler, String requestUrl, List<NameValuePair> params) {
		NetworkService.sendRequestWithParams(handler, requestUrl, params);
	}

	static void sendRequestAndNotify(Handler handler, String requestUrl, List<NameValuePair> params, String desc) {
		NetworkService.sendTaggedRequest(handler, requestUrl, params, desc);
	}

	static void sendRequestAndNotify(Handler handler, String requestUrl, MultipartEntity entity) {
		NetworkService.uploadAndNotify(handler, requestUrl, entity);
	}
}

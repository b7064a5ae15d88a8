/*
 * Deprecated request layer over NetworkManager. The sendRequest overloads block the caller's
 * thread, while the async, header and upload methods wrap their arguments and this service in
 * Runnable classes and submit them to a shared pool created on first use. The static helpers
 * choose GET or POST from whether parameters are present, read the stream to a string, and report
 * the outcome to an Android Handler as a Message whose Bundle key "result" holds the body or
 * "fail". Each body first goes to saveEncpassFromResponse, which may store a new encryption key.
 */
package cn.v6.sixrooms.v6library.net;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.v6.sixrooms.v6library.ContextHolder;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.StreamUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.NameValuePair;
import org.apache.http.entity.mime.MultipartEntity;
import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class NetworkService {
	
	/**
	 * Created lazily by getExecutor and shared by every async call on this instance.
	 */
	private ExecutorService executorService;
	
	/**
	 * 调用底层默认网络接口
	 * @param handler
	 * @param requestUrl
	 * @param params 请求参数，为空时使用GET请求
	 */
	public void sendRequest(Handler handler, String requestUrl, String params) {
		// Runs on the calling thread; a null or empty params string selects GET, otherwise the
		// string is passed to sendPostRequest.
		sendRequestAndNotify(handler, requestUrl, params);
	}
	
	/**
	 * synchronized so two threads calling at once cannot each create a pool; at most 10 tasks run
	 * at a time and extra submissions wait in the pool's queue.
	 */
	private synchronized ExecutorService getExecutor() {
		if(executorService == null) {
			executorService = Executors.newFixedThreadPool(10);
		}
		return executorService;
	}
	
	public void sendAsyncRequest(Handler handler, String requestUrl, String params) {
		getExecutor().submit(new StringPostRunnable(this, handler, requestUrl, params));
	}
	
	/**
	 * List返回String 不带header
	 * @param handler
	 * @param requestUrl
	 * @param params
	 */
	public void sendAsyncRequest(Handler handler, String requestUrl, List<? extends NameValuePair> params) {
		getExecutor().submit(new ListPostRunnable(this, handler, requestUrl, params));
	}
	
	/**
	 * List返回String 带header
	 * @param handler
	 * @param requestUrl
	 * @param params
	 */
	public void sendAsyncRequestNeedHeaders(Handler handler, String requestUrl, List<? extends NameValuePair> params) {
		getExecutor().submit(new ListRunnable(this, handler, requestUrl, params));
	}
	
	/**
	 * @param handler
	 * @param requestUrl
	 * @param params
	 * @param desc 消息类型
	 */
	public void sendAsyncRequest(Handler handler, String requestUrl, List<? extends NameValuePair> params, String desc) {
		getExecutor().submit(new ListDataRunnable(this, handler, requestUrl, params, desc));
	}
	
	/**
	 * 上传文件，图片
	 */
	public void uploadFileOrPic(Handler handler, String requestUrl,
			MultipartEntity requestParams) {
		getExecutor().submit(new EntityRunnable(this, handler, requestUrl, requestParams));
	}
	
	/**
	 * 有参数时POST请求，否则GET请求
	 * @param handler
	 * @param requestUrl
	 * @param requestParams
	 */
	public void sendRequest(Handler handler, String requestUrl, List<NameValuePair> requestParams) {
		sendRequestWithParams(handler, requestUrl, requestParams);
	}
	
	/**
	 * 发出请求，并把结果通过handler发送出去
	 * 
	 * @param handler
	 * @param requestUrl
	 * @param requestParams
	 */
	static void sendRequestWithParams(Handler handler, 
			String requestUrl, List<NameValuePair> requestParams) {

		InputStream gis = null;
		// 如果参数为空, 则调用Get方式
		if (requestParams == null || requestParams.size() <= 0) {
			// A null list and an empty list both lead to GET; only a non-empty list is POSTed.
			gis = NetworkManager.getInstance().sendGetRequest(requestUrl);
		} else {
			gis = NetworkManager.getInstance().sendPostRequest(requestUrl, requestParams);
		}
		
		// An IOException while reading still yields a message, with "result" set to "fail".
		Message message = new Message();
		Bundle bundle = new Bundle();
		try {
			// 如果流不存在
			if (gis == null) {
				bundle.putString("result", "fail");
			} else {
				String result = StreamUtils.loadToString(gis);
				// The body is checked for a new key before it is handed to the handler.
				saveEncpassFromResponse(result);
				bundle.putString("result", result);
			}
			message.setData(bundle);
			handler.sendMessage(message);
		} catch (IOException e) {
			bundle.putString("result", "fail");
			message.setData(bundle);
			handler.sendMessage(message);
			e.printStackTrace();
		}
	}
	
	/**
     * @param handler
     * @param urlStr
     * @param sendStr
     */
    static void sendRequestAndNotify(Handler handler, String urlStr, String sendStr) {
	InputStream gis = null;
	// 如果参数为空, 则调用Get方式
	if (TextUtils.isEmpty(sendStr)) {
	    gis = NetworkManager.getInstance().sendGetRequest(urlStr);
	} else {
	    gis = NetworkManager.getInstance().sendPostRequest(urlStr, sendStr);
	}

	Message message = new Message();
	Bundle bundle = new Bundle();
	try {
	    // 如果流不存在
	    if (gis == null) {
		bundle.putString("result", "fail");
	    } else {
		String result = StreamUtils.loadToString(gis);
		saveEncpassFromResponse(result);
		bundle.putString("result", result);
	    }
	    message.setData(bundle);
	    handler.sendMessage(message);

	} catch (IOException e) {
	    e.printStackTrace();
	    bundle.putString("result", "fail");
	    message.setData(bundle);
	    handler.sendMessage(message);
	}
    }

	/**
	 * 发出请求，结果中带上消息类型
	 * @param handler
	 * @param requestUrl
	 * @param requestParams
	 * @param desc 消息类型
	 */
	static void sendTaggedRequest(Handler handler, String requestUrl,
			List<NameValuePair> requestParams, String desc) {
		Message message = new Message();
		Bundle bundle = new Bundle();
		// The tag is set before the request so fail messages carry it too, letting the receiver
		// tell replies apart by "tag".
		bundle.putString("tag", desc);
		InputStream gis;
		// 如果参数为空, 则调用Get方式
		if (requestParams != null && requestParams.size() > 0) {
			gis = NetworkManager.getInstance().sendPostRequest(requestUrl, requestParams);
		} else {
			gis = NetworkManager.getInstance().sendGetRequest(requestUrl);
		}
		try {
			// 如果流不存在
			if (gis == null) {
				bundle.putString("result", "fail");
			} else {
				String result = StreamUtils.loadToString(gis);
				saveEncpassFromResponse(result);
				bundle.putString("result", result);
			}
			message.setData(bundle);
			handler.sendMessage(message);
		} catch (IOException e) {
			bundle.putString("result", "fail");
			message.setData(bundle);
			handler.sendMessage(message);
			e.printStackTrace();
		}
	}

	/**
	 * 上传文件，并把结果通过handler发送出去
	 * @param handler
	 * @param requestUrl
	 * @param requestParams
	 */
	static void uploadAndNotify(Handler handler, String requestUrl, MultipartEntity requestParams) {
		// Uploads always POST the multipart entity; there is no GET path.
		InputStream gis = NetworkManager.getInstance().sendPostRequestUploadFile(requestUrl, requestParams);
		Message message = new Message();
		Bundle bundle = new Bundle();
		try {
			// 如果流不存在
			if (gis == null) {
				bundle.putString("result", "fail");
			} else {
				String result = StreamUtils.loadToString(gis);
				saveEncpassFromResponse(result);
				bundle.putString("result", result);
			}
			message.setData(bundle);
			handler.sendMessage(message);
		} catch (IOException e) {
			e.printStackTrace();
			bundle.putString("result", "fail");
			message.setData(bundle);
			handler.sendMessage(message);
		}
	}

	/**
	 * POST请求，并把响应头一起放入结果
	 * @param handler
	 * @param requestUrl
	 * @param requestParams
	 */
	static void sendRequestNeedHeaders(Handler handler, String requestUrl, List<NameValuePair> requestParams) {
		Map<?, ?> headers = null;
		Message message = new Message();
		Bundle bundle = new Bundle();
		InputStream gis;
		if (requestParams != null && requestParams.size() > 0) {
			List<Object> response = NetworkManager.getInstance().sendPostRequestNeedHeaders(requestUrl, requestParams);
			// NetworkManager returns a two-element list here: the stream at index 0 and the header
			// map at index 1, and the casts rely on that order.
			gis = (InputStream) response.get(0);
			headers = (Map<?, ?>) response.get(1);
		} else {
			bundle.putString("result", "fail");
			message.setData(bundle);
			handler.sendMessage(message);
			gis = null;
		}
		try {
			// 如果流不存在
			if (gis == null) {
				bundle.putString("result", "fail");
			} else {
				String result = StreamUtils.loadToString(gis);
				saveEncpassFromResponse(result);
				// Each header becomes a Bundle string entry under its own name; "result" is
				// written after them, so a header literally named "result" is overwritten by the
				// body.
				for (Map.Entry<?, ?> entry : headers.entrySet()) {
					bundle.putString((String) entry.getKey(), (String) entry.getValue());
				}
				bundle.putString("result", result);
			}
			message.setData(bundle);
			handler.sendMessage(message);
		} catch (IOException e) {
			bundle.putString("result", "fail");
			message.setData(bundle);
			handler.sendMessage(message);
			e.printStackTrace();
		}
	}
	
	/**
	 * 发现加密字符更新时，存储下来
	 * @param response
	 */
	static void saveEncpassFromResponse(String response) {
		try {
		    // Only a logged-in user, with a bean and a non-empty id, gets the key updated;
		    // otherwise the response is ignored.
		    if (UserInfoUtils.getUserBean() == null || TextUtils.isEmpty(UserInfoUtils.getUserBean().getId())) {
		        return;
		    }
		    
		    // 响应中缺少flag或key字段时不处理
		    if (!response.contains("flag") || !response.contains("key")) {
		        return;
		    }
		    
			JSONObject jsonObject = new JSONObject(response);
			// Because has() is joined with ||, a response with only one of the two fields reaches
			// getString for the missing one, which throws JSONException and is caught below.
			if(jsonObject.has("flag") || jsonObject.has("key")) {
				// flag为203时不更新
				String flag = jsonObject.getString("flag");
				// An empty flag or a flag of "203" skips the update entirely.
				if(!TextUtils.isEmpty(flag) && !flag.equals("203")) {
					String key = jsonObject.getString("key");
					// Example: {"flag":"001","key":"k2"} with stored key "k1" writes "k2"; an
					// empty key, key "0" or a key equal to the stored one leaves storage
					// unchanged.
					if(!TextUtils.isEmpty(key) && !key.equals("0") && !Provider.readEncpass(ContextHolder.getContext()).equals(key)) {
						Provider.writeEncpass(ContextHolder.getContext(), key);
					}
				}
			}
		} catch (JSONException e) {
			// Malformed JSON only logs the trace; the caller still sends the response as it is.
			e.printStackTrace();
		}
	}
}

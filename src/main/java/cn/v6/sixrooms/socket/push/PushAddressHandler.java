/*
 * Handles the reply to PushSocketService.requestNotification by reading the JSON in the message
 * bundle's "result" string. On flag "101" it copies content.a into the service's addressList and
 * starts the connection with service.run. A different flag, an empty list or unparseable JSON each
 * use up one retry by requesting again. Once service.retryCount reaches 0, the counter is reset to
 * 3 and AlertService is told through tipExceptionNotify.
 */
package cn.v6.sixrooms.socket.push;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.v6library.utils.LogUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class PushAddressHandler extends Handler {
	final PushSocketService service;

	PushAddressHandler(PushSocketService service) {
		this.service = service;
	}

	@Override
	public final void handleMessage(Message mMessage) {
		super.handleMessage(mMessage);
		Bundle mBundle = mMessage.getData();

		String mStr = mBundle.getString("result");
		try {
			JSONObject mObject = new JSONObject(mStr);
			String mFlag = mObject.getString("flag");
			if ("101".equals(mFlag)) {
				JSONObject mContent = mObject.getJSONObject("content");
				JSONArray jsonArray = mContent.getJSONArray("a");
				int len = jsonArray.length();
				// A fresh list is built for each reply, so addresses from an earlier reply are not
				// mixed in.
				this.service.addressList = new ArrayList<String>();
				for (int i = 0; i < len; i++) {
					String ret = jsonArray.getString(i);
					this.service.addressList.add(ret);
				}
				int source_size = this.service.addressList.size();
				if (source_size > 0) {
					// 去连接服务器
					
					LogUtils.i("AlertService", "__PushService::获取推送服务器地址成功::" + source_size);
					
					this.service.run(this.service.addressList);
				}else {
					
					// With retryCount at 3, three more requests go out before the notice is shown;
					// a successful reply leaves the counter unchanged.
					if (this.service.retryCount > 0) {
						this.service.requestNotification();
						this.service.retryCount --;
					}else {
						this.service.retryCount = 3;
						this.service.alertService.tipExceptionNotify("无服务器连接地址", mStr);
					}
					
				}
			} else {
				// 重新获得
				if (this.service.retryCount > 0) {
					this.service.requestNotification();
					this.service.retryCount --;
				}else {
					this.service.retryCount = 3;
					this.service.alertService.tipExceptionNotify("网络异常", mStr);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
			if (this.service.retryCount > 0) {
				this.service.requestNotification();
				this.service.retryCount --;
			}else {
				this.service.retryCount = 3;
				this.service.alertService.tipExceptionNotify(e.getMessage(), mStr);
			}
		}

	}
}

package cn.v6.sixrooms.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 
 * @ClassName: InnerReceiver 注册IM监听广播
 */
public class IMService$InnerReceiver extends BroadcastReceiver {
	final IMService service;

	public IMService$InnerReceiver(IMService imService) {
		service = imService;
	}

	/**
	 * Re-registering fetches the current socket instance, so a replaced socket also gets the
	 * listener.
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		//收到广播后重新注册IM监听
		service.registIMListener();
	}
}

package cn.v6.sixrooms.v6library.utils;

import android.content.Context;
import android.content.Intent;

import cn.v6.sixrooms.v6library.constants.CustomBroadcast;

/**
 * 发送应用内广播
 */
public class SendBroadcastUtils {

	/**
	 * 通知 IM 服务重新注册 IM socket 的监听
	 */
	public static void sendRegistIMListener(Context context) {
		Intent intent = new Intent(CustomBroadcast.IM_REGIST_LISTENER);
		// Limits delivery to receivers in this app's own package.
		intent.setPackage(context.getPackageName());
		context.sendBroadcast(intent);
	}
}

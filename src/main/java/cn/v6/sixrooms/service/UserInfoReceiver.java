package cn.v6.sixrooms.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.v6.sixrooms.v6library.provider.Provider;

/**
 * 用户信息变化（登录、退出、换号）时按新的登录状态重建推送连接与通知线程，并按开播提醒开关登记本设备
 */
final class UserInfoReceiver extends BroadcastReceiver {
	final AlertService service;

	UserInfoReceiver(AlertService service) {
		this.service = service;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		service.stopPushSocket();
		service.startPushSocket();
		service.startNotifyThread();
		if (service.isLoggedIn()) {
			AlertService.acceptOrPauseNotification(service, Provider.readNotice(service) ? 1 : 0);
		}
	}
}

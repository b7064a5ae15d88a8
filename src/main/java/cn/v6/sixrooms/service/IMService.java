/*
 * Keeps an IM listener attached to the IM socket singleton and provides static helpers that post
 * IM notifications. onCreate registers a receiver for IM_REGIST_LISTENER and calls
 * registIMListener, and every such broadcast runs it again so the listener is reattached to
 * whatever socket instance currently exists. The helpers read unread counts from IMUnreadDbTool,
 * build either a summary or a single-sender text, and post under id 0, the slot AlertService also
 * uses, so only one IM notification is visible at a time. The tab and chat checks inspect the
 * activities Manage returns at positions 0 and 1 from the bottom.
 */
package cn.v6.sixrooms.service;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.im.ImMessageRequestBean;
import cn.v6.sixrooms.bean.im.ImMessageUnreadBean;
import cn.v6.sixrooms.db.IM.IMUnreadDbTool;
import cn.v6.sixrooms.socket.IM.IMListener;
import cn.v6.sixrooms.socket.IM.IMMsgSocket;
import cn.v6.sixrooms.ui.IM.IMChatActivity;
import cn.v6.sixrooms.ui.IM.IMHomeActivity;
import cn.v6.sixrooms.ui.phone.ConfirmActivity;
import cn.v6.sixrooms.v6library.Manage;
import cn.v6.sixrooms.v6library.constants.CustomBroadcast;
import cn.v6.sixrooms.v6library.utils.LogUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;
import android.os.Binder;
import android.content.BroadcastReceiver;
import android.content.Context;

/**
 * @ClassName: IMService
 * @Description: IM消息服务，接收到消息后存入数据库并弹出通知，需要实现监听注册与注销
 */
public class IMService extends Service {

	public static final String TAG = IMService.class.getSimpleName();

    private IMMsgSocket imMsgSocket;
    /**
     * This field is package-private because the static helpers reach it through the service
     * argument.
     */
    NotificationManager notificationManager;
	private IMService.InnerReceiver innerReceiver;
	/**
	 * The listener is created once and reused across re-registrations.
	 */
	private IMListener imListener;

	/**
	 * 好友申请/进群邀请的通知
	 */
	static void showApplyNotification(IMService service, ImMessageRequestBean bean, boolean isFriendApply) {
		String alias = bean.getAlias();
		String uid = bean.getUid();
		NotificationCompat.Builder builder = new NotificationCompat.Builder(service);
		builder.setSmallIcon(R.drawable.icon_launcher_phone);
		builder.setWhen(System.currentTimeMillis());
		builder.setTicker(alias);
		// This is the same insert-or-increment as in AlertService: -1 means no row exists for this
		// uid yet.
		if (IMUnreadDbTool.quaryUnreadMsgNum(service, uid) == -1) {
			IMUnreadDbTool.insert(service, uid);
		} else {
			IMUnreadDbTool.updateMsgNum(service, uid);
		}
		Intent intent = new Intent(service, ConfirmActivity.class);
		intent.setAction(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_LAUNCHER);
		Bundle bundle = new Bundle();
		// The count is read after the update, so it includes this request. With more than one
		// sender the tag becomes im_online_msg and the title becomes generic.
		int unreadUserNum = IMUnreadDbTool.quaryUnreadUserNum(service);
		String text;
		if (unreadUserNum > 1) {
			bundle.putString("tag", "im_online_msg");
			alias = "星河秀场";
			text = "有" + unreadUserNum + "个好友给你发来" + IMUnreadDbTool.quaryUnreadMsgNum(service) + "条消息";
		} else {
			bundle.putString("tag", "im_apply");
			if (isFriendApply) {
				text = alias + " 请求加您为好友";
			} else {
				// For a group invite the text names the group and the title is replaced, while a
				// friend request keeps the requester's alias as the title.
				text = alias + " 邀请您进群 " + bean.getGalias();
				alias = "星河秀场";
			}
		}
		intent.putExtra("data", bundle);
		builder.setAutoCancel(true);
		builder.setDeleteIntent(PendingIntent.getBroadcast(service, 0, new Intent(CustomBroadcast.IM_CLEAR_UNREAD_MSG),
				0));
		builder.setContentIntent(PendingIntent.getActivity(service, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));
		builder.setContentTitle(alias);
		builder.setContentText(text);
		builder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS);
		// Cancelling id 0 before notifying removes the current IM notification, including one
		// posted by AlertService, and then posts a fresh one.
		service.notificationManager.cancel(0);
		service.notificationManager.notify(0, builder.build());
	}

	/**
	 * 未读消息的通知
	 */
	static void showUnreadMessageNotification(IMService service, ImMessageUnreadBean bean) {
		// Unlike showApplyNotification, this method never writes to the unread database; it only
		// reads the stored counts.
		String uid = String.valueOf(bean.getUid());
		String alias = bean.getAlias();
		NotificationCompat.Builder builder = new NotificationCompat.Builder(service);
		builder.setSmallIcon(R.drawable.icon_launcher_phone);
		builder.setWhen(System.currentTimeMillis());
		builder.setTicker(alias);
		Intent intent = new Intent(service, ConfirmActivity.class);
		intent.setAction(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_LAUNCHER);
		Bundle bundle = new Bundle();
		bundle.putString("tag", "im_online_msg");
		int unreadUserNum = IMUnreadDbTool.quaryUnreadUserNum(service);
		String text;
		if (unreadUserNum > 1) {
			alias = "星河秀场";
			text = "有" + unreadUserNum + "个好友给你发来" + IMUnreadDbTool.quaryUnreadMsgNum(service) + "条消息";
		} else {
			// For example, with 3 unread messages from this uid and one sender overall, the text
			// reads "Ann给您发来3条消息".
			text = alias + "给您发来" + IMUnreadDbTool.quaryUnreadMsgNum(service, uid) + "条消息";
		}
		bundle.putLong("uid", bean.getUid());
		bundle.putString("rid", bean.getRid());
		bundle.putString("alias", bean.getAlias());
		// A login value of 1 maps to online; any other value maps to offline.
		bundle.putString("status", bean.getLogin() == 1 ? "在线" : "离线");
		bundle.putString("otherPicUrl", bean.getUserpic());
		intent.putExtra("data", bundle);
		builder.setAutoCancel(true);
		builder.setDeleteIntent(PendingIntent.getBroadcast(service, 0, new Intent(CustomBroadcast.IM_CLEAR_UNREAD_MSG),
				0));
		builder.setContentIntent(PendingIntent.getActivity(service, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));
		builder.setContentTitle(alias);
		builder.setContentText(text);
		builder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS);
		service.notificationManager.cancel(0);
		service.notificationManager.notify(0, builder.build());
	}

	/**
	 * 当前是否不在IM首页的第一个页签
	 */
	static boolean isNotInImHomeFirstTab() {
		// Index 0 and index 1 are taken from the bottom of the activity list that Manage keeps.
		Activity bottomActivity = Manage.getInstance().getActivityFromBottom(0);
		Activity secondActivity = Manage.getInstance().getActivityFromBottom(1);
		IMHomeActivity homeActivity = null;
		if (bottomActivity instanceof IMHomeActivity) {
			homeActivity = (IMHomeActivity) bottomActivity;
		}
		// A ConfirmActivity at index 0 with the home activity at index 1 is treated the same as
		// the home activity itself.
		if (secondActivity instanceof IMHomeActivity && bottomActivity instanceof ConfirmActivity) {
			homeActivity = (IMHomeActivity) secondActivity;
		}
		// When no home activity is found the result is true, which is treated as not being on the
		// first tab.
		return homeActivity != null ? homeActivity.getCurrentFragmentIndex() != 0 : true;
	}

	/**
	 * 当前是否没有在和该用户聊天
	 */
	static boolean isNotChattingWith(long uid) {
		Activity bottomActivity = Manage.getInstance().getActivityFromBottom(0);
		Activity secondActivity = Manage.getInstance().getActivityFromBottom(1);
		IMChatActivity chatActivity = null;
		if (bottomActivity instanceof IMChatActivity) {
			chatActivity = (IMChatActivity) bottomActivity;
		}
		if (secondActivity instanceof IMChatActivity && bottomActivity instanceof ConfirmActivity) {
			chatActivity = (IMChatActivity) secondActivity;
		}
		// When no chat activity is found the result is true; otherwise it compares the given uid
		// with the uid being chatted with.
		return chatActivity != null ? uid != chatActivity.getChatUid() : true;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		LogUtils.e(TAG,TAG+"启动");
		notificationManager=(NotificationManager)getSystemService(NOTIFICATION_SERVICE);

		// 接收注册IM监听的广播
		IntentFilter regIntentFilter = new IntentFilter(CustomBroadcast.IM_REGIST_LISTENER);
		innerReceiver = new IMService.InnerReceiver(this);
		// This receiver is unregistered in onDestroy, and the field is then nulled so a second
		// destroy skips the unregister.
		registerReceiver(innerReceiver, regIntentFilter);

		//注册IM监听
		registIMListener();
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Each bind returns a new binder that wraps this same service instance.
		return new IMService.IMServiceBinder(this);
	}

	/**
	 * 服务被销毁
	 */
	@Override
	public void onDestroy() {
		LogUtils.e(TAG,TAG+"被干掉");
		// 取消广播接收
		if (innerReceiver != null) {
			unregisterReceiver(innerReceiver);
			innerReceiver = null;
		}
		//注销IM监听
		if(imMsgSocket!=null){imMsgSocket.removeImListener(imListener);}
		imMsgSocket=null;
		super.onDestroy();
	}

	/**
     * 
    * @Title: registIMListener 
    * @Description: 已登录时为IM socket注册监听
     */
	public void registIMListener() {
		// Registration is skipped entirely while no user bean exists.
		if (!(UserInfoUtils.getUserBean() == null)) {
			// 获取IMsocket,可能是静态对象，有可能被释放了
			imMsgSocket = IMMsgSocket.getInstanceForStop();
			if (imListener == null) {
				LogUtils.w(TAG, "注册IMsocket监听");
				imListener = new IMServiceListener(this);
			}
			if (imMsgSocket != null) {
				imMsgSocket.setImListener(imListener);
			} else {
				LogUtils.e(TAG, "imMsgSocket 为空，注册监听失败");
			}
		}
	}

	/**
	 * Binding clients call getService to reach this instance directly, for example to call
	 * registIMListener.
	 */
	public static class IMServiceBinder extends Binder {
		final IMService service;

		public IMServiceBinder(IMService imService) {
			service = imService;
		}

		/**
		 * Get the actual service object
		 * 
		 * @return The {@link IMService} object.
		 */
		public IMService getService() {
			return service;
		}
	}

	/**
	 * 
	 * @ClassName: InnerReceiver 注册IM监听广播
	 */
	public static class InnerReceiver extends BroadcastReceiver {
		final IMService service;

		public InnerReceiver(IMService imService) {
			service = imService;
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			//收到广播后重新注册IM监听
			service.registIMListener();
		}
	}
}

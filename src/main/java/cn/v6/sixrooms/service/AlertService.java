/*
 * Runs in the background and, once a user is logged in, opens a push socket, starts a notification
 * thread and schedules a location upload task every 20 minutes. Push payloads reach tipNotify,
 * which parses the JSON and posts either a live-start alert (type 1) keyed by room id or a merged
 * IM offline-message alert (type 3) under id 0, updating per-sender counts in IMUnreadDbTool. The
 * socket and the thread both depend on the login state read from Provider. tipExceptionNotify
 * stops both and reports the error, and onDestroy unregisters the receiver, cancels the timer and
 * ends the process.
 */
package cn.v6.sixrooms.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.db.IM.IMUnreadDbTool;
import cn.v6.sixrooms.engine.LocationUploadEngine;
import cn.v6.sixrooms.engine.NotificationEngine;
import cn.v6.sixrooms.provider.IMProvider;
import cn.v6.sixrooms.socket.push.PushMsgSocket;
import cn.v6.sixrooms.ui.phone.ConfirmActivity;
import cn.v6.sixrooms.v6library.constants.CustomBroadcast;
import cn.v6.sixrooms.v6library.engine.CrashErrorInfoEngine;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.AppInfoUtils;
import cn.v6.sixrooms.v6library.utils.LogUtils;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推送服务：接收推送消息并弹出通知
 */
public class AlertService extends Service implements NotificationEngine.AcceptOrPause{
	final static String TAG = AlertService.class.getSimpleName();
	NotificationEngine notificationEngine;
	LocationUploadEngine locationUploadEngine;
	PushMsgSocket pushMsgSocket;
	String uuid;
	/**
	 * Both heartbeat times start at construction time; tipHeartBeatNofify updates one of them on
	 * each heartbeat event.
	 */
	long lastSendHeartBeatTime = System.currentTimeMillis();
	long lastReceiveHeartBeatTime = System.currentTimeMillis();
	int retryCount = 0;
	private NotificationManager notificationManager;
	private NotifyThread notifyThread;
	private UserInfoReceiver receiver;
	private CrashErrorInfoEngine crashErrorInfoEngine;
	/**
	 * A null timer means no location schedule exists yet, so onCreate schedules only once per
	 * instance.
	 */
	private Timer timer;
	private TimerTask timerTask;

	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means callers can start this service but cannot bind to it.
		return null;
	}

	/**
	 * 服务被创建
	 */
	@Override
	public void onCreate() {
		super.onCreate();
		LogUtils.e(TAG, "AppUpdateService服务被创建");
		// The receiver registered here is unregistered unconditionally in onDestroy, so each
		// onCreate must be paired with exactly one onDestroy.
		receiver = new UserInfoReceiver(this);
		IntentFilter filter=new IntentFilter();
		filter.addAction(CustomBroadcast.USER_INFO);
		registerReceiver(receiver, filter);
		notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		// The socket opens only when logged in; otherwise pushMsgSocket stays null until
		// startPushSocket is called again.
		startPushSocket();
		if (timer == null) {
			locationUploadEngine = new LocationUploadEngine();
			uuid = AppInfoUtils.getUUID();
			timerTask = new LocationUploadTask(this);
			timer = new Timer();
			// A delay of 0 runs the first upload at once. The period is 3600000 / 3 = 1,200,000
			// ms, so it repeats every 20 minutes.
			timer.schedule(timerTask, 0, 3600000 / 3);
		}
	}

	/**
	 * 服务被启动命令后执行 启动通知线程
	 * 
	 * @param intent
	 * @param flags
	 * @param startId
	 */
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Every start command checks login again, so a start while logged out stops any running
		// thread.
		startNotifyThread();
		return super.onStartCommand(intent, flags, startId);
	}

	/**
	 * 处理推送消息，弹出开播提醒或IM离线消息通知
	 */
	public void tipNotify(String str){
		// The notice setting only gates type 1 alerts; type 3 messages are gated by the per-user
		// mute state instead.
		boolean readNotice = Provider.readNotice(this);
		LogUtils.i(TAG, "PushService__isNotice：："+readNotice);
		try {
			// The payload must carry "content" and a "custom" object with int "type" and string
			// "uid", plus "rid" for type 1. Any missing key throws a JSONException, which is
			// caught below, so no notification is shown.
			JSONObject jsonObject = new JSONObject(str);
			JSONObject customObj = jsonObject.getJSONObject("custom");
			int type = customObj.getInt("type");
			String uid = customObj.getString("uid");
			String content = jsonObject.getString("content");

			// 开播提醒
			if (type == 1) {
				if (readNotice) {
					String rid = customObj.getString("rid");
					// No alert is raised when the pushed rid equals the room id returned by
					// Provider.readRoomId.
					if (!rid.equals(Provider.readRoomId(this))) {
						int icon = R.drawable.icon_launcher_phone;// 通知图标
						CharSequence tickerText = "您关注的主播开播了";// 内容
						
						// 创建一个Notification
						Notification notification = new Notification(icon, tickerText, System.currentTimeMillis());

						Intent newIntent = new Intent(AlertService.this, ConfirmActivity.class);
						Bundle mBundle = new Bundle();
						mBundle.putString("tag", "alert_play");
						mBundle.putString("rid", rid);
						mBundle.putString("uid", uid);
						mBundle.putString("tip", content);
						mBundle.putInt("type", type);
						newIntent.putExtra("data", mBundle);
						
						CharSequence contentTitle = "开播提醒";// Notification标题
						CharSequence contentText = content;// Notification内容
						// The parsed rid serves as both request code and notification id. Alerts
						// for different rooms therefore stack, while a repeat for rid "1234"
						// replaces notification 1234 and, through FLAG_UPDATE_CURRENT, refreshes
						// its extras.
						int id = Integer.parseInt(rid);
						PendingIntent contentIntent = PendingIntent.getActivity(this, id, newIntent,
								PendingIntent.FLAG_UPDATE_CURRENT);
						notification.setLatestEventInfo(this, contentTitle, contentText, contentIntent);
						newIntent.setAction(Intent.ACTION_MAIN);
						newIntent.addCategory(Intent.CATEGORY_LAUNCHER);
						
						// Plain assignment replaces any existing flags; auto-cancel dismisses the
						// alert when it is tapped.
						notification.flags = Notification.FLAG_AUTO_CANCEL;
						notification.defaults |= Notification.DEFAULT_SOUND;
						notification.vibrate = null;
						
						// 把Notification传递给NotificationManager
						notificationManager.notify(id, notification);
					}
				}
			}
			
			//IM消息，未开启免打扰时通知
			if(type==3){
				// Nothing is counted or shown for a sender whose messages are muted.
				if (!IMProvider.getMsgMuteState(this, uid)) {
					NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
					builder.setWhen(System.currentTimeMillis());
					builder.setTicker(content);
					builder.setSmallIcon(R.drawable.icon_launcher_phone);
					
					// 写进数据库，已存在则自增数量
					if(IMUnreadDbTool.quaryUnreadMsgNum(this, uid)==-1){
						IMUnreadDbTool.insert(this,uid);
					}else{
						IMUnreadDbTool.updateMsgNum(this, uid);
					}
					
					// 启动聊天界面
					Intent newIntent = new Intent(this, ConfirmActivity.class);
					newIntent.setAction(Intent.ACTION_MAIN);
					newIntent.addCategory(Intent.CATEGORY_LAUNCHER);
					Bundle mBundle = new Bundle();
					mBundle.putString("tag", "im_outline_msg");
					
					//如果有1个以上的人发来消息，通知显示汇总，否则显示发送人和内容
					String title=null,text=null;
					// The count is read after the insert or update, so it already includes this
					// message.
					int num1=IMUnreadDbTool.quaryUnreadUserNum(this);
					if(num1>1){
						title="星河秀场";
						//"有10个好友给你发来10条消息"
						text = "有"+num1+"个好友给你发来"+IMUnreadDbTool.quaryUnreadMsgNum(this)+"条消息";
					}else{
						// The content is split at the first full-width colon into sender and body,
						// and the limit of 2 keeps later colons in the body. For "Ann：hi：there"
						// with 3 unread from that uid, the title is "Ann(3)" and the text is
						// "hi：there".
						String[] str2 = content.split("：", 2);
						int num = IMUnreadDbTool.quaryUnreadMsgNum(this,uid);// 接收到的消息数
						if(num>1){
							title=str2[0]+"("+num+")";
						}else{
							title=str2[0];
						}
						text=str2[1];
					}
					mBundle.putString("uid", uid);
					newIntent.putExtra("data", mBundle);
					builder.setAutoCancel(true);
					
					// 定义Notification消息被clear时的动作
					PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0,
							new Intent(CustomBroadcast.IM_CLEAR_UNREAD_MSG), 0);
					builder.setDeleteIntent(pendingIntent);
					// 点击通知时的动作
					builder.setContentIntent(PendingIntent.getActivity(this, 0, newIntent, PendingIntent.FLAG_UPDATE_CURRENT));
					builder.setContentTitle(title);
					builder.setContentText(text);
					builder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS);
					
					// The fixed id 0 makes every IM alert replace the previous one; IMService
					// posts under the same id.
					notificationManager.notify(0, builder.build());
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * After a socket exception the socket and thread are stopped and the error is reported with
	 * the retry value as bizTag. Nothing here restarts them; that waits for a later
	 * startPushSocket or startNotifyThread call.
	 */
	public void tipExceptionNotify(String retry,String content) {
		LogUtils.d(TAG, "tipExceptionNotify---content--" + content);
		stopPushSocket();
		stopNotifyThread();
		sendCrashInfo(retry, "exception", content);
	} 
	

	/**
	 * true records a sent heartbeat, false a received one.
	 */
	public void tipHeartBeatNofify(boolean value) {
		LogUtils.d(TAG, "tipHeartBeatNofify---isSend--" + value);
		if (value) {
			lastSendHeartBeatTime = System.currentTimeMillis();
		} else {
			lastReceiveHeartBeatTime = System.currentTimeMillis();
		}
	}

	/**
	 * 服务被销毁
	 */
	@Override
	public void onDestroy() {
		unregisterReceiver(receiver);
		receiver = null;
		stopPushSocket();
		stopNotifyThread();
		if (timer != null) {
			timer.cancel();
			timer = null;
			if (timerTask != null) {
				timerTask.cancel();
				timerTask = null;
			}
		}
		LogUtils.i(TAG, "服务被干掉");
		// System.exit ends the whole process, so the statements after it do not run.
		System.exit(0);
		super.onDestroy();
	}

	/**
	 * 是否已登录
	 */
	final boolean isLoggedIn() {
		// Logged in means both the stored encpass and the stored id are non-empty.
		return !TextUtils.isEmpty(Provider.readEncpass(this)) && !TextUtils.isEmpty(Provider.readId(this));
	}
	final void startPushSocket() {
		// The null check keeps a second socket from being opened over a live one.
		if (pushMsgSocket == null && isLoggedIn()) {
			pushMsgSocket = new PushMsgSocket(this, Provider.readId(this), Provider.readEncpass(this));
		}
	}
	final void startNotifyThread() {
		if (!isLoggedIn()) {
			stopNotifyThread();
			return;
		}
		// A new thread is started when none exists or when the current one has its interrupt flag
		// set. The old reference is cleared first.
		if (notifyThread == null || notifyThread.isInterrupted()) {
			stopNotifyThread();
			notifyThread = new NotifyThread(this);
			notifyThread.start();
		}
	}
	final void stopPushSocket() {
		if (pushMsgSocket != null) {
			pushMsgSocket.stopSocket();
			pushMsgSocket = null;
		}
	}

	final void stopNotifyThread() {
		if (notifyThread != null) {
			// The interrupt only asks the thread to stop. Dropping the reference lets
			// startNotifyThread create a fresh thread later.
			notifyThread.interrupt();
			notifyThread = null;
		}
	}

	/**
	 * 开启或暂停推送通知
	 */
	static void acceptOrPauseNotification(AlertService service, int type) {
		// The engine is created once, and this service is registered as its result callback.
		if (service.notificationEngine == null) {
			service.notificationEngine = new NotificationEngine();
			service.notificationEngine.setNotificationAcceptOrPause(service);
		}
		String encpass = Provider.readEncpass(service);
		String id = Provider.readId(service);
		service.notificationEngine.acceptOrPauseNotification(encpass, id, type);
	}

	final void sendCrashInfo(String bizTag, String type, String custom) {
		// The engine is created on first use and then reused for every later report.
		if (crashErrorInfoEngine == null) {
			crashErrorInfoEngine = new CrashErrorInfoEngine(new CrashErrorCallback(this));
		}
		crashErrorInfoEngine.sendCrashErroInfo(bizTag, type, custom);
	}

	
	/**
	 * These callbacks have empty bodies, so engine results do not change the service state.
	 */
	@Override
	public void success() {  }
	@Override
	public void error() {  }

	@Override
	public void handleErrorInfo(String retry, String content) {  }
	
}

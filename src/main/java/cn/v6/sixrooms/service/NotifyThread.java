package cn.v6.sixrooms.service;

import android.os.Handler;
import android.os.Looper;

/**
 * 推送连接的看护线程：每分钟检查一次，心跳发出后超过 3 分钟仍无应答（或连接不存在）就在主线程重建推送连接；
 * 连续重建 3 次仍不通时上报一次异常。未登录时结束。
 */
final class NotifyThread extends Thread {
	private static final long CHECK_INTERVAL = 60 * 1000;
	private static final long HEART_BEAT_TIMEOUT = 3 * 60 * 1000;
	private static final int MAX_RETRY = 3;

	final AlertService service;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	NotifyThread(AlertService service) {
		this.service = service;
	}

	@Override
	public void run() {
		while (!isInterrupted() && service.isLoggedIn()) {
			try {
				Thread.sleep(CHECK_INTERVAL);
			} catch (InterruptedException e) {
				break;
			}
			boolean lost = service.pushMsgSocket == null
					|| service.lastSendHeartBeatTime - service.lastReceiveHeartBeatTime > HEART_BEAT_TIMEOUT;
			if (!lost) {
				service.retryCount = 0;
				continue;
			}
			service.lastReceiveHeartBeatTime = service.lastSendHeartBeatTime;
			mainHandler.post(new PushRestartTask(service));
		}
	}

	/** 在主线程重建推送连接并计数（取地址与上报用的 Handler 需要主线程的 Looper） */
	static final class PushRestartTask implements Runnable {
		private final AlertService service;

		PushRestartTask(AlertService service) {
			this.service = service;
		}

		@Override
		public void run() {
			service.retryCount++;
			if (service.retryCount >= MAX_RETRY) {
				service.retryCount = 0;
				service.sendCrashInfo("推送心跳无应答", "exception", "lastSend=" + service.lastSendHeartBeatTime
						+ ",lastReceive=" + service.lastReceiveHeartBeatTime);
			}
			service.stopPushSocket();
			service.startPushSocket();
		}
	}
}

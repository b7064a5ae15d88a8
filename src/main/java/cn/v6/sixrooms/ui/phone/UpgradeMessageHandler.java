/*
 * Shows queued room upgrade messages. Each message with what 0 removes the oldest entry from the
 * manager's messageQueue and passes it to showUpgradeMsg.
 */
package cn.v6.sixrooms.ui.phone;

import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.bean.RoomUpgradeMsg;

	/**
	 * 升级消息处理
	 */
	final class UpgradeMessageHandler extends Handler {
		final RoomUpgradeWindowManager manager;
		UpgradeMessageHandler(RoomUpgradeWindowManager manager) {
			this.manager = manager;
		}

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				// A null or empty queue makes the message do nothing, and any other what value is
				// ignored.
				if (manager.messageQueue != null && manager.messageQueue.size() > 0) {
					manager.showUpgradeMsg((RoomUpgradeMsg) manager.messageQueue.remove(0));
				}
				break;
			}
		}
	}

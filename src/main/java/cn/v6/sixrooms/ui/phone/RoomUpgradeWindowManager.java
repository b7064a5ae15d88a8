package cn.v6.sixrooms.ui.phone;

import android.app.Activity;
import android.os.Handler;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

import cn.v6.sixrooms.bean.RoomUpgradeMsg;

/**
 * 房间里的升级消息：依次弹出升级窗口，前一个关闭后再弹下一个
 */
final class RoomUpgradeWindowManager implements PopupWindow.OnDismissListener {
	final Activity activity;
	/** 等待显示的升级消息 */
	final List<RoomUpgradeMsg> messageQueue = new ArrayList<RoomUpgradeMsg>();
	private final Handler handler = new UpgradeMessageHandler(this);
	private RoomUpgradeWindow window;
	private boolean released;

	RoomUpgradeWindowManager(Activity activity) {
		this.activity = activity;
	}

	void addShowMsg(RoomUpgradeMsg msg) {
		// After release, new messages are dropped.
		if (released) {
			return;
		}
		messageQueue.add(msg);
		// The next message is requested only when no window is up. Otherwise onDismiss requests it
		// once the window closes.
		if (window == null || !window.isShowing()) {
			handler.sendEmptyMessage(0);
		}
	}

	void showUpgradeMsg(RoomUpgradeMsg msg) {
		// The message is dropped while the activity is finishing.
		if (released || activity.isFinishing()) {
			return;
		}
		if (window == null) {
			window = new RoomUpgradeWindow(activity, this);
		}
		if (!window.isShowing()) {
			window.show(msg);
		} else {
			// A window is already showing, so the message goes back to the front of the queue and
			// keeps its turn.
			messageQueue.add(0, msg);
		}
	}

	@Override
	public void onDismiss() {
		handler.sendEmptyMessage(0);
	}

	void release() {
		released = true;
		// Pending requests are removed so nothing is shown after release.
		handler.removeCallbacksAndMessages(null);
		messageQueue.clear();
		if (window != null && window.isShowing()) {
			window.dismiss();
		}
		window = null;
	}
}

package cn.v6.sixrooms.widgets.phone;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * 房间里各个红包小窗的管理：按红包 id 建立、更新倒计时和状态、显示结果、关闭。消息由 handler
 * 转到主线程处理；release 之后不再处理。
 */
public class DragPopupWindowManager {
	final Handler handler = new DragPopupMessageHandler(this);
	boolean released;
	private final Context context;
	private final View anchor;
	private final Map<String, DragRedPackagePopupWindow> windows = new HashMap<String, DragRedPackagePopupWindow>();

	public DragPopupWindowManager(Context context, View anchor) {
		this.context = context;
		this.anchor = anchor;
	}

	private DragRedPackagePopupWindow obtain(String id) {
		DragRedPackagePopupWindow window = windows.get(id);
		if (window == null) {
			window = new DragRedPackagePopupWindow(context);
			windows.put(id, window);
			// A window is shown only when first created. Later calls for the same id reuse it
			// without showing it again.
			window.showAtLocation(anchor, Gravity.RIGHT | Gravity.CENTER_VERTICAL, 0, 0);
		}
		return window;
	}

	void removeRedPackages(String[] ids) {
		if (ids == null) {
			return;
		}
		for (String id : ids) {
			// Ids with no window are skipped by closeRedPackage.
			closeRedPackage(this, id);
		}
	}

	// 每个红包的剩余秒数
	static void setRedPackageTimes(DragPopupWindowManager manager, String[] ids, String[] times) {
		if (ids == null || times == null) {
			return;
		}
		// Entries beyond the shorter array are ignored. Each times[i] must parse as an int, or a
		// NumberFormatException ends the loop.
		for (int i = 0; i < ids.length && i < times.length; i++) {
			manager.obtain(ids[i]).startCountDown(Integer.parseInt(times[i]));
		}
	}

	// 只保留 keepIds 中的红包，其余关闭
	static void removeRedPackageById(DragPopupWindowManager manager, String[] ids, String[] keepIds) {
		if (ids == null) {
			return;
		}
		for (String id : ids) {
			boolean keep = false;
			if (keepIds != null) {
				for (String keepId : keepIds) {
					// Each id must be non-null. A null keepId just never matches.
					keep |= id.equals(keepId);
				}
			}
			if (!keep) {
				closeRedPackage(manager, id);
			}
		}
	}

	static void updateRedPackageState(DragPopupWindowManager manager, String id, int state) {
		// Unknown ids are ignored. No window is created for them.
		DragRedPackagePopupWindow window = manager.windows.get(id);
		if (window != null) {
			window.redState = state;
			if (state == 2) {
				DragRedPackagePopupWindow.shakeView(window.views[1]);
			}
		}
	}

	// 抢红包结果：state 为结果说明，content 为抢到的内容
	static void updateRedPackageContent(DragPopupWindowManager manager, String id, String state, String content) {
		DragRedPackagePopupWindow window = manager.windows.get(id);
		if (window != null) {
			((TextView) window.views[2]).setText(content);
			((TextView) window.views[3]).setText(state);
			window.views[2].setAlpha(1f);
			window.views[3].setAlpha(1f);
			window.closeAsResult = true;
		}
	}

	static void closeRedPackage(DragPopupWindowManager manager, String id) {
		// The window is taken out of the map before it is dismissed, so a later call for the same
		// id finds nothing.
		DragRedPackagePopupWindow window = manager.windows.remove(id);
		if (window != null) {
			window.dismissWindow();
		}
	}

	public void release() {
		// This is set first, because after release no more messages are to be handled.
		released = true;
		// dismissWindow does not touch the map, so iterating values here does not change it. The
		// map is cleared afterwards.
		for (DragRedPackagePopupWindow window : windows.values()) {
			window.dismissWindow();
		}
		windows.clear();
	}
}

/*
 * When run, detects a return to the foreground. If the top package matches this app and the global
 * status flag is false, it sets the flag, reports an open count and broadcasts a foreground event
 * to observers.
 */
package cn.v6.sixrooms.v6library.base;

import cn.v6.sixrooms.v6library.event.AppForegroundEvent;
import cn.v6.sixrooms.v6library.event.EventManager;
import cn.v6.sixrooms.v6library.utils.ActivityManagerUtils;
import cn.v6.sixrooms.v6library.utils.AppCount;
import cn.v6.sixrooms.v6library.utils.GlobleValue;

final class ForegroundChecker implements Runnable {
	final BaseFragmentActivity activity;

	ForegroundChecker(BaseFragmentActivity baseFragmentActivity) {
		activity = baseFragmentActivity;
	}

	@Override
	public final void run() {
		String packageName = activity.getPackageName();
		
		// The flag makes this fire once per return; Manage.exit clears it.
		if (packageName.contains(ActivityManagerUtils.getTopPackageName(activity)) && !GlobleValue.status) {
			GlobleValue.status = true;
			AppCount.sendAppCountInfo("open");
			EventManager.getDefault().nodifyObservers(new AppForegroundEvent(),
					"");
		}
	}
}

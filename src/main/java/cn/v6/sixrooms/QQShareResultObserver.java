/*
 * Forwards QQ activity results, delivered as QQSharedEvent, into the Tencent SDK with the current
 * qqUiListener. The cast depends on ShareManager.init attaching this observer only for
 * QQSharedEvent.
 */
package cn.v6.sixrooms;

import cn.v6.sixrooms.event.QQSharedEvent;
import cn.v6.sixrooms.v6library.event.EventObserver;

import com.tencent.tauth.Tencent;

final class QQShareResultObserver implements EventObserver {
	final ShareManager shareManager;

	QQShareResultObserver(ShareManager shareManager) {
		this.shareManager = shareManager;
	}

	@Override
	public final void onEventChange(Object o, String type) {
		QQSharedEvent qQShareEvent = (QQSharedEvent) o;
		// qqUiListener is read when the result arrives, so it reaches the listener created by the
		// most recent shareQQ call.
		Tencent.onActivityResultData(qQShareEvent.getRequestCode(), qQShareEvent.getResultCode(), qQShareEvent.getData(), shareManager.qqUiListener);
	}
}

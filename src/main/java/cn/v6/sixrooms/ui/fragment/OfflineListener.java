package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.engine.LiveRoomEngine;

/**
 * 通知服务器下播的结果；无论结果如何，推流都回到未连接状态（stopLive置的4表示正在关闭）
 */
final class OfflineListener implements LiveRoomEngine.IOfflineListener {
	final FragmentPublish publish;

	OfflineListener(FragmentPublish publish) {
		this.publish = publish;
	}

	@Override
	public final void finish() {
		// Every outcome sets state 1, so a failed offline request still leaves the stream not
		// connected.
		publish.publishState.set(1);
	}

	@Override
	public final void handleErrorInfo(String flag, String content) {
		publish.publishState.set(1);
		publish.notifyErrorResult(flag, content);
	}

	@Override
	public final void error(int errorCode) {
		publish.publishState.set(1);
		// liveRoomActivity may be null, and then the toast is skipped.
		if (publish.liveRoomActivity != null) {
			publish.liveRoomActivity.showErrorToast(errorCode);
		}
	}
}

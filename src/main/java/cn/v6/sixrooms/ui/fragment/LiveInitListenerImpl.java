package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.engine.LiveRoomEngine;

/**
 * 取推流地址的结果：成功时记下地址与直播名并连接推流服务器，失败时结束连接状态并通知回调
 */
final class LiveInitListenerImpl implements LiveRoomEngine.ILiveInitListener {
	final FragmentPublish publish;

	LiveInitListenerImpl(FragmentPublish publish) {
		this.publish = publish;
	}

	@Override
	public final void start(String ip, String streamIp, String liveId, boolean created) {
		// A stop may have come while the address was requested.
		if (publish.stopped) {
			publish.publishState.set(1);
			return;
		}
		publish.pushUrl = ip;
		publish.playUrl = streamIp;
		publish.streamName = liveId;
		// The count restarts at 0 on a good address, and error() adds one for each failed request.
		publish.errorCount = 0;
		publish.notifyGetLiveInfo(true);
		// The port is taken from ports at urlIndex, so urlIndex must be a valid index into it.
		publish.startNetClient(publish.pushUrl, publish.ports[publish.urlIndex], publish.streamName);
	}

	@Override
	public final void handleErrorInfo(String flag, String content) {
		publish.publishState.set(1);
		publish.notifyGetLiveInfo(false);
		publish.notifyErrorResult(flag, content);
	}

	@Override
	public final void error(int errorCode) {
		publish.errorCount++;
		publish.notifyGetLiveInfo(false);
		publish.releaseLive(false);
	}
}

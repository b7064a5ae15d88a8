package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.v6library.bean.UserBean;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

/**
 * 开始（或重连）推流：先向服务器取推流地址，结果由LiveInitListenerImpl处理；
 * 重连时沿用已有的直播名，服务器继续同一场直播
 */
final class StartPublishTask implements Runnable {
	final FragmentPublish publish;
	final boolean restart;

	StartPublishTask(FragmentPublish publish, boolean restart) {
		this.publish = publish;
		this.restart = restart;
	}

	@Override
	public final void run() {
		UserBean user = UserInfoUtils.getUserBean();
		// Without a logged-in user, set state 1 and stop without asking for a stream address.
		if (user == null) {
			publish.publishState.set(1);
			return;
		}
		publish.publishState.set(2);
		publish.onLiveConnecting();
		// An empty title asks for a new live. A restart with a known streamName passes it, so the
		// server continues the same live.
		String flvTitle = restart && publish.streamName != null ? publish.streamName : "";
		publish.liveRoomEngine.getStreamIP(user.getRid(), user.getId(),
				Provider.readEncpass(PhoneApplication.mContext), true, flvTitle);
	}
}

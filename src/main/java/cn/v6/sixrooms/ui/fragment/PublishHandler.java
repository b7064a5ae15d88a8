package cn.v6.sixrooms.ui.fragment;

import android.os.Handler;
import android.os.Message;

/**
 * 推流的主线程Handler；消息1是startPublish在不能推流时200毫秒后的重试
 */
final class PublishHandler extends Handler {
	final FragmentPublish publish;

	PublishHandler(FragmentPublish publish) {
		this.publish = publish;
	}

	@Override
	public final void handleMessage(Message msg) {
		// Any other message code is ignored.
		if (msg.what == 1) {
			publish.startPublish();
		}
	}
}

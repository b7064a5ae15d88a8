package cn.v6.sixrooms.engine;

import android.os.Handler;
import android.os.Message;

/**
 * 帧统计的发送结果：请求失败时error(1006)，否则success
 */
final class FrameStatisticsResponse extends Handler {

	final FrameStatisticsEngine engine;

	FrameStatisticsResponse(FrameStatisticsEngine engine) {
		this.engine = engine;
	}

	/**
	 * The body is never parsed, so anything other than "fail" counts as success, even an error
	 * flag.
	 */
	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		String result = msg.getData().getString("result");
		if ("fail".equals(result)) {
			engine.callback.error(1006);
		} else {
			engine.callback.success();
		}
	}
}

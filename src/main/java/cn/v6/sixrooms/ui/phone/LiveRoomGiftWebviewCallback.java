package cn.v6.sixrooms.ui.phone;

import android.view.View;

import cn.v6.sixrooms.widgets.phone.GiftWebview;

/**
 * 网页礼物动画的进度：开始时显示礼物层，结束或超时后队列放下一个
 */
final class LiveRoomGiftWebviewCallback implements GiftWebview.AnimCallback {
	final LiveRoomActivity activity;

	LiveRoomGiftWebviewCallback(LiveRoomActivity activity) {
		this.activity = activity;
	}

	@Override
	public void animStart() {
		activity.giftWebview.setVisibility(View.VISIBLE);
	}

	@Override
	public void animEnd() {
		activity.giftAnimQueue.completeNative();
	}

	@Override
	public void animTimeout() {
		// A timeout also completes the item, so a web animation that never ends cannot block the
		// queue.
		activity.giftAnimQueue.completeNative();
	}
}

package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.bean.Gift;
import cn.v6.sixrooms.utils.GiftAnimQueue;

/**
 * 礼物队列轮到的礼物：有网页礼物层时在网页里放，否则用本地特效放
 */
final class LiveRoomGiftAnimCallback implements GiftAnimQueue.CallBack {
	final LiveRoomActivity activity;

	LiveRoomGiftAnimCallback(LiveRoomActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onGiftDispatch(Gift gift) {
		if (activity.giftWebview != null) {
			activity.giftWebview.showGift(gift);
		} else if (activity.specialAnimControl != null) {
			activity.specialAnimControl.addAnimScene(gift);
		} else {
			// With neither player present, the gift is marked complete at once so the queue moves
			// on instead of stalling.
			activity.giftAnimQueue.completeNative();
		}
	}
}

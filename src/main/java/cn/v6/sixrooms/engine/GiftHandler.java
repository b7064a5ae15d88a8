package cn.v6.sixrooms.engine;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 礼物动画的主线程消息：REMOVE_VIEW 去掉一层临时动画，CLEAR_VIEW 清空，FINNISH 独立动画播完后播下一个
 */
final class GiftHandler extends Handler {

	final ShowNetGiftEngine engine;

	GiftHandler(ShowNetGiftEngine engine) {
		this.engine = engine;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case ShowNetGiftEngine.REMOVE_VIEW:
			engine.container.removeView((View) msg.obj);
			if (engine.container.getChildCount() == 0) {
				engine.container.setVisibility(View.GONE);
			}
			break;
		case ShowNetGiftEngine.CLEAR_VIEW:
			engine.clearAllGift();
			break;
		case ShowNetGiftEngine.FINNISH:
			// 当前独立礼物播完，取队列中的下一个
			if (!engine.gifts.isEmpty()) {
				engine.gifts.remove(0);
			}
			engine.indepRunning = false;
			if (!engine.stopped && !engine.gifts.isEmpty()) {
				engine.indepTask = new ShowNetGiftEngine.IndepTask(engine);
				engine.indepRunning = true;
				FrameLayout layout = engine.createLayer();
				engine.showIndepGift(layout, engine.gifts.get(0));
			}
			break;
		default:
			break;
		}
	}
}

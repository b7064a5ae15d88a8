package cn.v6.sixrooms.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedList;

import cn.v6.sixrooms.bean.Gift;

/**
 * Plays gift animations one at a time: gifts wait in order, and the next one is handed to the
 * callback on the main thread once the playing one is complete.
 */
public class GiftAnimQueue {

	public interface CallBack {
		/** 播放一个礼物动画，播放完后调用 {@link GiftAnimQueue#completeNative()} */
		void onGiftDispatch(Gift gift);
	}

	private final LinkedList<Gift> gifts = new LinkedList<Gift>();
	private final Handler handler;
	private CallBack callBack;
	private boolean playing;

	public GiftAnimQueue(CallBack callBack) {
		this.callBack = callBack;
		handler = new GiftAnimHandler(this, Looper.getMainLooper());
	}

	public void putGift(Gift gift) {
		synchronized (gifts) {
			gifts.add(gift);
		}
		// Message 1 asks for a dispatch. If a gift is still playing, it does nothing.
		handler.sendEmptyMessage(1);
	}

	/**
	 * 当前动画播放完毕，播放下一个
	 */
	public void completeNative() {
		synchronized (gifts) {
			playing = false;
		}
		handler.sendEmptyMessage(1);
	}

	/**
	 * 清空等待的礼物
	 */
	public void clean() {
		synchronized (gifts) {
			gifts.clear();
			// Clearing playing lets the next queued gift start even if the current animation never
			// reports completion.
			playing = false;
		}
	}

	public void onDesdory() {
		clean();
		handler.removeCallbacksAndMessages(null);
		callBack = null;
	}

	/**
	 * 没有正在播放的礼物时取出下一个交给回调
	 */
	void dipatchGift() {
		Gift gift;
		synchronized (gifts) {
			// playing keeps two animations from running at once. Only completeNative, clean and
			// onDesdory clear it.
			if (playing || gifts.isEmpty() || callBack == null) {
				return;
			}
			gift = gifts.removeFirst();
			playing = true;
		}
		// Called outside the lock, so threads adding gifts are not held while the callback runs.
		callBack.onGiftDispatch(gift);
	}
}

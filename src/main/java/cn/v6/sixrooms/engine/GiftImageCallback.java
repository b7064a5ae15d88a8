package cn.v6.sixrooms.engine;

import android.graphics.Bitmap;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 临时礼物动画：图片放到随机位置，3秒后整层去掉
 */
final class GiftImageCallback extends GiftLayerCallback {

	GiftImageCallback(ShowNetGiftEngine engine, FrameLayout layout) {
		super(engine, layout);
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		super.onLoadingComplete(imageUri, view, loadedImage);
		// Drops any pending removal for this layer so each new image restarts the 3000 ms timer.
		// The removal is queued even when super added no view.
		engine.handler.removeMessages(ShowNetGiftEngine.REMOVE_VIEW, layout);
		engine.handler.sendMessageDelayed(Message.obtain(engine.handler, ShowNetGiftEngine.REMOVE_VIEW, layout), 3000);
	}
}

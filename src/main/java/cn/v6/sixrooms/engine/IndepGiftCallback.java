package cn.v6.sixrooms.engine;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;

import cn.v6.sixrooms.bean.Gift;

/**
 * 独立礼物动画的第一张图片加载完成后，开始按数量播放的任务
 */
final class IndepGiftCallback extends GiftLayerCallback {

	final Gift gift;

	IndepGiftCallback(ShowNetGiftEngine engine, FrameLayout layout, Gift gift) {
		super(engine, layout);
		this.gift = gift;
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		super.onLoadingComplete(imageUri, view, loadedImage);
		ShowNetGiftEngine.IndepTask task = engine.indepTask;
		if (task != null && !engine.stopped) {
			task.setLayout(layout);
			task.setGift(gift);
			task.execute(gift);
		}
	}
}

package cn.v6.sixrooms.engine;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * 礼物图片加载完成后放到动画层的随机位置（最上层）
 */
class GiftLayerCallback extends SimpleImageLoadingListener {

	final ShowNetGiftEngine engine;
	final FrameLayout layout;

	GiftLayerCallback(ShowNetGiftEngine engine, FrameLayout layout) {
		this.engine = engine;
		this.layout = layout;
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		// After the engine stops, or when no bitmap arrived, no view is added.
		if (engine.stopped || loadedImage == null) {
			return;
		}
		int width = loadedImage.getWidth();
		int height = loadedImage.getHeight();
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
		// nextInt needs a bound of at least 1, so an image as wide as the container or wider gets
		// margin 0. With container 720 and image 200, the margin is 0 to 519.
		params.leftMargin = engine.random.nextInt(Math.max(1, engine.container.getWidth() - width));
		params.topMargin = engine.random.nextInt(Math.max(1, engine.container.getHeight() - height - engine.topOffset));
		// A view that has a parent cannot be added again, so it is detached first.
		if (view.getParent() != null) {
			((ViewGroup) view.getParent()).removeView(view);
		}
		layout.addView(view, params);
	}
}

package cn.v6.sixrooms.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.AlphaAnimation;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * 图片加载监听的基类：加载完成的图片淡入显示。
 */
class BaseImageLoadListener extends SimpleImageLoadingListener {

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		// The 300 ms fade runs only when both a view and a bitmap arrived. A failed or empty load
		// does not animate.
		if (view != null && loadedImage != null) {
			AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
			fadeIn.setDuration(300);
			view.startAnimation(fadeIn);
		}
	}
}

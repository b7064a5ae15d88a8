/*
 * Fades each loaded image in by animating the target view's alpha from 0 to 1, with a
 * FadeInAnimationListener attached to that animation.
 */
package cn.v6.sixrooms.ui.phone;

import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.AlphaAnimation;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * 图片异步加载监听类
 */
final class FadeInImageListener extends SimpleImageLoadingListener {
	final PersonalActivity activity;
	
	FadeInImageListener(PersonalActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
		alphaAnimation.setAnimationListener(new FadeInAnimationListener(this, view));
		// This replaces any animation already running on the view, so each completed load restarts
		// the fade.
		view.startAnimation(alphaAnimation);
	}
}

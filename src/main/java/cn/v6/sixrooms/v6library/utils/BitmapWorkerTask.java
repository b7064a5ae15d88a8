/*
 * Loads a drawable resource as a scaled bitmap on a background thread using
 * BitmapUtils.zoomBitmapByOptions. Back on the main thread, it shows the bitmap as the image of an
 * ImageView, or as the background of any other view, which is then made visible.
 */
package cn.v6.sixrooms.v6library.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;

import cn.v6.sixrooms.v6library.ContextHolder;

import java.lang.ref.WeakReference;

/**
 * 异步加载图片
 */
public class BitmapWorkerTask extends AsyncTask<Integer, Void, Bitmap> {

	private int resourceId = 0;
	// 使用弱引用保存目标View
	private final WeakReference<View> viewRef;

	public BitmapWorkerTask(View view) {
		viewRef = new WeakReference<View>(view);
	}

	@Override
	protected Bitmap doInBackground(Integer... params) {
		// Only the first argument is read, so execute must be given at least one resource id.
		resourceId = params[0];
		return BitmapUtils.zoomBitmapByOptions(ContextHolder.getContext().getResources(),
				resourceId);
	}

	// 设置图片
	@Override
	protected void onPostExecute(Bitmap bitmap) {
		if (viewRef != null && bitmap != null) {
			// The view may have been garbage-collected while loading; in that case the bitmap is
			// simply not shown.
			View view = viewRef.get();
			if (view != null) {
				if (view instanceof ImageView) {
					((ImageView) view).setImageBitmap(bitmap);
				} else {
					view.setBackgroundDrawable(new BitmapDrawable(bitmap));
					view.setVisibility(View.VISIBLE);
				}
			}
		}
	}

}

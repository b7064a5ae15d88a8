/*
 * Image-loader callback that, once a bitmap arrives, picks the view's alignment and replaces the
 * image with a rounded-corner copy; the cancel, fail and start callbacks do nothing.
 */
package cn.v6.sixrooms.adapter.IM;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import cn.v6.sixrooms.v6library.utils.BitmapUtils;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

	final class RoundCornerImageListener implements ImageLoadingListener {
		final IMChatAdapter adapter;
		public RoundCornerImageListener(IMChatAdapter adapter, boolean portrait) {
			this.adapter = adapter;
			this.portrait = portrait;
		}
		
		boolean portrait;

		public final void onLoadingCancelled(String url,View view) {

		}

		public final void onLoadingComplete(String url, View view,Bitmap bitmap) {
			// Portrait mode with a bitmap no wider than tall aligns to the end. For example,
			// 300x400 gives FIT_END, while 400x300 or a non-portrait load gives FIT_START.
			if(portrait && bitmap.getWidth() <= bitmap.getHeight()){
				((ImageView)view).setScaleType(ImageView.ScaleType.FIT_END);
			}else{
				((ImageView)view).setScaleType(ImageView.ScaleType.FIT_START);
			}
			Bitmap b = BitmapUtils.getRoundedCornerBitmap(bitmap, 25);
			((ImageView) view).setImageBitmap(b);
		}

		public final void onLoadingFailed(String url, View view,FailReason failReason) {

		}

		public final void onLoadingStarted(String url, View view) {

		}
	}

/*
 * Image-load callback for expression items: when loading completes, it puts the loaded bitmap into
 * the image view it was given.
 */
package cn.v6.sixrooms.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import cn.v6.sixrooms.utils.GiftEncUtils.ImageLoadingListener;

final class ExpressionItemImageLoadingListener implements ImageLoadingListener {

	ExpressionItemImageLoadingListener(ExpressionItemAdapter expressionItemAdapter) {
		this.adapter = expressionItemAdapter;
	}

	final ExpressionItemAdapter adapter;

	@Override
	public final void onLoadingComplete(String paramString,
			Bitmap paramBitmap, ImageView paramImageView) {
		// The target view comes from the callback arguments, not from the adapter.
		paramImageView.setImageBitmap(paramBitmap);
	}
}

package cn.v6.sixrooms.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * 观众头像列表：头像加载好后，只有图片控件仍在等这张图时才显示它。
 */
final class ViewerAdapter {

	static void onImageLoaded(ViewerAdapter adapter, ImageView view, String imageUrl, Bitmap bitmap) {
		// 复用的控件可能已换去加载别的头像，标签不符时不覆盖
		Object tag = view.getTag();
		// A view with no tag takes any bitmap. A null bitmap never clears the view, and imageUrl
		// must not be null.
		if (bitmap != null && (tag == null || imageUrl.equals(tag))) {
			view.setImageBitmap(bitmap);
		}
	}
}

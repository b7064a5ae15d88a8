package cn.v6.sixrooms.ui.phone;

import android.content.Intent;
import android.view.View;

/**
 * 相册页标题栏右侧：换一个相册，已选的图片保留
 */
final class RightClickListener implements View.OnClickListener {
	final AlbumActivity activity;

	RightClickListener(AlbumActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Finishing here means going back from the category list does not return to the old album.
		activity.startActivity(new Intent(activity, AlbumCategoryActivity.class));
		activity.finish();
	}
}

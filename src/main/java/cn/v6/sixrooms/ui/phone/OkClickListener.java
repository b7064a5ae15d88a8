package cn.v6.sixrooms.ui.phone;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import cn.v6.sixrooms.photo.utils.Bimp;
import cn.v6.sixrooms.photo.utils.ImageItem;

/**
 * 相册页"完成"：把选好的图片交回发微博页
 */
final class OkClickListener implements View.OnClickListener {
	final AlbumActivity activity;

	OkClickListener(AlbumActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, SendMBlogActivity.class);
		// The selection is copied into a new list, so changes made later to Bimp.tempSelectBitmap
		// do not alter this extra.
		intent.putExtra(SendMBlogActivity.RESULT_PHOTO_KEY, new ArrayList<ImageItem>(Bimp.tempSelectBitmap));
		activity.startActivity(intent);
		// The album page finishes after starting a new send page.
		activity.finish();
	}
}

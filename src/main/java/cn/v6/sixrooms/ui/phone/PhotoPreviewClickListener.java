/*
 * Handles the photo preview screen's buttons. The check button flips the selected flag of the
 * photo at currentIndex and swaps the check icon to match. Confirm saves the selection and sends
 * the whole photo list to SendMBlogActivity. Done only saves and closes.
 */
package cn.v6.sixrooms.ui.phone;

import android.content.Intent;
import android.view.View;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.photo.utils.ImageItem;

final class PhotoPreviewClickListener implements View.OnClickListener {
	final PhotoPreviewActivity activity;
	
	PhotoPreviewClickListener(PhotoPreviewActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View view) {
		switch (view.getId()) {
			case R.id.iv_checked:
				// Selection is stored on the ImageItem itself, so the list sent on confirm carries
				// each photo's flag.
				ImageItem imageItem = activity.photoList.get(activity.currentIndex);
				if (imageItem.isSelected()) {
					imageItem.setSelected(false);
					activity.checkImage.setImageResource(R.drawable.btn_check_off_holo_light);
				} else {
					imageItem.setSelected(true);
					activity.checkImage.setImageResource(R.drawable.btn_check_on_holo_light);
				}
				for (ImageItem tempImageItem : activity.photoList) {
					if (!tempImageItem.isSelected()) {
					}
				}
				break;
			case R.id.tv_confirm:
				activity.saveSelection();
				Intent intent = new Intent(activity, SendMBlogActivity.class);
				// The full list is sent, unselected items included, under "data_photo_result".
				intent.putExtra("data_photo_result", activity.photoList);
				activity.startActivity(intent);
				activity.finish();
				break;
			case R.id.tv_done:
				activity.saveSelection();
				activity.finish();
				break;
			default:
				break;
		}
	}
}

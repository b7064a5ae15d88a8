/*
 * Handles the photo-confirm screen's buttons. Delete removes the photo at currentIndex. When that
 * empties the list, the screen saves, hands the empty list to SendMBlogActivity and closes;
 * otherwise it updates the count. Done saves and closes.
 */
package cn.v6.sixrooms.ui.phone;

import android.content.Intent;
import android.view.View;

import cn.v6.sixrooms.R;

final class PhotoConfirmClickListener implements View.OnClickListener {
	final PhotoConfirmActivity activity;
	
	PhotoConfirmClickListener(PhotoConfirmActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View view) {
		switch (view.getId()) {
			case R.id.tv_delete:
				// currentIndex must be a valid index, or remove throws.
				activity.photoList.remove(activity.currentIndex);
				if (activity.photoList.size() <= 0) {
					activity.saveResult();
					Intent intent = new Intent(activity, SendMBlogActivity.class);
					intent.putExtra("data_photo_result", activity.photoList);
					activity.startActivity(intent);
					activity.finish();
				} else {
					activity.updateCount();
				}
				break;
			// Done closes the screen without starting SendMBlogActivity.
			case R.id.tv_done:
				activity.saveResult();
				activity.finish();
				break;
			default:
				break;
		}
	}
}

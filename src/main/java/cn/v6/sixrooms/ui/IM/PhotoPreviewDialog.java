/*
 * Shows a chat picture full screen in a PopupWindow and lets the user save it. showPhoto inflates
 * the layout, loads the url into a PhotoView, sets a tap to dismiss the popup and sets the save
 * button to call savePhoto. Saving shows a progress dialog and runs PhotoSaveTask on a new thread;
 * the task posts back through the activity's uiHandler to showSaveResult. progressDialog is shared
 * with PhotoSaveClickListener, which starts no save while it is showing.
 */
package cn.v6.sixrooms.ui.IM;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.v6library.utils.DialogUtils;
import cn.v6.sixrooms.v6library.utils.FileUtil;
import cn.v6.sixrooms.v6library.utils.ImageLoaderUtil;
import cn.v6.sixrooms.v6library.utils.ImprovedProgressDialog;
import cn.v6.sixrooms.widgets.phone.photoview.PhotoView;

import java.io.File;

final class PhotoPreviewDialog {
	private ColorDrawable background;
	private PopupWindow popupWindow;
	PhotoView photoView;
	private ImageView imageView;
	private View rootView;
	Context context;
	final IMChatActivity activity;
	/**
	 * Set and showing only while a save is in progress; showSaveResult dismisses it and sets it
	 * back to null.
	 */
	ImprovedProgressDialog progressDialog;
	DialogUtils dialogUtils;

	public PhotoPreviewDialog(IMChatActivity activity, Context context) {
		this.activity = activity;
		this.context = context;

		// An alpha of 200 out of 255 keeps the popup backdrop partly see-through.
		this.background = new ColorDrawable(-16777216);
		this.background.setAlpha(200);
		this.dialogUtils = new DialogUtils(context);
	}

	public final void showPhoto(View anchorView, String url) {
		// Each call inflates fresh views and builds a new PopupWindow, replacing the references
		// from any earlier call.
		this.rootView = View.inflate(this.context, R.layout.dialog_photo_preview, null);

		this.imageView = ((ImageView) this.rootView
				.findViewById(R.id.image_save));

		// -1 for width and height is MATCH_PARENT, so the popup covers the window.
		this.popupWindow = new PopupWindow(this.rootView, -1, -1);
		this.photoView = ((PhotoView) this.rootView.findViewById(R.id.photoView));

		this.photoView.setOnViewTapListener(new PhotoTapListener(this));

		this.popupWindow.setBackgroundDrawable(this.background);
		this.popupWindow.setAnimationStyle(R.style.picsPopupAnima);

		ImageLoaderUtil.showDefaultImage(this.photoView, url);

		// Gravity 17 is CENTER, with no offset.
		this.popupWindow.showAtLocation(anchorView, 17, 0, 0);
		this.imageView.setOnClickListener(new PhotoSaveClickListener(this, url));
	}

	/**
	 * Returns false before the first showPhoto, when no popup exists yet.
	 */
	public final boolean isPhotoShowing() {
        return popupWindow == null ? false : popupWindow.isShowing();
    }

	public final void dismissPhoto() {
		if (this.popupWindow != null)
			this.popupWindow.dismiss();
	}

	/**
	 * 保存照片
	 */
	void savePhoto(String url) {
		if (FileUtil.isSdCard()) {
			this.progressDialog = new ImprovedProgressDialog(this.context, this.activity.getString(R.string.saving_pic));

			// The user cannot cancel the progress dialog; only showSaveResult closes it.
			this.progressDialog.setCancelable(false);
			this.progressDialog.show();		

			new Thread(new PhotoSaveTask(this, url)).start();
		} else {
			this.dialogUtils.createDiaglog(this.activity
					.getString(R.string.save_failed_nosdcard)).show();
		}
	}

	/**
	 * Runs on the UI handler.
	 */
	void showSaveResult(boolean isSuccess, String path) {
		// The showing check guards against a dialog that is already gone. Nulling it lets the save
		// button start another save.
		if ((this.progressDialog != null) && (this.progressDialog.isShowing())) {
			this.progressDialog.dismiss();
			this.progressDialog = null;
		}
		if (isSuccess) {
			try {
				// On success the saved file is announced to the media scanner. A failure of that
				// broadcast is only printed, and the success message still appears.
				Intent intent = new Intent(
						"android.intent.action.MEDIA_SCANNER_SCAN_FILE");
				Uri uri = Uri.fromFile(new File(path));
				intent.setData(uri);
				this.context.sendBroadcast(intent);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		this.dialogUtils.createDiaglog(isSuccess ? this.activity
				.getString(R.string.save_pic_success) : this.activity
				.getString(R.string.save_pic_fail)).show();
	}
}

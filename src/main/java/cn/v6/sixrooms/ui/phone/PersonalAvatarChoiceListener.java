package cn.v6.sixrooms.ui.phone;

import android.content.Intent;

import cn.v6.sixrooms.v6library.widget.ChangeProFilePhotoDialog;

/**
 * 更换头像：拍照（请求码 1）或从相册选（请求码 2），返回后裁剪上传
 */
final class PersonalAvatarChoiceListener implements ChangeProFilePhotoDialog.OnChoiceAvatarClickListener {
	final PersonalActivity activity;

	PersonalAvatarChoiceListener(PersonalActivity activity) {
		this.activity = activity;
	}

	@Override
	public void clickCameraView() {
		PersonalActivity.takePhoto(activity);
	}

	@Override
	public void clickGalleryView() {
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setType("image/*");
		// Request code 2 has to match the gallery branch of the activity's result handling.
		activity.startActivityForResult(intent, 2);
	}
}

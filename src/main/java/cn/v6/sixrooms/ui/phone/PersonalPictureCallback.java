/*
 * Receives the user's photo list for the personal screen. The count is stored, and the photos are
 * marked as loaded, only when the list has entries. The list is passed to showPhotos in every
 * case, including when it is empty.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.bean.UserPictureBean;
import cn.v6.sixrooms.engine.PictureEngine;

import java.util.List;

final class PersonalPictureCallback implements PictureEngine.CallBack {
	final PersonalActivity activity;
	
	PersonalPictureCallback(PersonalActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void resultInfo(List<UserPictureBean> pictureList, int count) {
		if (pictureList.size() > 0) {
			PersonalActivity.setPhotosLoaded(activity);
			// An empty page leaves the previous photoCount in place.
			activity.photoCount = count;
		}
		PersonalActivity.showPhotos(activity, pictureList);
	}
	
	@Override
	public final void error(int msgId) {
		activity.showErrorToast(msgId);
	}
	
	@Override
	public final void handleErrorInfo(String code, String msgId) {
		activity.handleErrorResult(code, msgId, activity);
	}
}

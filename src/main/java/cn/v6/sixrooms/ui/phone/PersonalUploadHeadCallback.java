/*
 * Callback for UploadHeadPortraitEngine after a profile picture upload. Errors go to a toast or
 * handleErrorResult. On success the returned value becomes the user's picture, is saved through
 * UserInfoUtils, and then the avatar reloads, observers get a ChangeUserInfoEvent and a success
 * toast appears.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.engine.UploadHeadPortraitEngine;
import cn.v6.sixrooms.event.ChangeUserInfoEvent;
import cn.v6.sixrooms.v6library.event.EventManager;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

final class PersonalUploadHeadCallback implements
        UploadHeadPortraitEngine.CallBack {
	final PersonalActivity personalActivity;

	PersonalUploadHeadCallback(PersonalActivity personalactivity) {
		personalActivity = personalactivity;
	}

	public final void error(int event) {
		personalActivity.showErrorToast(event);
	}

	public final void errorString(String code, String info) {
	    personalActivity.handleErrorResult(code, info, personalActivity);
	}

	public final void resultInfo(String info) {
		// The bean is updated and saved before loadAvatar and the event run, so both follow the
		// new value; the event goes out with tag "1".
		personalActivity.user.setPicuser(info);
		UserInfoUtils.setUserBean(personalActivity.user);
		personalActivity.loadAvatar();
		EventManager.getDefault().nodifyObservers(new ChangeUserInfoEvent(), "1");
		personalActivity.showToast(personalActivity.getResources()
                .getString(R.string.user_head_upload_successfull));
	}
}

package cn.v6.sixrooms.ui.phone;

import android.text.TextUtils;

import cn.v6.sixrooms.v6library.utils.DialogForSaveMBlog.CommonDialogListener;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

	final class MBlogSaveDialogListener implements CommonDialogListener {
		final SendMBlogActivity activity;
		MBlogSaveDialogListener(SendMBlogActivity activity) {
			this.activity = activity;
		}
		
		/**
		 * Saving needs a logged-in user with an id; otherwise the login dialog is shown. Either
		 * way the page then closes; not saving hides the keyboard first.
		 */
		@Override
		public void onSaveOrNotClick(boolean isSaved) {
			if(isSaved){
				if (UserInfoUtils.getUserBean() == null || TextUtils.isEmpty(UserInfoUtils.getUserBean().getId())) {
					activity.showDialog();
					return;
				}
				activity.saveDraft();
				activity.finishWithoutPrompt();
			}else{
				activity.inputMethodManager.hideSoftInputFromWindow(activity.contentEditText.getWindowToken(), 0);
				activity.finishWithoutPrompt();
			}
		}

		@Override
		public void onCancelClick() {
			
		}
	}

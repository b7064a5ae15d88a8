/*
 * Handles the result of deleting a message for DynamicMsgFragment. Each branch reads the
 * fragment's activity and does nothing further when it is gone. A success removes the fragment's
 * selectedMsg from the adapter and sets the activity result. A server error sets loadingFlag to 3,
 * so the next result in DynamicMsgEngineCallback clears msgList before adding rows.
 */
package cn.v6.sixrooms.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.engine.DeleteMsgEngine;
import cn.v6.sixrooms.v6library.base.BaseFragmentActivity;
import cn.v6.sixrooms.v6library.utils.ToastUtils;

final class DynamicMsgDeleteCallback implements DeleteMsgEngine.CallBack {
	final DynamicMsgFragment fragment;

	DynamicMsgDeleteCallback(DynamicMsgFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void error(int code) {
		FragmentActivity activity = fragment.getActivity();
		if (activity == null) {
			return;
		}
		((BaseFragmentActivity) activity)
				.showErrorToast(code);
	}

	@Override
	public final void resultSuccess() {
		FragmentActivity activity = fragment.getActivity();

		if ((activity != null) && (!activity.isFinishing())) {
			ToastUtils.showToast(fragment.getString(R.string.state_blog_deleted));

			fragment.adapter.deleteMsgItem(fragment.selectedMsg);

			Intent intent = new Intent();
			// Lets the activity that started this one learn that a blog was removed.
			intent.putExtra("hasDeletedBlog", true);
			activity.setResult(Activity.RESULT_OK, intent);
		}
	}

	@Override
	public final void handlerResultInfo(String errorType,
			String errorMessage) {
		fragment.loadingFlag = 3;
		FragmentActivity activity = fragment.getActivity();
		if (activity == null) {
			return;
		}
		((BaseFragmentActivity) activity).handleErrorResult(errorType, errorMessage, activity);
	}
}

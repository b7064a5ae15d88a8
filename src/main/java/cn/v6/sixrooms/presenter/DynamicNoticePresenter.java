/*
 * Decides whether to show a new-dynamic notice, keeping state between calls in the "dynamic_cache"
 * preferences. requestNewDynamicNotice shows the stored picture at once while "read" is false.
 * Otherwise it asks GetNewDynamicEngine for news after the stored "newid", and the engine answers
 * through result, handleErrorInfo or error. result marks a new notice unread and stores its
 * picture, so the next request shows it without a network call. Errors go to the owning activity.
 */
package cn.v6.sixrooms.presenter;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.bean.NewDynamicInfoBean;
import cn.v6.sixrooms.engine.GetNewDynamicEngine;
import cn.v6.sixrooms.presenter.runnable.NewDynamicable;
import cn.v6.sixrooms.v6library.base.BaseFragmentActivity;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.SharedPreferencesUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

public class DynamicNoticePresenter implements GetNewDynamicEngine.CallBack {

	private NewDynamicable dynamicable;
	private GetNewDynamicEngine engine;
	
	/**
	 * With this constructor dynamicable stays null until setNewDynamicable runs. Until then,
	 * results update no view but are still saved to preferences.
	 */
	public DynamicNoticePresenter(BaseFragmentActivity activity) {
		this.activity = activity;
		initEngine();
	}

	private BaseFragmentActivity activity;

	public DynamicNoticePresenter(BaseFragmentActivity activity, NewDynamicable dynamicable) {
		this.activity = activity;
		this.dynamicable = dynamicable;
		initEngine();
	}

	private void initEngine() {
		engine = new GetNewDynamicEngine(this);
	}

	public void setNewDynamicable(NewDynamicable dynamicable) {
		this.dynamicable = dynamicable;
	}

	public void requestNewDynamicNotice() {
		boolean read =
				(Boolean) SharedPreferencesUtils.get(PhoneApplication.mContext, "dynamic_cache", 0, "read", true);
		if (!read) {
			String pic = (String) SharedPreferencesUtils.get(PhoneApplication.mContext, "dynamic_cache", 0, "pic", "");
			if (dynamicable != null) {
				dynamicable.showNewDynamicNoticeView(pic);
			}
		} else {
			String lastId = (String) SharedPreferencesUtils.get(PhoneApplication.mContext, "dynamic_cache", 0, "newid", "0");
			// Logged-out users send an empty uid and encpass.
			String uid = !UserInfoUtils.isLogin() ? "" : UserInfoUtils.getLoginUID();
			String encpass = !UserInfoUtils.isLogin() ? "" : Provider.readEncpass(PhoneApplication.mContext);
			engine.getNewDynamicInfo(uid,encpass ,lastId );
		}
	}

	@Override
	public void result(NewDynamicInfoBean bean) {
		if (bean.isNewNotice()) {
			if (dynamicable != null) {
				dynamicable.showNewDynamicNoticeView(bean.getPic());
			}
			SharedPreferencesUtils.put(PhoneApplication.mContext, "dynamic_cache", 0, "read", false);
			SharedPreferencesUtils.put(PhoneApplication.mContext, "dynamic_cache", 0, "pic", bean.getPic());
		} else {
			// With no new notice the view is hidden, but the stored flag and picture are left as
			// they are.
			if (dynamicable != null) {
				dynamicable.hideNewDynamicNoticeView();
			}
		}
	}

	@Override
	public void handleErrorInfo(String code, String msg) {
		activity.handleErrorResult(code, msg, activity);
	}

	@Override
	public void error(int speErrorCode) {
		activity.showErrorToast(speErrorCode);
	}
}

/*
 * Builds the final-round sing-war banner when the finalists arrive. It stores the list on the
 * fragment, creates a SingWarFinalBanner with a click listener that holds this bean, and adds the
 * banner to the container. Errors are ignored.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.bean.ChangzhanFinalUsersBean;
import cn.v6.sixrooms.engine.ChangzhanFinalUsersEngine;
import cn.v6.sixrooms.widgets.phone.SingWarFinalBanner;

final class CommonRoomFinalUsersCallBack implements ChangzhanFinalUsersEngine.CallBack {
	final CommonRoomFragment fragment;
	
	CommonRoomFinalUsersCallBack(CommonRoomFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void result(ChangzhanFinalUsersBean bean) {
		fragment.changzhanFinalUsers = bean.getContent();
		// Each result adds a new banner view; nothing in this class removes one added earlier.
		fragment.singWarFinalBanner = new SingWarFinalBanner(fragment.activity, new CommonRoomFinalBannerClickListener(this, bean), bean.getContent());
		fragment.bannerContainer.addView(fragment.singWarFinalBanner);
	}

	@Override
	public final void error(int what) {}
	
	@Override
	public final void handleErrorInfo(String code, String msg) {}
}

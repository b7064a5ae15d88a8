/*
 * Receives the tier list requested in onCreate. It stores the WeChat tier info on the activity,
 * preselects the first tier and shows that tier's text. A request error only shows a network
 * toast.
 */
package cn.v6.live.wxapi;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.v6recharge.bean.WrapPaySelect;
import cn.v6.sixrooms.v6recharge.engine.PayInfoEngine;

final class PayInfoCallback implements PayInfoEngine.CallBack {
	final WeiXinPayActivity activity;

	PayInfoCallback(WeiXinPayActivity weiXinPayActivity) {
		activity = weiXinPayActivity;
	}

	@Override
	public final void handleResult(WrapPaySelect wrapPaySelect, String msg) {
		activity.wxPayInfo = wrapPaySelect.getWxpayapp();
		// 设为默认
		activity.selectedItem = activity.wxPayInfo.getPayrate().get(0);
		// Preselecting a tier lets the pay button work without the user opening the tier picker.
		activity.payInfoText.setText(activity.selectedItem.getContent());
	}

	@Override
	public final void error(int errCode) {
		activity.showToast(activity.getString(R.string.tip_network_error_str));
	}
}

package cn.v6.sixrooms.v6recharge.activity;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.v6recharge.bean.OrderBean;
import cn.v6.sixrooms.v6recharge.engine.MakeOrderEngine.CallBack;

/**
 * Result handler for order creation in MobilePayActivity.
 */
final class MobilePayOrderCallback implements CallBack {
	final MobilePayActivity mobilePayActivity;

	MobilePayOrderCallback(MobilePayActivity mobilepayactivity) {
		mobilePayActivity = mobilepayactivity;
	}

	@Override
	public final void error(int errorCode) {
		// Network error: closes the loading dialog, resets the order state through
		// handleOrderError, then shows the network error toast.
		mobilePayActivity.loadingDialog.dismiss();
		mobilePayActivity.handleOrderError();
		mobilePayActivity.showToast(mobilePayActivity.resources
				.getString(R.string.tip_network_error_str));
	}

	@Override
	public final void handleResult(String result, OrderBean orderBean) {
		// "1" starts payment with the returned order id. "-4", "-7" and any other code show the
		// error dialog, but only "-7" closes the loading dialog here.
		if ("1".equals(result))
			mobilePayActivity.startPay(orderBean.getOrderid());
		else if ("-4".equals(result))
			mobilePayActivity.showErrorDialog();
		else if ("-7".equals(result)) {
			mobilePayActivity.loadingDialog.dismiss();
			mobilePayActivity.showErrorDialog();
		} else
			mobilePayActivity.showErrorDialog();

	}
	
}

/*
 * Click listener that passes every click on to makeOrder of the MobilePayActivity given to its
 * constructor.
 */
package cn.v6.sixrooms.v6recharge.activity;

import android.view.View;

final class MakeOrderClickListener implements View.OnClickListener {
	final MobilePayActivity mobilePayActivity;

	MakeOrderClickListener(MobilePayActivity mobilepayactivity) {
		mobilePayActivity = mobilepayactivity;
	}

	@Override
	public final void onClick(View v) {
		mobilePayActivity.makeOrder();
	}
}

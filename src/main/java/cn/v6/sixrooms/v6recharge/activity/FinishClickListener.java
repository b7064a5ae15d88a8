/*
 * Click listener that closes the MobilePayActivity given to its constructor by calling finish on
 * every click.
 */
package cn.v6.sixrooms.v6recharge.activity;

import android.view.View;

final class  FinishClickListener implements android.view.View.OnClickListener {
	final MobilePayActivity mobilePayActivity;
	
	FinishClickListener(MobilePayActivity mobilepayactivity){
		mobilePayActivity = mobilepayactivity;
	}
	
	@Override
	public final void onClick(View v) {
		mobilePayActivity.finish();
	}
}

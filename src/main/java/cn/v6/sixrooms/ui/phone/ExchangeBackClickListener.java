/*
 * Closes the exchange screen with its own finishing animation when the back view is clicked.
 */
package cn.v6.sixrooms.ui.phone;

import android.view.View;

final class ExchangeBackClickListener implements View.OnClickListener {
	final ExchangeBean6ToCoin6Activity activity;
	
	ExchangeBackClickListener(ExchangeBean6ToCoin6Activity bean6) {
		activity = bean6;
	}
	
	@Override
	public final void onClick(View v) {
		activity.finishWithAnimation();
	}
}

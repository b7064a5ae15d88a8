/*
 * Finishes the exchange screen as soon as its sliding menu reports that it has opened.
 */
package cn.v6.sixrooms.ui.phone;

import com.slidingmenu.lib.SlidingMenu.OnOpenedListener;

final class ExchangeSlidingMenuListener implements OnOpenedListener {
	final ExchangeBean6ToCoin6Activity activity;
	
	ExchangeSlidingMenuListener(ExchangeBean6ToCoin6Activity bean6) {
		activity = bean6;
	}
	
	@Override
	public final void onOpened() {
		activity.finish();
	}
}

/*
 * Click handler fixed to one list position. On click it passes that row's string from the adapter
 * list to the exchange method on the adapter's context.
 */
package cn.v6.sixrooms.adapter;

import android.view.View;

final class ExchangeCoin6ToGoldClickListener implements View.OnClickListener {

	ExchangeCoin6ToGoldClickListener(ExchangeCoin6ToGoldAdapter exchangeCoin6ToGoldAdapter, int position) {
		this.adapter = exchangeCoin6ToGoldAdapter;
		this.position = position;
	}

	final ExchangeCoin6ToGoldAdapter adapter;

	final int position;

	@Override
	public final void onClick(View paramView) {
		this.adapter.context
				.exchange((String) this.adapter.list.get(this.position));
	}
}

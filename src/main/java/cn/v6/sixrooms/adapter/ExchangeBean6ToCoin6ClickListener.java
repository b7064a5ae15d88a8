/*
 * Click handler fixed to one list position. On click it reads the "w" entry from that row's map
 * and passes it to the exchange method on the adapter's context.
 */
package cn.v6.sixrooms.adapter;

import android.view.View;

import java.util.Map;

final class ExchangeBean6ToCoin6ClickListener implements View.OnClickListener {

	ExchangeBean6ToCoin6ClickListener(ExchangeBean6ToCoin6Adapter bean6ToCoin6Adapter, int position) {
		this.adapter = bean6ToCoin6Adapter;
		this.position = position;
	}

	final ExchangeBean6ToCoin6Adapter adapter;

	final int position;

	@Override
	public final void onClick(View view) {
		this.adapter.context
				.exchange((String) ((Map) this.adapter.list
						.get(this.position)).get("w"));
	}
}

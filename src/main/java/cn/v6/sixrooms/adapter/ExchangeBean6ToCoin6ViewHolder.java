package cn.v6.sixrooms.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Row holder for the exchange list; it is built through the package-visible byte constructor.
 */
final class ExchangeBean6ToCoin6ViewHolder {
	public TextView titleView;
	public TextView subtitleView;
	public TextView valueView;
	public ImageView imageView;

	private ExchangeBean6ToCoin6ViewHolder() {
	}

	// Lets other classes reach the private constructor; the byte argument is ignored.
	ExchangeBean6ToCoin6ViewHolder(byte unused) {
		this();
	}
}

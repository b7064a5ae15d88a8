package cn.v6.sixrooms.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Row holder for this exchange list; it is built through the package-visible byte constructor.
 */
final class ExchangeCoin6ToGoldViewHolder {
	public TextView titleView;
	public TextView subtitleView;
	public TextView valueView;
	public ImageView imageView;

	private ExchangeCoin6ToGoldViewHolder() {
	}

	// Lets other classes reach the private constructor; the byte argument is ignored.
	ExchangeCoin6ToGoldViewHolder(byte unused) {
		this();
	}
}

/*
 * Shows a list of coin amounts kept as strings, together with what each amount yields after
 * multiplying by a fixed rate. Both numbers are formatted with thousands grouping. The constructor
 * builds the title template once by appending a coin name to a resource string, and getView fills
 * that template with each row's amount. Rows reuse a holder stored in the view tag, and each bind
 * attaches a click listener that captures the row position.
 */
package cn.v6.sixrooms.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.ui.phone.GameExchangeActivity;
import cn.v6.sixrooms.utils.DrawableResourceUtils;

import java.text.DecimalFormat;
import java.util.List;

public class ExchangeCoin6ToGoldAdapter extends BaseAdapter {
	GameExchangeActivity context;
	List<String> list;
	private int rate;
	private DecimalFormat df;
	/**
	 * Used as a String.format pattern for every row title, with the formatted amount as its only
	 * argument.
	 */
	private String exchangeTitleSpereateName;

	public ExchangeCoin6ToGoldAdapter(List<String> list, int rate, GameExchangeActivity activity, String exchangeCoinName) {
		this.list = list;
		this.rate = rate;
		this.df = new DecimalFormat("###,###");
		this.context = activity;
		this.exchangeTitleSpereateName = activity.getString(R.string.exchange_coin_spereate_name);
		// When the coin name is null or empty, a fixed default name is appended instead, so the
		// template always ends with some name.
		this.exchangeTitleSpereateName = TextUtils.isEmpty(exchangeCoinName) ? exchangeTitleSpereateName + "游戏币" : exchangeTitleSpereateName
				+ exchangeCoinName;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ExchangeCoin6ToGoldViewHolder holder;
		if (convertView == null) {
			holder = new ExchangeCoin6ToGoldViewHolder((byte) 0);
			convertView = View.inflate(context, R.layout.item_exchange_bean, null);
			holder.imageView = (ImageView) convertView.findViewById(R.id.game_rank_bean);
			holder.titleView = (TextView) convertView.findViewById(R.id.game_exchange_item_first_tv);
			holder.subtitleView = (TextView) convertView.findViewById(R.id.game_exchange_item_second_tv);
			holder.valueView = (TextView) convertView.findViewById(R.id.graywithbg_ll);
		} else {
			holder = (ExchangeCoin6ToGoldViewHolder) convertView.getTag();
		}
		int imageResource = DrawableResourceUtils.getBean6ImageResourceByPosition(position);
		if (imageResource != -1) {
			holder.imageView.setImageResource(imageResource);
		}

		// The entry must parse as an int; otherwise parseInt throws while the row is laid out.
		String c = df.format(Integer.parseInt(list.get(position)));
		String title = String.format(this.exchangeTitleSpereateName, c);
		holder.titleView.setText(title);

		// The yield is the amount times rate in int arithmetic. For example, "1000" with rate 10
		// shows 10,000. A product above Integer.MAX_VALUE wraps around before formatting.
		String w = df.format(Integer.parseInt(list.get(position)) * rate);
		String subtitle = String.format(context.getString(R.string.get_golden_bean), w);
		holder.subtitleView.setText(subtitle);
		// A fresh listener on every bind keeps the captured position in step with recycled rows.
		holder.valueView.setOnClickListener(new ExchangeCoin6ToGoldClickListener(this, position));
		convertView.setTag(holder);
		return convertView;
	}

}

/*
 * Lists exchange options held as string maps. Each row formats the "c" and "w" entries with
 * thousands grouping into two resource text templates and attaches a per-row click listener.
 * setList replaces the backing list without notifying, so the caller must call
 * notifyDataSetChanged afterwards. getView builds a holder only when no row is recycled and stores
 * it in the row's tag at the end of every call.
 */
package cn.v6.sixrooms.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.ui.phone.ExchangeBean6ToCoin6Activity;
import cn.v6.sixrooms.utils.DrawableResourceUtils;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

public class ExchangeBean6ToCoin6Adapter extends BaseAdapter {
	List<Map<String, String>> list;
	ExchangeBean6ToCoin6Activity context;
	private DecimalFormat df;

	public ExchangeBean6ToCoin6Adapter(List<Map<String, String>> list, ExchangeBean6ToCoin6Activity context) {
		super();
		this.list = list;
		this.context = context;
		// "###,###" groups digits by thousands, so 12000 prints as 12,000, using the default
		// locale's separator.
		this.df = new DecimalFormat("###,###");
	}

	public void setList(List<Map<String, String>> list) {
		this.list = list;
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
	public View getView(int position, View v, ViewGroup parent) {
		ExchangeBean6ToCoin6ViewHolder holder;
		if (v == null) {
			holder = new ExchangeBean6ToCoin6ViewHolder((byte) 0);
			v = View.inflate(context, R.layout.item_exchange_bean, null);
			holder.imageView = (ImageView) v.findViewById(R.id.game_rank_bean);
			holder.titleView = (TextView) v.findViewById(R.id.game_exchange_item_first_tv);
			holder.subtitleView = (TextView) v.findViewById(R.id.game_exchange_item_second_tv);
			holder.valueView = (TextView) v.findViewById(R.id.graywithbg_ll);
		} else {
			holder = (ExchangeBean6ToCoin6ViewHolder) v.getTag();
		}
		// The icon depends only on row position. A result of -1 skips setImageResource, so the row
		// keeps whatever image it already had.
		int imageResource = DrawableResourceUtils.getBean6ImageResourceByPosition(position);
		if (imageResource != -1) {
			holder.imageView.setImageResource(imageResource);
		}

		// Integer.parseInt throws NumberFormatException when "c" is missing or not a whole number,
		// and this happens during layout.
		String c = df.format(Integer.parseInt(list.get(position).get("c")));
		String title = String.format(context.getString(R.string.exchange_bean), c);
		holder.titleView.setText(title);

		String w = df.format(Integer.parseInt(list.get(position).get("w")));
		String subtitle = String.format(context.getString(R.string.exchange_item_howMuchYouPay), w);
		holder.subtitleView.setText(subtitle);

		// A new listener is attached on each bind so that its captured position matches the row
		// now on screen.
		holder.valueView.setOnClickListener(new ExchangeBean6ToCoin6ClickListener(this, position));

		// The tag is set on every call. For a recycled row, this stores the same holder again.
		v.setTag(holder);
		return v;
	}

}

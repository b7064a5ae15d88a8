/*
 * Shows VIP purchase options in a grid, each cell giving a price and a duration in months. type
 * picks one color scheme for every cell, and values other than the four handled apply no scheme.
 */
package cn.v6.sixrooms.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.ShopItemBean.Item.ItemDetails;

import java.util.List;

public class ShopVipAdapter extends BaseAdapter {

	private final LayoutInflater inflater;
	private List<ItemDetails> details;
	private String type;
	private final Context context;

	public ShopVipAdapter(List<ItemDetails> details, String type, Context context) {
		this.details = details;
		this.type = type;
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return details.size();
	}

	@Override
	public Object getItem(int position) {
		return details.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TwoTextHolder holder;
		if (convertView == null) {
			holder = new TwoTextHolder();
			convertView = inflater.inflate(R.layout.port_vip_grid_element, null);
			holder.titleText = (TextView) convertView.findViewById(R.id.vip_title_text);
			holder.subtitleText = (TextView) convertView.findViewById(R.id.vip_subtitle_text);
			convertView.setTag(holder);
		} else {
			holder = (TwoTextHolder) convertView.getTag();
		}
		// pvip gets yellow, gvip and ycard share blue, and gcard gets red. The same color goes on
		// both texts.
		if ("pvip".equals(type)) {
			convertView.setBackgroundResource(R.drawable.vip_yellow_bac);
			holder.titleText.setTextColor(context.getResources().getColor(R.color.yellow_vip));
			holder.subtitleText.setTextColor(context.getResources().getColor(R.color.yellow_vip));
		} else if ("gvip".equals(type) || "ycard".equals(type)) {
			convertView.setBackgroundResource(R.drawable.vip_blue_bac);
			holder.titleText.setTextColor(context.getResources().getColor(R.color.blue_vip));
			holder.subtitleText.setTextColor(context.getResources().getColor(R.color.blue_vip));
		} else if ("gcard".equals(type)) {
			convertView.setBackgroundResource(R.drawable.vip_red_bac);
			holder.titleText.setTextColor(context.getResources().getColor(R.color.red_vip));
			holder.subtitleText.setTextColor(context.getResources().getColor(R.color.red_vip));
		}

		ItemDetails detail = details.get(position);

		holder.titleText.setText(detail.getC() + "六币");
		// getD must be a decimal integer string, or parseInt throws NumberFormatException. Integer
		// division by 30 rounds down, so 365 gives 12 months, 90 gives 3 and 15 gives 0.
		int tempTime = Integer.parseInt(detail.getD()) / 30;
		holder.subtitleText.setText(tempTime + "个月");
		return convertView;
	}

}

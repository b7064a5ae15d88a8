package cn.v6.sixrooms.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.v6.sixrooms.bean.NumberBean;

import java.util.List;

/**
 * 送礼数量的选择列表：各个常用数量，最后一项为“其他数量”（自己输入）。
 */
public class GiftBoxNumberAdapter extends BaseAdapter {
	private final Context context;
	private final List<NumberBean> numbers;

	public GiftBoxNumberAdapter(Context context, List<NumberBean> numbers) {
		this.context = context;
		this.numbers = numbers;
	}

	@Override
	public int getCount() {
		// One extra row past the list holds the custom amount.
		return numbers.size() + 1;
	}

	@Override
	public Object getItem(int position) {
		// The custom-amount row has no bean and returns null; callers must check for null.
		return position < numbers.size() ? numbers.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GiftBoxNumberViewHolder holder;
		if (convertView == null) {
			holder = new GiftBoxNumberViewHolder(this);
			holder.number = new TextView(context);
			holder.number.setGravity(Gravity.CENTER);
			// 8 dp in pixels. At density 2.0 this gives 16 px vertically and 32 px horizontally.
			int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
			holder.number.setPadding(padding * 2, padding, padding * 2, padding);
			holder.view = holder.number;
			convertView = holder.view;
			convertView.setTag(holder);
		} else {
			holder = (GiftBoxNumberViewHolder) convertView.getTag();
		}
		holder.number.setText(position < numbers.size() ? String.valueOf(numbers.get(position).getNumber()) : "其他数量");
		return convertView;
	}
}

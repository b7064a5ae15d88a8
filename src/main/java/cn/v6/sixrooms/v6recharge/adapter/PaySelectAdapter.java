package cn.v6.sixrooms.v6recharge.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.v6.sixrooms.v6recharge.bean.PaySelectBean;
import cn.v6.sixrooms.v6recharge.bean.WrapPaySelect;

import java.util.List;

/**
 * 充值下拉选择列表：每行一项的文字。列表项为充值渠道或金额（PaySelectBean，显示名称），
 * 或微信充值的商品（WrapPaySelect.CommodityItem，显示其说明）。
 */
public class PaySelectAdapter extends BaseAdapter {
	private Context context;
	/**
	 * Every item must be a PaySelectBean or a CommodityItem. Any other type fails the cast in
	 * getView.
	 */
	private List<?> items;

	public PaySelectAdapter(Context context, List<?> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position serves as the id, so ids change when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row keeps its styling and only its text is replaced. convertView must be a
		// TextView made here.
		TextView textView = (TextView) convertView;
		if (textView == null) {
			textView = new TextView(context);
			textView.setGravity(Gravity.CENTER_VERTICAL);
			textView.setTextColor(Color.parseColor("#333333"));
			textView.setBackgroundColor(Color.WHITE);
			// 12 dp of padding, which is 24 px at density 2.
			int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
			textView.setPadding(padding, padding, padding, padding);
		}
		Object item = items.get(position);
		if (item instanceof PaySelectBean) {
			textView.setText(((PaySelectBean) item).getName());
		} else {
			textView.setText(((WrapPaySelect.CommodityItem) item).getContent());
		}
		return textView;
	}
}

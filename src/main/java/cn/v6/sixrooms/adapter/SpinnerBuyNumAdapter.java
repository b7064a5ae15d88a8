package cn.v6.sixrooms.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * 夺宝购买份数下拉框：每项是一个可选的份数
 */
public class SpinnerBuyNumAdapter extends BaseAdapter {
	private final String[] mNums = {"1", "5", "10", "20", "50", "100"};
	private Context context;

	public SpinnerBuyNumAdapter(Context context) {
		this.context = context;
	}

	/**
	 * Returns the array itself, not a copy, so writing to it changes the spinner's choices.
	 */
	public String[] getmNums() {
		return mNums;
	}

	@Override
	public int getCount() {
		return mNums.length;
	}

	@Override
	public Object getItem(int position) {
		// Spinner positions index mNums directly, so position 2 is "10".
		return mNums[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView textView = (TextView) convertView;
		if (textView == null) {
			textView = new TextView(context);
			textView.setGravity(Gravity.CENTER);
			// 6 dp in pixels on every side, e.g. 12 px at density 2.
			int padding = (int) (6 * context.getResources().getDisplayMetrics().density);
			textView.setPadding(padding, padding, padding, padding);
		}
		textView.setText(mNums[position]);
		return textView;
	}
}

package cn.v6.sixrooms.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.LiveItemBean;
import cn.v6.sixrooms.v6library.utils.ImageLoaderUtil;

import java.util.List;

/**
 * 大厅各页的三列直播列表：每行三个直播间，显示封面、主播名和观众数，点击进入房间。
 * source 为所在页面的类名，用于统计进入房间的来源。
 */
public class ThirdListViewAdapter extends BaseAdapter {
	private static final int COLUMNS = 3;

	Activity activity;
	/**
	 * Passed to every click listener as the source of the room entry.
	 */
	String source;
	private List<LiveItemBean> items;

	public ThirdListViewAdapter(Activity activity, List<LiveItemBean> items, String source) {
		this.activity = activity;
		this.items = items;
		this.source = source;
	}

	@Override
	public int getCount() {
		// 向上取整：7 个直播间占 3 行
		return items == null ? 0 : (items.size() + COLUMNS - 1) / COLUMNS;
	}

	@Override
	public Object getItem(int position) {
		// Returns the first live room of the row, so row 2 gives items[6].
		return items.get(position * COLUMNS);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HallListViewHolder holder;
		if (convertView == null) {
			convertView = View.inflate(activity, R.layout.third_listview_item, null);
			holder = new HallListViewHolder();
			holder.container1 = (RelativeLayout) convertView.findViewById(R.id.rl_first_container);
			holder.container2 = (RelativeLayout) convertView.findViewById(R.id.rl_second_container);
			holder.container3 = (RelativeLayout) convertView.findViewById(R.id.rl_third_container);
			holder.image1 = (ImageView) convertView.findViewById(R.id.iv_first_live_pospic);
			holder.image2 = (ImageView) convertView.findViewById(R.id.iv_second_live_pospic);
			holder.image3 = (ImageView) convertView.findViewById(R.id.iv_third_live_pospic);
			holder.text1 = (TextView) convertView.findViewById(R.id.tv_first_live_name);
			holder.text2 = (TextView) convertView.findViewById(R.id.tv_one_live_spectator_count);
			holder.text3 = (TextView) convertView.findViewById(R.id.tv_second_live_name);
			holder.text4 = (TextView) convertView.findViewById(R.id.tv_two_live_spectator_count);
			holder.text5 = (TextView) convertView.findViewById(R.id.tv_third_live_name);
			holder.text6 = (TextView) convertView.findViewById(R.id.tv_three_live_spectator_count);
			convertView.setTag(holder);
		} else {
			holder = (HallListViewHolder) convertView.getTag();
		}
		// Row r binds indexes 3r, 3r+1 and 3r+2. With 7 rooms, row 2 binds index 6 and hides 7 and
		// 8.
		bindItem(position * COLUMNS, holder.container1, holder.image1, holder.text1, holder.text2);
		bindItem(position * COLUMNS + 1, holder.container2, holder.image2, holder.text3, holder.text4);
		bindItem(position * COLUMNS + 2, holder.container3, holder.image3, holder.text5, holder.text6);
		return convertView;
	}

	// 一格：有直播间时显示并可点击，行尾不足三个时空格隐藏但保留位置
	private void bindItem(int index, View container, ImageView image, TextView name, TextView count) {
		if (index >= items.size()) {
			// INVISIBLE rather than GONE keeps the cell's width, so the rooms before it stay in
			// their columns.
			container.setVisibility(View.INVISIBLE);
			// Cleared so that a recycled empty cell cannot open the room it showed before.
			container.setOnClickListener(null);
			return;
		}
		LiveItemBean bean = items.get(index);
		container.setVisibility(View.VISIBLE);
		// Falls back to pic when pospic is null or empty.
		String pic = TextUtils.isEmpty(bean.getPospic()) ? bean.getPic() : bean.getPospic();
		ImageLoaderUtil.showDefaultImage(image, pic);
		name.setText(bean.getUsername());
		count.setText(bean.getCount() + "人");
		// index is the room's place in items, not the row position.
		container.setOnClickListener(new ThirdListClickListener(this, bean, index));
	}
}

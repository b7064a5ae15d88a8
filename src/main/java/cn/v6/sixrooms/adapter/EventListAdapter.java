/*
 * Binds a list of EventBean entries to list rows, each showing a loaded image and a title. The
 * constructor computes one image width from the screen width. getView reuses rows through a holder
 * kept in the view tag, so inflation and image sizing happen once per new row, while the image and
 * title are rebound on every call.
 */
package cn.v6.sixrooms.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.EventBean;
import cn.v6.sixrooms.v6library.utils.DensityUtil;
import cn.v6.sixrooms.v6library.utils.ImageLoaderUtil;

import java.util.List;

/**
 * 活动列表adapter
 *
 */
public class EventListAdapter extends BaseAdapter {

	/**
	 * Public and held by reference, so code that changes this list must notify the adapter before
	 * the row count reflects the change.
	 */
	public List<EventBean> events;
	private Context context;
	private LayoutInflater inflater;
	private int itemWidth;

	public EventListAdapter(Context context, List<EventBean> events) {
		this.context = context;
		this.events = events;
		inflater = LayoutInflater.from(this.context);
		// The image width is the full screen width minus 33 dp converted to pixels, computed once
		// and shared by every row.
		itemWidth = DensityUtil.getScreenWidth() - DensityUtil.dip2px(33);
	}

	@Override
	public int getCount() {
		return events.size();
	}

	@Override
	public Object getItem(int position) {
		return events.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		EventBean event = events.get(position);
		EventItemViewHolder holder;
		if (convertView == null) {
			holder = new EventItemViewHolder();
			convertView = inflater.inflate(R.layout.item_eventlist, null);

			holder.imageView = (ImageView) convertView.findViewById(R.id.item_event_image);
			holder.textView = (TextView) convertView.findViewById(R.id.item_event_title);

			// The height keeps a 580:260 ratio to the width. For example, a width of 1047 gives
			// 260*1047/580 = 469 pixels in integer division. Multiplying before dividing avoids
			// losing precision.
			holder.imageView.setLayoutParams(new RelativeLayout.LayoutParams(itemWidth, 260 * itemWidth / 580));

			convertView.setTag(holder);
		} else {
			holder = (EventItemViewHolder) convertView.getTag();
		}

		ImageLoaderUtil.showDefaultImage(holder.imageView, event.getImage());
		holder.textView.setText(event.getTitle());

		return convertView;
	}
}
